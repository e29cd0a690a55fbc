/*
 * Binds WeatherModel items into list rows. The constructor gives PowerAdapter two callbacks: a
 * view binder that sets the weather icon from each item's weather text, and an image callback that
 * loads network images with ImageLoaderUtil.
 */
package net.dravator.temp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.ab.base.adapter.PowerAdapter;
import com.cyraren.utils.ImageLoaderUtil;

import net.dravator.dangzeng.R;
import net.dravator.temp.bean.WeatherModel;

public class WeatherAdapter extends PowerAdapter<WeatherModel> {
	
	private static final String XIAOYU = "小雨";
	private static final String QING = "晴";
	private static final String YIN = "阴";
	private static final String DAYU = "大雨";
	private static final String XUE = "雪";
	private static final String DUOYUN = "多云";
	
	public WeatherAdapter(Context context, int id, int[] to, Class<?> cla,
			String[] from) {
		super(context, id, to, cla, from);
		// Both callbacks are field initializers, which run after super returns and before this
		// line, so they are already non-null when registered here.
		setAdapterLoadNetWorkImgCallBack(adapterLoadNetWorkImgCallBack);
		setViewBinder(viewBinder);
	}
	
	ViewBinder viewBinder = new ViewBinder() {
		
		@Override
		public void binderViewValue(View parentView, View itemView, int position) {
			// Only the weather icon view is handled here; this binder leaves views with any other
			// id untouched.
			if(itemView.getId() == R.id.ivWeathreImg) {
				ImageView weatherImg = (ImageView) itemView;
				setWeatherImg(weatherImg, getItem(position).getWeather());
			}
		}
	};
	
	/**
	 * The tests run in order and the first keyword found wins, so text holding several keywords
	 * gets the earliest branch's image. Text with no keyword leaves the current image in place,
	 * and null weather throws NullPointerException.
	 */
	public static void setWeatherImg(ImageView weatherImg ,String weather) {
		if(weather.contains(DUOYUN)){
			weatherImg.setImageResource(R.drawable.weather_duoyun);
		}else if(weather.contains(XUE)){
			weatherImg.setImageResource(R.drawable.weather_xue);
		}else if(weather.contains("雨")){
			weatherImg.setImageResource(R.drawable.weather_dayu);
		}else if(weather.contains(QING)){
			weatherImg.setImageResource(R.drawable.weather_qing);
		}else if(weather.contains(YIN)){
			weatherImg.setImageResource(R.drawable.weather_yin);
		}else if(weather.contains(XIAOYU)){
			weatherImg.setImageResource(R.drawable.weather_xiaoyu);
		}else if(weather.contains(DAYU) || weather.contains("中雨")){
			weatherImg.setImageResource(R.drawable.weather_dayu);
		}
	}
	
	IAdapterLoadNetWorkImgCallBack adapterLoadNetWorkImgCallBack = new IAdapterLoadNetWorkImgCallBack() {
		
		@Override
		public void loadImgCallBack(String imagePath, ImageView imageView, int position) {
			ImageLoaderUtil.display(imageView, imagePath);
		}
	};
}
