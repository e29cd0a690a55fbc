/*
 * Reports a tapped column, whether it came from the top grid, and an int.
 */
package net.dravator.main.help;

import net.dravator.temp.bean.ShowLinkedModel;

public interface ColumnsItemClickListener {
	public void click(ShowLinkedModel model, boolean isTop, int requestType);
}
