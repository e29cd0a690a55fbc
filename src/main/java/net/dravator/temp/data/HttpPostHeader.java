/*
 * Adds client, device, location and user parameters to outgoing requests. doPost appends a fixed
 * set of fields to the caller's list, then the user and network fields from addParams, then hands
 * the list to HttpPostRequest and returns its response string. getUrlWithParams instead builds a
 * query string for outside pages from a separate xy-prefixed set, URL-encoding each value but not
 * each name. The single shared instance holds only the HttpPostRequest reference.
 */
package net.dravator.temp.data;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.common.MyLocationUtil;
import net.dravator.temp.common.PackageUtil;
import net.dravator.temp.common.PhoneUtil;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.file.SharedPreferencesDao;

import org.apache.http.message.BasicNameValuePair;

public class HttpPostHeader {

	/**
	 * Created eagerly when the class loads; getInstance always returns this one object.
	 */
	private static HttpPostHeader httpPostHelper = new HttpPostHeader();

	/**
	 * Fetched during instance creation, so HttpPostRequest.getInstance must work by the time this
	 * class loads.
	 */
	private HttpPostRequest httpPostRequest = HttpPostRequest.getInstance();

	public static HttpPostHeader getInstance() {
		return httpPostHelper;
	}

	/**
	 * Adds to the caller's list rather than a copy, so passing the same list twice sends each
	 * added name twice.
	 */
	public String doPost(ArrayList<BasicNameValuePair> params, String exPath) {
		params.add(new BasicNameValuePair("clientBundleID", PackageUtil
				.getPackageInfo().packageName));
		params.add(new BasicNameValuePair("clientWidth", UIApplication
				.getInstance().getWight() + ""));

		params.add(new BasicNameValuePair("clientHeight", UIApplication
				.getInstance().getHeight() + ""));
		// Reads positions 17 and 1 of the config array; the array must be at least 18 long or this
		// throws.
		params.add(new BasicNameValuePair("clientMarket",
				TempHttpParams.appConfing[17]));
		params.add(new BasicNameValuePair("deviceIMSI", PhoneUtil
				.getPhoneIMSI(UIApplication.application)));
		params.add(new BasicNameValuePair("deviceIMEI", PhoneUtil
				.getIMEI(UIApplication.application)));
		params.add(new BasicNameValuePair("deviceBrand", PhoneUtil
				.getPhoneBrand()));
		// Concatenating with an empty string sends a null province or address as the text null.
		params.add(new BasicNameValuePair("province", MyLocationUtil
				.getClientPosition().getProvince() + ""));
		params.add(new BasicNameValuePair("address", MyLocationUtil
				.getClientPosition().getAddress() + ""));
		// clientApp, clientKeys and clientToken are always empty, isDev is always 1, and
		// clientType is always 2.
		params.add(new BasicNameValuePair("clientApp", ""));
		params.add(new BasicNameValuePair("appId", TempHttpParams.appConfing[1]));
		params.add(new BasicNameValuePair("isDev", "1"));
		params.add(new BasicNameValuePair("clientKeys", ""));
		params.add(new BasicNameValuePair("clientModel", PhoneUtil
				.getPhoneModel()));
		params.add(new BasicNameValuePair("clientOs", PhoneUtil.getPhoneOs()));
		params.add(new BasicNameValuePair("clientToken", ""));
		params.add(new BasicNameValuePair("clientType", "2"));// 2 Android
		params.add(new BasicNameValuePair("clientVer", PackageUtil
				.getPackageInfo().versionName));
		params.add(new BasicNameValuePair("clientId", SharedPreferencesDao
				.getClientId(UIApplication.application)));
		String temp = MyLocationUtil.getClientPosition().getClientLongitude()
				+ "";
		params.add(new BasicNameValuePair("clientLongitude", temp));

		params.add(new BasicNameValuePair("clientLatitude", MyLocationUtil
				.getClientPosition().getClientLatitude()
				+ ""));
		// Reads PROJECT_ID by class name through Reflection. If that yields null, the text null is
		// sent.
		params.add(new BasicNameValuePair("ProjectId", ""
				+ Reflection.getStaticProperty(
						"net.dravator.main.common.HttpParams", "PROJECT_ID")));

		// Runs last, so userID and clientNet come after all the device and location fields.
		addParams(params);
		String rst = httpPostRequest.doPost(exPath, params);
		return rst;
	}

