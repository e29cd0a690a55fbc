/*
 * Builds, once when the class is first loaded, a shared list of name-value pairs that describe the
 * app and device for web requests. The static initializer reads package info, screen size, a
 * market id from TempHttpParams.appConfing, and phone and location data, so those sources must be
 * ready before the class is first touched. Values are captured at that moment and this class does
 * not refresh them.
 */
package net.dravator.temp.data;

import java.util.ArrayList;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.common.MyLocationUtil;
import net.dravator.temp.common.PackageUtil;
import net.dravator.temp.common.PhoneUtil;

import org.apache.http.message.BasicNameValuePair;

/**
 * Web公共参数
 */
public class WebPublicParams {
	/**
	 * All callers share this one list, filled in the order below. Province and address are turned
	 * into strings with +"", so a null becomes the text "null". clientApp, clientKeys and
	 * clientToken are sent empty, isDev is fixed at 1 and clientType at 2.
	 */
	public static ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
	static {
		// 捆绑包id
		params.add(new BasicNameValuePair("clientBundleID",
				PackageUtil.getPackageInfo().packageName));
		// 客户端宽度
		params.add(new BasicNameValuePair("clientWidth",UIApplication.getInstance().getWight()+""));
		// 客户端高度
		params.add(new BasicNameValuePair("clientHeight", UIApplication
				.getInstance().getHeight()+""));
		// 应用市场Id
		params.add(new BasicNameValuePair("clientMarket",
				TempHttpParams.appConfing[17]));
		// 手机IMSI
		params.add(new BasicNameValuePair("deviceIMS", PhoneUtil.getPhoneIMSI(UIApplication.application)));
		// 品牌
		params.add(new BasicNameValuePair("deviceBrand", PhoneUtil
				.getPhoneBrand()));
		// 客户端所在的省份
		params.add(new BasicNameValuePair("province", MyLocationUtil
				.getClientPosition().getProvince()+""));
		// 客户端地址
		params.add(new BasicNameValuePair("address", MyLocationUtil
				.getClientPosition().getAddress()+""));
		// 客户端推送的应用ID
		params.add(new BasicNameValuePair("clientApp", ""));
		// 是否开发版 1开发版 0非开发版
		params.add(new BasicNameValuePair("isDev", "1"));
		// 客户订阅
		params.add(new BasicNameValuePair("clientKeys", ""));
		// 客户端机型
		params.add(new BasicNameValuePair("clientModel", PhoneUtil
				.getPhoneModel()));
		// 系统版本
		params.add(new BasicNameValuePair("clientOs", PhoneUtil
				.getPhoneOs()));
		// 客户端推送用户Token
		params.add(new BasicNameValuePair("clientToken", ""));
		// 客户端类型
		params.add(new BasicNameValuePair("clientType", 2+""));
		// 客户端版本
		params.add(new BasicNameValuePair("clientVer",
				PackageUtil.getPackageInfo().versionName));

	}
}
