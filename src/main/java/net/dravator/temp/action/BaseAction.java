/*
 * Base for background jobs. execute resets or advances the page counter, queues the action in the
 * application's offline list when there is no network, and calls onPreExecute. It then runs
 * doInbackground on a new thread and posts onPostExecute to the main thread, where the listener
 * reads getData. Subclasses store their result with update.
 */
package net.dravator.temp.action;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.data.TempHttpParams;

/**
 * 后台任务: doInbackground 在工作线程执行, 用 update 交出结果, 之后在主线程回调 TaskListener
 */
public abstract class BaseAction {

	protected Context context;
	private TaskListener taskListener;
	private Object data;
	private int currentPage = 1;
	private static final Handler handler = new Handler(Looper.getMainLooper());

	public BaseAction(Context context) {
		this.context = context;
	}

	protected abstract void doInbackground();

	public void execute() {
		execute(true);
	}

	/**
	 * @param isRefresh true 从第一页开始, false 加载下一页
	 */
	@SuppressWarnings("unchecked")
	public void execute(boolean isRefresh) {
		// A refresh resets the counter to page 1, and each other call advances one page, so page 3
		// becomes 4.
		currentPage = isRefresh ? 1 : currentPage + 1;
		// 断网时记下请求, 网络恢复后由 NetWorkChangeReceiver 重新执行
		if (UIApplication.application != null && !UIApplication.application.isHasNetWork()) {
			Object actions = Reflection.getStaticProperty(
					"net.dravator.main.application.UIMainApplication", "requestActions");
			// The same action is queued at most once, however often it runs offline, and it still
			// runs now as well.
			if (actions instanceof LinkedList && !((LinkedList<BaseAction>) actions).contains(this)) {
				((LinkedList<BaseAction>) actions).add(this);
			}
		}
		if (taskListener != null) {
			taskListener.onPreExecute();
		}
		new Thread() {
			@Override
			public void run() {
				try {
					doInbackground();
				} catch (Exception e) {
					e.printStackTrace();
					// A failed job sets the result to null, so the listener never sees data left
					// from an earlier run.
					update(null);
				}
				handler.post(new Runnable() {
					@Override
					public void run() {
						if (taskListener != null) {
							taskListener.onPostExecute();
						}
					}
				});
			}
		}.start();
	}

	protected void update(Object data) {
		this.data = data;
	}

	public Object getData() {
		return data;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/** 返回条数不少于一页时还有下一页 */
	public boolean hasNextPage(int size) {
		// PAGE_SIZE must hold an integer string, or parseInt throws NumberFormatException.
		return size >= Integer.parseInt(TempHttpParams.PAGE_SIZE);
	}

	public boolean hasGirdViewNextPage(int size) {
		return size >= Integer.parseInt(TempHttpParams.PAGE_GIRD_SIZE);
	}

	public void setTaskListener(TaskListener taskListener) {
		this.taskListener = taskListener;
	}

	public interface TaskListener {
		void onPreExecute();

		void onPostExecute();
	}
}
