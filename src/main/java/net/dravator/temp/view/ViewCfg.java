/*
 * Holds a single static current-page index, starting at 0, shared by all callers.
 */
package net.dravator.temp.view;

public class ViewCfg {
	
	static private int curPage = 0;

	public static int getCurPage() {
		return curPage;
	}

	public static void setCurPage(int curPage) {
		ViewCfg.curPage = curPage;
	}
	
	
}
