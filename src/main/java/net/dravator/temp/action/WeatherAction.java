/*
 * Requests weather with no parameters and passes the helper's result straight to update.
 */
package net.dravator.temp.action;

import android.content.Context;

import net.dravator.temp.data.HttpRequestHelper;

/**
 * 天气: 取当前城市几天的天气 (general/GetWeather), 结果为 WeatherModel 列表
 */
public class WeatherAction extends BaseAction {

	public WeatherAction(Context context) {
		super(context);
	}

	@Override
	protected void doInbackground() {
		update(HttpRequestHelper.getWeatherinfo());
	}
}
