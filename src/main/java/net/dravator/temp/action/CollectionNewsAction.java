/*
 * Runs favorite-news database operations through CollecitonDao during a background run. Each
 * public method stores its arguments in fields, sets doType and calls execute(true).
 * doInbackground then switches on doType and passes the DAO result to update. The fields hold only
 * the latest call's arguments. Listeners read getDoType to learn which operation a result belongs
 * to.
 */
package net.dravator.temp.action;

import android.content.Context;

import java.util.List;

import net.dravator.temp.bean.CollectionNewsModel;
import net.dravator.temp.db.impl.CollecitonDao;
import net.dravator.temp.help.UtilsMethod;

/**
 *
 * @see本类作用(收藏新闻Action)<br/>
 *
 */

public class CollectionNewsAction extends BaseAction {

	/* 获取所有收藏新闻 */
	public static final int FINDALL_CODE = 1;
	/* 根据id 删除收藏新闻 */
	public static final int DEL_CODE = 2;
	/* 插入新闻收藏 */
	public static final int INSERT_CODE = 3;
	/* 根据id 查找收藏新闻 */
	public static final int FIND_ID_CODE = 4;

	/**
	 * Chooses the branch in doInbackground. The initial 0 matches no case, so a run started before
	 * any public method produces no update.
	 */
	private int doType = 0;

	private String newsId;

	private String newsType;

	private CollectionNewsModel collectionNewsEntity;

	/**
	 * Shared by the delete, insert and lookup branches, so it holds whichever of them ran last.
	 */
	private boolean result = false;

	private CollecitonDao collecitonDao;

	public CollectionNewsAction(Context context) {
		super(context);
		collecitonDao = new CollecitonDao(context);
	}

	public void findByAllNews() {
		doType = FINDALL_CODE;
		execute(true);
	}

	/**
	 * @see 删除收藏新闻
	 */
	public void del(String newsId, String newsType) {
		this.newsId = newsId;
		this.newsType = newsType;
		doType = DEL_CODE;
		execute(true);
	}

	/**
	 * @see 插入新闻收藏
	 */
	public void save(CollectionNewsModel collectionNewsEntity) {

		this.collectionNewsEntity = collectionNewsEntity;
		doType = INSERT_CODE;
		execute(true);
	}

	/**
	 * @see 根据NewsId 查询
	 */
	public void findById(String newsId, String newsType) {

		this.newsId = newsId;
		this.newsType = newsType;
		doType = FIND_ID_CODE;
		execute(true);
	}

	@Override
	public void doInbackground() {

		// Result types differ by branch: a List for FINDALL_CODE and a boolean for the other
		// three, so listeners must check getDoType before casting.
		switch (doType) {
			case FINDALL_CODE:
				List<CollectionNewsModel> arrayList = collecitonDao.findAll();
				update(arrayList);
				break;
			case DEL_CODE:
				result = collecitonDao.del(newsId, newsType);
				update(result);
				break;
			case INSERT_CODE:
				result = collecitonDao.save(collectionNewsEntity);
				// The collect log is submitted after every save, whether or not the DAO returned
				// true.
				UtilsMethod.submitCollectLog(context,collectionNewsEntity.getNewsId());
				update(result);
				break;
			case FIND_ID_CODE:
				result = collecitonDao.findById(newsId, newsType);
				update(result);
				break;

		}
	}

	public int getDoType() {
		return doType;
	}

}
