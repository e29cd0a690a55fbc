package net.dravator.main.imp;

/**
 * 顶部栏目点击事件
 *
 */
public interface IColumnTopClickCallBack {
	/**
	 * 跳转到不同页面
	 * 
	 * @param openPageIndex
	 */
	public void skipToCurrent(int openPageIndex);
}
