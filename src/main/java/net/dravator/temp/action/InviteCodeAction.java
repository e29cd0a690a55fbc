/*
 * Posts invite-code requests as form fields and turns the JSON reply into a StatusModel for
 * listeners. saveInviteCode and getInviteCode clear and refill the shared requestParams map, then
 * start a run. doInbackground appends the action value to the first configured base URL and posts
 * every entry, action included, as a string field.
 */
package net.dravator.temp.action;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.data.GsonTools;
import net.dravator.temp.data.HttpPostHeader;
import net.dravator.temp.data.TempHttpParams;

import org.apache.http.message.BasicNameValuePair;

public class InviteCodeAction extends BaseAction {

	private HashMap<String, Object> requestParams = new HashMap<String, Object>();

	public InviteCodeAction(Context context) {
		super(context);
	}

	@Override
	protected void doInbackground() {
		String url = TempHttpParams.appConfing[0];
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

		// For action "User/GetUserInviteCode" the URL becomes appConfing[0] followed by that path,
		// and action is also sent as an ordinary field.
		for (String key : requestParams.keySet()) {// 拼装form表单
			if (key.equals("action"))
				url += requestParams.get(key);
			// String concatenation turns each value into text, so a null value is sent as "null".
			params.add(new BasicNameValuePair(key, requestParams.get(key) + ""));
		}
		String result = HttpPostHeader.getInstance().doPost(params, url);
		StatusModel model = null;
		// An empty response is handed on as null, so listeners do not see the last call's result.
		if (!TextUtils.isEmpty(result)) {
			model = GsonTools.getObject(result, StatusModel.class);
		}
		update(model);
	}

	/**
	 * The current map is emptied and then replaced by the caller's own map. Later saveInviteCode
	 * or getInviteCode calls clear and refill that caller's map.
	 */
	public void setParams(HashMap<String, Object> requestParams) {
		this.requestParams.clear();
		this.requestParams = requestParams;
	}

	public void saveInviteCode(String inviteCode, String code, String phone) {
		requestParams.clear();
		requestParams.put("action", "User/UserInviteCode");
		requestParams.put("code", code);
		requestParams.put("phone", phone);
		requestParams.put("inviteCode", inviteCode);
		execute(true);

	}

	public void getInviteCode() {
		requestParams.clear();
		requestParams.put("action", "User/GetUserInviteCode");
		execute(true);

	}
}
