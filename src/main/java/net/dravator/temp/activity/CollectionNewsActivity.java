/*
 * Shows the user's saved news list and lets entries be opened or deleted. On each resume the
 * action reloads the whole list, and its listener fills the adapter and toggles the empty-state
 * image and the right-hand edit button. A delete tapped in the adapter also goes through the
 * action. The index it carries is kept in a field so the listener can drop the matching row when
 * the answer comes back. Row clicks open one of two detail screens by reflection, chosen by
 * whether the entry has a template type.
 */
package net.dravator.temp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;

import net.dravator.dangzeng.R;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.CollectionNewsAction;
import net.dravator.temp.adapter.CollectionAdapter;
import net.dravator.temp.bean.CollectionNewsModel;
import net.dravator.temp.common.Reflection;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class CollectionNewsActivity extends BaseActivity {

	private CollectionAdapter collectionAdapter;
	private ListView listView;
	private CollectionNewsAction collectionNewsAction;
	private ImageView ivCollectionNull;
	/**
	 * Index of the row whose delete request is running. It is -1 until the first delete, is set by
	 * the adapter's delete callback, and is read when the delete result arrives.
	 */
	private int position = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.collection_news_activity);
		super.onCreate(savedInstanceState);
		super.initView();
		showAllButton("我的收藏", R.xml.white_back_click, R.xml.collection_edit_click);
		// The edit button stays hidden until a load returns at least one entry; the task listener
		// shows it.
		btnRight.setVisibility(View.GONE);
		initWidget();
		// 手势操作
		initGestureEvent(listView, this);
	}

	public void initWidget() {
		ivCollectionNull = (ImageView) findViewById(R.id.ivCollectionNull);
		ivCollectionNull.setImageResource(R.drawable.collection_null_bg);
		btnRight.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.listView);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// An entry with no template type opens the native news detail with its id and news
				// type. Any other entry opens the web detail with its wap URL.
				CollectionNewsModel collection = collectionAdapter.getItem(position);
				Bundle bundle = new Bundle();
				if (TextUtils.isEmpty(collection.getTempType())) {
					bundle.putString("id", collection.getNewsId());
					bundle.putString("title", "详情");
					bundle.putInt("type", 2);
					bundle.putString("action", "News/GetNewsDetail");
					bundle.putString("newsType", collection.getNewsType());
					// The target is launched by class name through Reflection, so renaming that
					// class is not caught at compile time.
					Reflection.callLauncher("net.dravator.main.activity.NewsDetailActivity", "launcher", CollectionNewsActivity.this, bundle);
				} else {
					bundle.putString("id", collection.getNewsId());
					bundle.putString("linkUrl", collection.getWapUrl());
					bundle.putString("moduleType", collection.getTempType());
					bundle.putBoolean("isNeedComment", true);
					// Entries of template type "17010" open the web detail with comments turned
					// off; every other typed entry keeps isNeedComment true.
					if ("17010".equals(collection.getTempType())) {
						bundle.putBoolean("isNeedComment", false);
					}
					Reflection.callLauncher("net.dravator.main.activity.WapDetailActivity", "launcher", CollectionNewsActivity.this, bundle);
				}
			}
		});
		collectionAdapter = new CollectionAdapter(CollectionNewsActivity.this);
		listView.setAdapter(collectionAdapter);

		collectionNewsAction = new CollectionNewsAction(this);
		collectionNewsAction.setTaskListener(new BaseAction.TaskListener() {

			@Override
			public void onPreExecute() {

			}

			@Override
			public void onPostExecute() {
				// getData holds the result of the last run, and its type follows getDoType: a
				// Boolean for a delete (type 2), a list of entries otherwise.
				Object object = collectionNewsAction.getData();
				if (object != null) {
					// 2: delete request
					if (collectionNewsAction.getDoType() == 2) {
						boolean del = (Boolean) object;
						// Only a confirmed delete removes the row at the stored position. A false
						// result leaves the rows unchanged but still updates the empty-state views
						// below.
						if (del) {
							collectionAdapter.removeItem(position);
						}
						ArrayList<CollectionNewsModel> newsEntities = collectionAdapter.getNewsEntities();
						if (newsEntities != null && newsEntities.size() > 0) {
							ivCollectionNull.setVisibility(View.GONE);
							btnRight.setVisibility(View.VISIBLE);
							// The adapter is invalidated and set on the ListView again so the list
							// redraws after the removal.
							collectionAdapter.notifyDataSetInvalidated();
							listView.setAdapter(collectionAdapter);
						} else {
							ivCollectionNull.setVisibility(View.VISIBLE);
							btnRight.setVisibility(View.GONE);
						}
					} else {
						ArrayList<CollectionNewsModel> alNews = (ArrayList<CollectionNewsModel>) object;
						// The adapter is cleared before every full load, so a reload replaces rows
						// rather than appending them. A null or empty list leaves it empty and
						// shows the placeholder image.
						collectionAdapter.clear();
						if (alNews != null && alNews.size() > 0) {
							collectionAdapter.setNewsEntities(alNews);
							ivCollectionNull.setVisibility(View.GONE);
							btnRight.setVisibility(View.VISIBLE);
						}else{
							ivCollectionNull.setVisibility(View.VISIBLE);
							btnRight.setVisibility(View.GONE);
						}
						
					}
				} else {
					// A null result hides both the placeholder and the edit button, so the screen
					// shows neither the empty image nor edit controls.
					ivCollectionNull.setVisibility(View.GONE);
					btnRight.setVisibility(View.GONE);
				}

			}
		});

		collectionAdapter.setOnItemClickCallBack(new CollectionAdapter.IOnItemClickCallBack() {

			@Override
			public void del(CollectionNewsModel collectionNewsEntity, int position) {
				// The index is stored before the request starts because the result arrives later,
				// in onPostExecute, which removes the row at that index.
				CollectionNewsActivity.this.position = position;
				collectionNewsAction.del(collectionNewsEntity.getNewsId(), collectionNewsEntity.getNewsType());
			}
		});

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The full list is fetched on every resume, not only on create, so each return to this
		// screen reloads it through the listener above.
		collectionNewsAction.findByAllNews();
		AnalyticsAgent.onPageStart(this, this.getClass().getName());
		AnalyticsAgent.onResume(this);
	}

	@Override
	public void onClickRight() {
		super.onClickRight();
		collectionAdapter.edit();
		// After edit(), the button image follows the adapter's resulting state: the finish image
		// while isEdit is true, the edit image otherwise.
		if (collectionAdapter.isEdit()) {
			btnRight.setBackgroundResource(R.xml.edit_finish_click);
		} else {
			btnRight.setBackgroundResource(R.xml.collection_edit_click);
		}

	}

	@Override
	public boolean onKeyBack(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back first leaves edit mode while the list still has entries, and the key is consumed.
		// Otherwise the base class handles it. getNewsEntities is dereferenced here, so it must
		// not be null while editing.
		if (collectionAdapter.isEdit() && collectionAdapter.getNewsEntities().size() > 0) {
			collectionAdapter.edit();
			flag = true;
		} else {
			flag = super.onKeyBack(keyCode, event);
		}
		return flag;
	}

	@Override
	protected void onPause() {
		super.onPause();
		AnalyticsAgent.onPageEnd(this, this.getClass().getName());
		AnalyticsAgent.onPause(this);
	}
}
