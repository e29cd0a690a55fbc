/*
 * Shows an image file named by the "filePath" intent extra, with its name as the title and its
 * size and pixel dimensions below. ImageMatrix applies the current degree, scale and reverseflag
 * through ImageDispose, writes the result over the same file, and reloads it through UpdateUI.
 */
package net.dravator.main.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import net.dravator.d1040.R;
import net.dravator.main.help.ImageDispose;
import net.dravator.temp.help.CacheFileUtils;
import net.dravator.temp.view.UIAlertView;

/**
 * 类描述：图片编辑功能
 */
public class ImageZoomActivity extends Activity implements View.OnClickListener {
	/* 图像处理成功 */
	public static final int IMAGESUCCESS = 10001;
	/* 取消 */
	public static final int CANCLE = IMAGESUCCESS + 1;

	private ImageButton IB_LogoImg;
	private ImageButton IB_Setup;
	TextView TV_Info;
	TextView TV_Title;

	private ImageView headImg;
	private UIAlertView alertView;
	private int imgHeight, imgWidth;

	/**
	 * 文件地址
	 */
	File mfile;
	private long delayMillis;

	String strFormat_ImageZoom;
	/**
	 * 图片的缩放
	 */
	float scale = 1;
	/**
	 * 图片的旋转
	 */
	float degree = 0;
	/**
	 * 图片翻转
	 */
	int reverseflag = 0;

	float ScaleDefault;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imagezoom);
		TV_Title = (TextView) findViewById(R.id.TV_Title);
		alertView = (UIAlertView) findViewById(R.id.alertView);
		TV_Info = (TextView) findViewById(R.id.TV_Info);
		headImg = (ImageView) findViewById(R.id.img);
		// 取出Intent中的文件地址
		Bundle bundle = this.getIntent().getExtras();
		// With no extras or an empty filePath, mfile stays null and nothing is displayed.
		if (bundle != null) {
			String filePath = bundle.getString("filePath");
			if (!TextUtils.isEmpty(filePath)) {
				mfile = new File(filePath);
				TV_Title.setText(mfile.getName());
				UpdateUI(mfile);
			}
		}
	}

	/**
	 * 图片处理
	 */
	private void ImageMatrix() {
		// All three at their neutral values means no transform, so the file is only reloaded.
		if (degree == 0 && reverseflag == 0 && scale == 1) {
			UpdateUI(mfile);
			return;
		}
		Bitmap bm = ImageDispose.getBitmapFromFile(mfile, 720, 1280);
		Bitmap bmp = ImageDispose.toMatrix(bm, degree, scale, reverseflag);

		bm.recycle();
		System.gc();
		// 将处理后的图片保存在本地
		if (CacheFileUtils.SaveFile(mfile, ImageDispose.Bitmap2Bytes(bmp))) {
			UpdateUI(mfile);
		}

		bmp.recycle();
		System.gc();
	}

	/**
	 * 更新页面
	 * 
	 * @param f
	 */
	private void UpdateUI(File f) {
		if (f != null) {
			if (CacheFileUtils.isImageFile(f.getName())) {
				try {
					// decodeFile returns null for data it cannot decode; the exception that
					// follows is caught, and the view keeps its previous image.
					Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
					imgHeight = bitmap.getHeight();
					imgWidth = bitmap.getWidth();
					headImg.setImageBitmap(bitmap);
					// The text is the formatted size followed by the dimensions, for example a 640
					// by 480 image ends in " [640 x 480]".
					TV_Info.setText(new StringBuilder().append(CacheFileUtils.Format_Size(String.valueOf(f.length()))).append(" [").append(imgWidth).append(" x ").append(imgHeight).append("]").toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	/**
	 * 重置旋转与翻转，延时显示完成提示
	 */
	private void disableView() {
		// Only rotation and flip are reset here; scale keeps its value.
		reverseflag = 0;
		degree = 0;

		// 延迟1.5秒显示提示

		Handler handler = new Handler();
		// new Handler() binds to the calling thread's looper, so this must run on a thread that
		// has one, such as the UI thread.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				alertView.show(R.drawable.request_success, "完成する");
			}
		}, 1500);

	}
}
