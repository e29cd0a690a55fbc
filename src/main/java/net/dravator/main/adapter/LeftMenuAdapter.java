/*
 * Reuses the IndexGirdAdapter binding with the menu row layout for side-menu entries.
 */
package net.dravator.main.adapter;

import android.content.Context;

import net.dravator.d1040.R;

/**
 * 左侧菜单: 每个栏目(ShowLinkedModel)一项, 图标加标题
 */
public class LeftMenuAdapter extends IndexGirdAdapter {

	public LeftMenuAdapter(Context context) {
		super(context, R.layout.menu_item_layout);
	}
}
