/*
 * Fetches the home-page blocks from HttpRequestHelper.getNewsHome and flattens each HomeEntity
 * block's data into one list, in block order, which is passed to update.
 */
package net.dravator.temp.action;

import android.content.Context;

import java.util.ArrayList;

import net.dravator.temp.bean.HomeEntity;
import net.dravator.temp.data.HttpRequestHelper;

/**
 * 首页新闻: 取 general/getindexlist, 把各分块(新闻, 视频, 广告)的条目依次排成一个列表
 */
public class HomeNewsAction extends BaseAction {

	public HomeNewsAction(Context context) {
		super(context);
	}

	@Override
	protected void doInbackground() {
		ArrayList<Object> blocks = HttpRequestHelper.getNewsHome();
		// A null block list is passed on as null rather than an empty list, so listeners can tell
		// a failed request from an empty page.
		if (blocks == null) {
			update(null);
			return;
		}
		ArrayList<Object> items = new ArrayList<Object>();
		for (Object block : blocks) {
			HomeEntity entity = (HomeEntity) block;
			// Blocks with null data are skipped and contribute nothing.
			if (entity.getData() != null) {
				items.addAll(entity.getData());
			}
		}
		update(items);
	}
}
