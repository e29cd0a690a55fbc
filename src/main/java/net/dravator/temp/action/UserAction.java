/*
 * Runs account operations as background requests whose results go to update: registration by email
 * or phone, login, password recovery and change, verification-code requests and checks, and
 * rebinding the phone. Each public method stores its inputs in shared fields, sets doType and
 * calls execute(true); doInbackground then reads those fields and picks the request by doType. A
 * successful login or account rebind also stores the user through saveUserInfo, which updates the
 * application's user model, SharedPreferencesDao and AnalyticsAgent.
 */
package net.dravator.temp.action;

import android.content.Context;

import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.bean.UserModel;
import net.dravator.temp.bean.UserModelList;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.data.TempHttpParams;
import net.dravator.temp.file.SharedPreferencesDao;

import org.xinhua.analytics.analytics.AnalyticsAgent;

public class UserAction extends BaseAction {

	/**注册*/
	private static final int REGISTER = 1;
	/**登录*/
	private static final int LOGIN = 2;
	/**找回密码*/
	private static final int FIND_PWD = 3;
	/**修改密码*/
	private static final int UPDATE_PWD = 4;
	/**获取验证码*/
	private static final int GET_CHECK_CODE = 5;
	/**验证验证码是否正确*/
	private static final int CHECK_CODE = 6;
	/**手机注册*/
	private static final int REGISTER_PHONE = 7;
	/**找回密码  手机*/
	private static final int FIND_PWD_PHONE = 8;
	/**绑定手机*/
	private static final int UPDATE_ACCOUNT = 9;
	
	/**
	 * Stays 0 until an entry method runs; 0 matches no case, so doInbackground would do nothing.
	 */
	private int doType = 0;
	
	private String userName;

	private String phone;

	private String email;

	private String oldPwd;

	private String newPwd;

	private String pwd;
	
	/**
	 * Passed unchanged to getCheckCode to choose the kind of code requested; it keeps the value
	 * from the last getCode call.
	 */
	private int captchaType = 0;
	
	private String code;

	public UserAction(Context context) {
		super(context);
	}
	
	/**
	 * 注册
	 * @param userName 用户名
	 * @param pwd 密码
	 * @param email 邮箱
	 */
	public void register(String userName , String pwd , String email){
		this.userName = userName;
		this.email = email;
		this.pwd = pwd;
		this.doType = REGISTER;
		execute(true);
	}
	/**
	 * 手机注册
	 * @param userName 用户名
	 * @param pwd 密码
	 * @param phone 手机号
	 */
	public void registerPhone(String userName , String pwd , String phone){
		this.userName = userName;
		this.phone = phone;
		this.pwd = pwd;
		this.doType = REGISTER_PHONE;
		execute(true);
	}
	
	public void login(String userName , String pwd){
		this.userName = userName;
		this.pwd = pwd;
		this.doType = LOGIN;
		execute(true);
	}
	
	public void findPwd(String email){
		this.email = email;
		this.doType = FIND_PWD;
		execute(true);
	}
	
	public void findPwdPhone(String phone,String newPwd){
		this.phone = phone;
		this.newPwd = newPwd;
		this.doType = FIND_PWD_PHONE;
		execute(true);
	}
	
	public void updatePwd(int userId , String oldPwd , String newPwd){
		this.oldPwd = oldPwd;
		this.newPwd = newPwd;
		this.doType = UPDATE_PWD;
		execute(true);
	}
	
	/**
	 * 修改绑定手机
	 * @param phone 手机号
	 * @param code 验证码
	 */
	public void updateAccount(String phone,String code , String account){
		this.phone = phone;
		this.code = code;
		// The account name travels in userName, which doInbackground sends to updateAccount and,
		// on success, writes into the stored user model.
		this.userName = account;
		this.doType = UPDATE_ACCOUNT;
		execute(true);
	}
	

	/**
	 * @param captchaType 验证码类型
	 */
	public void getCode(String phone,int captchaType){
		this.phone = phone;
		this.captchaType = captchaType;
		this.doType = GET_CHECK_CODE;
		execute(true);
	}
	
	public void checkCode(String phone,String code){
		this.phone = phone;
		this.code = code;
		this.doType = CHECK_CODE;
		execute(true);
	}
	
	@Override
	protected void doInbackground() {
		switch (doType) {
		case REGISTER:{
			StatusModel statusEntity = HttpRequestHelper.register(userName, pwd, email);
			update(statusEntity);
			break;
		}
		case LOGIN:{
			UserModelList userModelList = HttpRequestHelper.login(userName, pwd);
			// The user is saved only when both the list and its data are present, and this happens
			// before update receives the result.
			if(userModelList != null && userModelList.getData() != null){
				saveUserInfo(userModelList.getData());
			}
			update(userModelList);
			break;
		}
		case FIND_PWD:{
			StatusModel result = HttpRequestHelper.findPwd(email);
			update(result);
			break;
		}
		case UPDATE_PWD:{
			StatusModel status = HttpRequestHelper.updatePwd(oldPwd, newPwd);
			update(status);
			break;
		}
		case GET_CHECK_CODE:{
			StatusModel statusModle=HttpRequestHelper.getCheckCode(captchaType, phone);
			update(statusModle);
			break;
		}case CHECK_CODE:{
			StatusModel checkResult = HttpRequestHelper.checkCode(phone, code);
			update(checkResult);
			break;
		}case REGISTER_PHONE:{
			StatusModel statusModel=HttpRequestHelper.registerByPhone(userName, pwd, phone);
			update(statusModel);
			break;
		}case FIND_PWD_PHONE:{
			StatusModel model = HttpRequestHelper.findPwdPhone(phone, newPwd);
			update(model);
			break;
		}
		case UPDATE_ACCOUNT:{
			
			StatusModel accountModle=HttpRequestHelper.updateAccount(phone, code, userName);
			update(accountModle);
			// Only a non-null result whose status equals TempHttpParams.STATE_SUCCESS changes
			// local data. In that case the current user model from UIApplication gets the new name
			// and mobile, is set back, and is persisted via saveUserInfo. update has already been
			// called with the result at this point.
			if(accountModle!=null && accountModle.getStatus()==TempHttpParams.STATE_SUCCESS){
				UserModel userModel=UIApplication.getInstance().getUserModel();
				userModel.setUserName(userName);
				userModel.setMobile(phone);
				UIApplication.getInstance().setUserModel(userModel);
				saveUserInfo(userModel);
				
			}
			break;
		}
		default:
			break;
		}
	}
	
	/**
	 * Does nothing for null. Otherwise it sets the model on UIApplication.application and saves
	 * id, name, email, level, head image URL and mobile through SharedPreferencesDao. It then
	 * passes the id as a string, plus the name, to AnalyticsAgent.
	 */
	public void saveUserInfo(UserModel userModel){
		if(userModel != null){
			UIApplication.application.setUserModel(userModel);
			SharedPreferencesDao.saveUserId(context, userModel.getUserId());
			SharedPreferencesDao.saveUserName(context, userModel.getUserName());
			SharedPreferencesDao.saveUserEmail(context, userModel.getEmail());
			SharedPreferencesDao.saveUserLevel(context, userModel.getLevel());
			SharedPreferencesDao.saveUserHead(context, userModel.getImgUrl());
			SharedPreferencesDao.saveUserPhone(context, userModel.getMobile());
			AnalyticsAgent.setUserId( context, userModel.getUserId()+"");
			AnalyticsAgent.setUserName(context, userModel.getUserName());
		}
	}

}
