/*
 * Runs the app's init request on a background thread: it posts to the configured base URL with the
 * init action appended, and parses the JSON reply into a WeatherInitListEntity. Only a reply whose
 * status passes HttpRequestHelper.success gives its data to update, and every other outcome passes
 * null.
 */
package net.dravator.main.action;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.main.common.HttpParams;
import net.dravator.main.entitiy.WeatherInitEntity;
import net.dravator.main.entitiy.WeatherInitListEntity;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.data.HttpPostHeader;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.data.TempHttpParams;

import org.apache.http.message.BasicNameValuePair;

public class InitAction extends BaseAction {

	public InitAction(Context ctx) {
		super(ctx);
	}

	@Override
	protected void doInbackground() {
		WeatherInitEntity initEntity = null;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("action", HttpParams.ACTION_INIT);
		ArrayList<BasicNameValuePair> BasicParams = new ArrayList<BasicNameValuePair>();
		if (params.get("moduleType") != null) {
			BasicParams.add(new BasicNameValuePair("moduleType", ""
					+ params.get("moduleType")));
		}

		// The endpoint is the base URL from config slot 0 followed directly by the action string,
		// with no separator added.
		String url = TempHttpParams.appConfing[0] + params.get("action");

		String result = HttpPostHeader.getInstance().doPost(BasicParams, url);
		// An empty reply, an unparsable reply or a failing status all leave initEntity as null.
		if (!TextUtils.isEmpty(result)) {
			WeatherInitListEntity obj = GsonTools.getObject(result,
					WeatherInitListEntity.class);
			if (obj != null) {
				if (HttpRequestHelper.success(obj.getStatus())) {
					initEntity = obj.getData();
				}
			}
		}
		// Always called, so listeners receive null on any failure rather than no callback at all.
		update(initEntity);

	}
}
