/*
 * Collects request parameters for snapshot-related server calls and runs each as a background
 * fetch whose result is handed to update. Each public method stores its arguments in fields and
 * sets doType. doInbackground later switches on doType and reads those same fields, so the fields
 * are shared state and the last call before execution decides what is sent. Four of the six entry
 * methods call execute(true) themselves; getConventientlyShoot and getShootCommentList only record
 * state.
 */
package net.dravator.temp.action;

import android.content.Context;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import net.dravator.temp.bean.CommentModel;
import net.dravator.temp.bean.ImgModel;
import net.dravator.temp.bean.ShootDetailImgModelList;
import net.dravator.temp.bean.ShootDetailModle;
import net.dravator.temp.bean.ShootUploadinfo;
import net.dravator.temp.bean.StatusModel;
import net.dravator.temp.common.DecodeUitl;
import net.dravator.temp.data.HttpRequestHelper;
import net.dravator.temp.data.TempHttpParams;

public class TakePhotoAction extends BaseAction {

	/**
	 * 活动摄快照列表
	 */
	private static final int CONVENTIENTLY_SHOOT_LIST = 1;
	/**
	 * 活动摄详情
	 */
	private static final int SHOOT_DETAIL_LIST = 2;
	/**
	 * 快照评论列表
	 */
	public static final int SHOOT_COMMENT_LIST = 3;
	/**
	 * 发布快照评论
	 */
	private static final int SHOOT_COMMENT = 4;
	/**
	 * 上传快照
	 */
	private static final int SHOOT_UPLOAD = 5;
	/**
	 * 主题快照图片列表
	 */
	private static final int SHOOT_DETAIL_IMG_LIST = 6;
	/**
	 * Reused parameter map for the map-based requests; initMap creates it once and empties it
	 * before each use, so keys from an earlier request don't carry into the next.
	 */
	private HashMap<String , Object> requestParams;
	private int doType;
	private String mid;
	private String themeId;
	private String action;
	private String content;
	private ShootUploadinfo shootEntity;
	
	public TakePhotoAction(Context context) {
		super(context);
	}
	
	/**
	 * 获取摄快照列表
	 */
	public void getConventientlyShoot(String mid){
		// Only records the operation and column id; unlike submitUpload it does not call execute,
		// so nothing is fetched by this call itself.
		this.doType = CONVENTIENTLY_SHOOT_LIST;
		this.mid = mid;
	}
	
	/**
	 * 获取摄快照详情
	 */
	public void getShootDetail(String themeId , String action){
		this.themeId = themeId;
		this.action = action;
		this.doType = SHOOT_DETAIL_LIST;
		execute(true);
	}
	
	/**
	 * 获取摄快照评论列表
	 */
	public void getShootCommentList(String themeId){
		this.themeId = themeId;
		this.doType = SHOOT_COMMENT_LIST;
	}
	
	/**
	 * 参与 摄快照 评论
	 */
	public void submitShootComment(String themeId , String content){
		this.content = content;
		this.themeId = themeId;
		this.doType = SHOOT_COMMENT;
		execute(true);
	}
	
	/**
	 * 上传快照
	 * 
	 * @param shootEntity
	 *  上传内容
	 * @param mid
	 *  栏目id
	 */
	public void submitUpload(ShootUploadinfo shootEntity, String mid){
		this.shootEntity = shootEntity;
		this.mid = mid;
		this.doType = SHOOT_UPLOAD;
		execute(true);
	}
	
	/**
	 * 主题快照 图片列表
	 */
	public void getShootDetailImgList(String themeId){
		this.themeId = themeId;
		this.doType = SHOOT_DETAIL_IMG_LIST;
		execute(true);
	}
	
	@Override
	public void doInbackground() {
		// Dispatches on the doType set by the last entry method; an unknown value, including the
		// initial 0, falls to default, and nothing is sent or updated.
		switch (doType){
			case CONVENTIENTLY_SHOOT_LIST:{
				initMap();
				requestParams.put("action", "News/GetAtlasList");
				// This list asks for 14 items per page, while the comment list uses
				// TempHttpParams.PAGE_SIZE.
				requestParams.put("pageSize", "14");
				requestParams.put("mid", mid);
				requestParams.put("pageNo", getCurrentPage());
				List<ImgModel> ConvenientlyList = HttpRequestHelper.getImgList(requestParams);
				update(ConvenientlyList);
				break;
			}
			case SHOOT_DETAIL_LIST:{
				ShootDetailModle shootDetailModle = HttpRequestHelper.getShootDetial(themeId, action);
				update(shootDetailModle);
				break;
			}
			case SHOOT_COMMENT_LIST:{
				initMap();
				requestParams.put("action", "News/GetNewsCommentList");
				requestParams.put("pageSize", TempHttpParams.PAGE_SIZE);
				requestParams.put("atlasid", themeId);
				requestParams.put("pageNo", getCurrentPage());
				List<CommentModel> commentList = HttpRequestHelper.getCommentList(requestParams);
				update(commentList);
				break;
			}
			case SHOOT_COMMENT:{
				initMap();
				requestParams.put("action", "News/InsertComment");
				requestParams.put("content", content);
				requestParams.put("atlasid", themeId);
				StatusModel result = HttpRequestHelper.submitComment(requestParams);
				update(result);
				break;
			}
			case SHOOT_UPLOAD:{
				// The upload entity is serialized to JSON with Gson and passed through
				// DecodeUitl.encode. That string is sent along with mid rather than going through
				// requestParams.
				Gson gson=new Gson();  
				String param = gson.toJson(shootEntity);
				param = DecodeUitl.encode(param);
				StatusModel upload = HttpRequestHelper.submitShootUpload(param, mid);
				update(upload);
				break;
			}
			case SHOOT_DETAIL_IMG_LIST:{
				ShootDetailImgModelList entities = HttpRequestHelper.getShootDetailImgList(themeId);
				update(entities);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Lazily creates the map on first use and clears it afterwards, so the same instance is reused
	 * across requests.
	 */
	private void initMap() {
		if(requestParams == null)
			requestParams = new HashMap<String, Object>();
		else
			requestParams.clear();
	}

	public int getDoType() {
		return doType;
	}

	public void setDoType(int doType) {
		this.doType = doType;
	}

}