	/**
	 * 添加后台所需参数
	 * 
	 * @param params
	 */
	public void addParams(ArrayList<BasicNameValuePair> params) {
		// Sent as 0 whenever the application has no user model.
		String userId = "0";
		if (UIApplication.getInstance().getUserModel() != null) {
			userId = UIApplication.getInstance().getUserModel().getUserId()
					+ "";
		}
		params.add(new BasicNameValuePair("userID", userId));
		params.add(new BasicNameValuePair("clientNet", UIApplication
				.application.getNetWorkType() + ""));
	}


	/**
	 * 获取带有参数的URL
	 * 
	 * @param exPath
	 *            原始url
	 */
	public String getUrlWithParams(String exPath) {
		// Values are URL encoded as UTF-8 before they are added to the URL.
		ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		// A fresh list on every call, so parameters never pile up across calls.
		addOutUrlParam(params);
		for (int i = 0; i < params.size(); i++) {
			BasicNameValuePair bnvp = params.get(i);
			// The first parameter starts with a question mark only when the path has none. For
			// example, /page becomes /page?xyaid=…&xycid=…, while /page?a=1 becomes
			// /page?a=1&xyaid=…
			if (i == 0 && !exPath.contains("?")) {
				exPath += "?" + bnvp.getName() + "=" + encodeValue(bnvp.getValue());
			} else {
				exPath += "&" + bnvp.getName() + "=" + encodeValue(bnvp.getValue());
			}

		}
		Log.v("DEG", "链接地址" + exPath);
		return exPath;
	}

	/**
	 * String.valueOf turns null into the text null before encoding. UTF-8 is a charset every Java
	 * platform must support, so the catch branch only returns the raw text.
	 */
	private static String encodeValue(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return String.valueOf(value);
		}
	}

	/**
	 * 对外部网址需要添加的(任务,专栏等地址)
	 * 
	 * @param params
	 *            集合
	 */
	private void addOutUrlParam(ArrayList<BasicNameValuePair> params) {
		// 应用ID
		params.add(new BasicNameValuePair("xyaid", TempHttpParams.appConfing[1]));
		// 客户端ID
		params.add(new BasicNameValuePair("xycid", SharedPreferencesDao
				.getClientId(UIApplication.application)));
		// 客户端形态(2-安卓客户端)
		params.add(new BasicNameValuePair("xyctype", "2"));
		// 应用版本
		params.add(new BasicNameValuePair("xycver", PackageUtil
				.getPackageInfo().versionName));
		// 客户端型号
		params.add(new BasicNameValuePair("xycmodel", PhoneUtil.getPhoneModel()));
		// 网络类型
		params.add(new BasicNameValuePair("xycnet", UIApplication.application
				.getNetWorkType()
				+ ""));

		// Sent as 0 when no user model is set, the same rule addParams uses.
		String userId = "0";
		if (UIApplication.getInstance().getUserModel() != null) {
			userId = UIApplication.getInstance().getUserModel().getUserId()
					+ "";
		}

		// 使用用户ID
		params.add(new BasicNameValuePair("xyuid", userId));
		// 请求发出时的时间（单位秒）
		params.add(new BasicNameValuePair("xyctime", System.currentTimeMillis()
				/ 1000 + ""));
		// App签名 包名的后缀
		String pack = UIApplication.getInstance().getPackageName();
		// Takes the text after the last dot, so a.b.c gives c. With no dot, lastIndexOf returns -1
		// and the whole name is used.
		String sign = pack.substring(pack.lastIndexOf(".") + 1, pack.length());
		params.add(new BasicNameValuePair("xyasign", sign));
	}

}
