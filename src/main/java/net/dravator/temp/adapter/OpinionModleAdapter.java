package net.dravator.temp.adapter;

import android.content.Context;

import com.ab.base.adapter.PowerAdapter;

import net.dravator.temp.bean.OpinionModel;

/**
 * 民意列表: 标题按名称绑定; clearList 供重新搜索时先清空
 */
public class OpinionModleAdapter extends PowerAdapter<OpinionModel> {

	/**
	 * The arguments go to PowerAdapter unchanged. This class only adds clearList.
	 */
	public OpinionModleAdapter(Context context, int layoutId, int[] keyIds,
			Class<?> modeClass, String[] mapKeys) {
		super(context, layoutId, keyIds, modeClass, mapKeys);
	}

	/** 清空列表; the list view is told at once either way (PowerAdapter.clear notifies) */
	public void clearList(boolean notify) {
		clear();
	}
}
