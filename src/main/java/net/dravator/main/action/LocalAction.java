/*
 * Background request that fetches the local item list and passes it to update. It posts action,
 * parentArea and needimg as form pairs to a URL made from appConfing[0] plus the action value. The
 * JSON reply is parsed into LocalEntity, and its data is kept only when the status counts as
 * success.
 */
package net.dravator.main.action;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import net.dravator.main.common.HttpParams;
import net.dravator.main.entitiy.LocalEntity;
import net.dravator.main.entitiy.LocalItemEntity;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.data.HttpPostHeader;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.data.TempHttpParams;

import org.apache.http.message.BasicNameValuePair;

public class LocalAction extends BaseAction {

	public LocalAction(Context mContext) {
		super(mContext);
	}

	@Override
	protected void doInbackground() {
		ArrayList<LocalItemEntity> infos = null;

		String url = TempHttpParams.appConfing[0];
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("action",HttpParams.ACTION_LOCAL_APP);
		params.put("parentArea","130600");
		params.put("needimg","0");
		ArrayList<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();

		Set<String> keys = params.keySet();
		for (String key : keys) {
			// Only the action value extends the URL, so HashMap order cannot change it; action is
			// still also sent as a form pair.
			if (key.equals("action")) {
				url = url + params.get(key);
			}
			list.add(new BasicNameValuePair(key, params.get(key) + ""));
		}

		String responseBody = HttpPostHeader.getInstance().doPost(list, url);
		
		if(!TextUtils.isEmpty(responseBody)){
			LocalEntity info = GsonTools.getObject(
					responseBody, LocalEntity.class);

			if (info != null && HttpRequestHelper.success(info.getStatus())) {
				infos = info.getData();
			}
		}
		
		// update gets null when the reply is empty, cannot be parsed, or is not a success.
		update(infos);
	}

}
