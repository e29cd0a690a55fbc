/*
 * Keeps the search history in the database through NewsHistoryDao: it saves a term, lists all
 * terms or clears them. Each public method sets doType and starts a run. doInbackground creates a
 * new DAO on every run and passes either the resulting list or true (after clearing) to update.
 */
package net.dravator.temp.action;

import android.content.Context;

import java.util.List;

import net.dravator.temp.bean.NewsHistoryModel;
import net.dravator.temp.db.impl.NewsHistoryDao;

public class NewsHistoryAction extends BaseAction {

	/* 保存搜索历史 */
	public static final int CODE_SAVE_HISTORY = 1;
	/* 查询搜索历史 */
	public static final int CODE_QUERY_HISTORY = 2;
	/* 清空搜索历史 */
	public static final int CODE_DELETE_HISTORY = 3;

	private int doType;

	private String historyKey;

	public NewsHistoryAction(Context context) {
		super(context);
	}

	/**
	 * @see saveNewsHistory 保存搜索历史
	 */
	public void saveNewsHistory(String history) {
		doType = CODE_SAVE_HISTORY;
		historyKey = history;
		execute(true);
	}

	/**
	 * @see 查找搜索历史
	 */
	public void findNewsHistory() {

		doType = CODE_QUERY_HISTORY;
		execute(true);
	}

	/**
	 * @see delAllNewsHistory 清空搜索历史
	 */
	public void delAllNewsHistory() {

		doType = CODE_DELETE_HISTORY;
		execute(true);
	}

	@Override
	protected void doInbackground() {
		NewsHistoryDao historyDao = new NewsHistoryDao(context);
		List<NewsHistoryModel> alHistoryEntities = null;

		switch (doType) {
		case CODE_SAVE_HISTORY:
			try {

				// 清空掉 重复数据
				historyDao.del(historyKey);

				alHistoryEntities = historyDao.findAll();

				if (alHistoryEntities != null) {
					int size = alHistoryEntities.size();

					// With five or more stored terms, the last entry returned by findAll is
					// deleted before the new term is saved. For example, five terms drop to four,
					// and the save brings the count back to five.
					if (size >= 5) {
						historyDao.del(alHistoryEntities.get(size - 1)
								.getHistory());

					}
				}

				NewsHistoryModel historyEntity = new NewsHistoryModel();
				historyEntity.setHistory(historyKey);

				historyDao.save(historyEntity);

				alHistoryEntities = historyDao.findAll();
			} catch (Exception e) {
				e.printStackTrace();
			}

			update(alHistoryEntities);

			break;
		case CODE_QUERY_HISTORY:
			alHistoryEntities = historyDao.findAll();
			update(alHistoryEntities);

			break;
		case CODE_DELETE_HISTORY:
			historyDao.delAll();
			// Clearing reports true without checking any result from delAll.
			update(true);
			break;
		}
	}

	public int getDoType() {
		return doType;
	}

}
