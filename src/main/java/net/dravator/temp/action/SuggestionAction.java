/*
 * Sends feedback text along with the logged-in user's mobile number. submitSugesstion stores the
 * text and starts the request, and the helper's result goes to update.
 */
package net.dravator.temp.action;

import android.content.Context;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.data.HttpRequestHelper;

/**
 * 提交意见反馈; 联系方式取登录用户的手机号
 */
public class SuggestionAction extends BaseAction {

	private String content;

	public SuggestionAction(Context context) {
		super(context);
	}

	public void submitSugesstion(String content) {
		this.content = content;
		execute(true);
	}

	@Override
	protected void doInbackground() {
		// Falls back to an empty string when nobody is logged in or the user has no mobile, so a
		// phone value is always sent.
		String phone = "";
		UserModel userModel = UIApplication.getInstance().getUserModel();
		if (userModel != null && userModel.getMobile() != null) {
			phone = userModel.getMobile();
		}
		update(HttpRequestHelper.subimitSuggess(content, phone));
	}
}
