package net.dravator.temp.upload.pool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.dravator.temp.upload.FtpEntity;
import net.dravator.temp.upload.UploadFileEntity;
import net.dravator.temp.upload.UploadManager;

/**
 * 后台上传队列: files added with addUploadTask go to the FTP server on up to three background
 * threads. After each file that arrives, the listener hears (on the main thread) how many files
 * of the current batch have arrived; a batch is the files added since the queue was last empty.
 * A file that fails is not counted; a toast says so.
 */
public class UploadThreadManager {

	public interface UploadCountListener {
		/**
		 * @param size
		 *            files of this batch uploaded so far
		 */
		void count(int size);
	}

	private static final int THREADS = 3;

	private final ThreadPoolExecutor executor;

	private final Handler handler = new Handler(Looper.getMainLooper());

	private UploadCountListener uploadCountListener;

	/** files of the batch not finished yet; touched on the main thread only */
	private int pending = 0;

	/** files of the batch uploaded; touched on the main thread only */
	private int successCount = 0;

	public UploadThreadManager() {
		// Three threads and an unbounded queue, so execute never rejects a file. Idle threads end
		// after 30 s because of allowCoreThreadTimeOut.
		executor = new ThreadPoolExecutor(THREADS, THREADS, 30, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
					@Override
					public Thread newThread(Runnable r) {
						Thread t = new Thread(r, "ftp-upload");
						// Daemon threads do not hold the VM open for queued uploads.
						t.setDaemon(true);
						return t;
					}
				});
		executor.allowCoreThreadTimeOut(true);
	}

	public void setUploadCountListener(UploadCountListener uploadCountListener) {
		this.uploadCountListener = uploadCountListener;
	}

	/**
	 * Queues one file. Call on the main thread.
	 */
	public void addUploadTask(final UploadFileEntity uploadFileEntity, Context context,
			final FtpEntity ftpEntity) {
		// A new batch starts only when nothing is pending. Files added while others run join the
		// current count.
		if (pending == 0) {
			successCount = 0;
		}
		pending++;
		// The application context, so queued uploads hold no activity.
		final Context appContext = context == null ? null : context.getApplicationContext();
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final boolean success = UploadManager.upload(ftpEntity, uploadFileEntity);
				// The result goes to the main thread, the only place pending and successCount
				// change.
				handler.post(new Runnable() {
					@Override
					public void run() {
						finished(success, appContext);
					}
				});
			}
		});
	}

	private void finished(boolean success, Context context) {
		pending--;
		if (success) {
			successCount++;
			if (uploadCountListener != null) {
				uploadCountListener.count(successCount);
			}
		} else if (context != null) {
			// Failures are not counted and do not reach the listener; only this toast reports
			// them.
			Toast.makeText(context, "图片上传失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
}
