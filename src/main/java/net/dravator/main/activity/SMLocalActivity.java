/*
 * Builds a local-services screen with a three-column grid of linked items, a three-day weather
 * strip and three entries that open web pages. onCreate sets up the title bar, then initWidget
 * finds the views and creates requestAction with the listener that fills the grid. Only after that
 * do loadWeatherData and loadGridData start their requests, because the grid request runs on
 * requestAction and both listeners write into views found by initWidget. Grid taps are passed by
 * reflection to a template-routing method, and the three entry taps go through skipWeb to
 * WapDetailActivity.
 */
package net.dravator.main.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.adapter.BookHotAdapter;
import net.dravator.main.application.UIMainApplication;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.action.WeatherAction;
import net.dravator.temp.activity.BaseActivity;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;
import net.dravator.temp.bean.WeatherModel;
import net.dravator.temp.common.Reflection;

public class SMLocalActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * 宫格布局
	 */
	private GridView gridView;
	
	/**
	 * 数据
	 */
	private BookHotAdapter girdAdapter;
	
	private RequestAction requestAction;
	
	private RequestpPara para;
	
	/**
	 * Show id sent with the grid request and built into its cache key; onCreate sets it to "730".
	 */
	private String id;
	
	private WeatherAction weatherAction;
	
	/**
	 * 微博入口
	 */
	private View ivSHSJ;
	
	/**
	 * 微博入口
	 */
	private View ivSJB;
	
	/**
	 * 微博入口
	 */
	private View ivSJ;
	
	private View weatherWrapper;
	
	private TextView tvTodayWeather;
	private TextView tvTomorrowWeather;
	private TextView tvAftTomorrowWeather;
	private ImageView ivTodayWeather;
	private ImageView ivTomorrowWeather;
	private ImageView ivAftTomorrowWeather;
	private ImageView ivWeatherImg;
	
	/**
	 * Keywords that setWeatherImg and setWeatherBigImg look for inside a weather description.
	 */
	private static final String QING = "晴";
	private static final String YU = "雨";
	private static final String DUOYUN = "多云";
	private static final String YIN = "阴";
	private static final String XUE = "雪";
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sm_local);
		super.initView();
		showLeftButton("便民服务", R.xml.detail_back_click);
		tvTitle.setTextColor(getResources().getColor(R.color.black));
		rlTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
		id = "730";
		initWidget();
		// Both loads start at once; the weather request is made only when a network is present,
		// the grid request always.
		loadWeatherData();
		loadGridData();
	}
	
	/**
	 * 初始化控件
	 */
	public void initWidget(){
		gridView = (GridView)findViewById(R.id.girdview);
		// Views are bound by position: ivImg shows the model's "imgUrl" value and tvTitle its
		// "title" value.
		girdAdapter = new BookHotAdapter(this, 
				R.layout.local_grid_item_layout, new int[]{
			R.id.ivImg,
			R.id.tvTitle
		}, ShowLinkedModel.class, new String[]{
			"imgUrl",
			"title"
		});
		gridView.setNumColumns(3);
		gridView.setAdapter(girdAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ShowLinkedModel showModel = girdAdapter.getItem(position);
				// The target class and method are given as strings, so renaming either breaks this
				// call at run time rather than at build time; the activity, the tapped model and
				// the constant 1 are passed through.
				Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic", "skipToTemplate",  
						SMLocalActivity.this, showModel, 1);
			}
		});
		ivSHSJ = findViewById(R.id.ivSHSJ);
		ivSHSJ.setOnClickListener(this);
		ivSJB = findViewById(R.id.ivSJB);
		ivSJB.setOnClickListener(this);
		ivSJ = findViewById(R.id.ivSJ);
		ivSJ.setOnClickListener(this);
		weatherWrapper = findViewById(R.id.rlWeatchWrapper);
		// Keeps the weather block at 590/720 of the width, e.g. 1080 wide gives 1080*590/720 = 885
		// px high; multiplying before dividing keeps integer division from turning 590/720 into 0.
		weatherWrapper.getLayoutParams().height = UIMainApplication.getInstance().getWight()*590/720;
		// The height was changed on the existing LayoutParams object, so requestLayout is needed
		// before the new height is measured.
		weatherWrapper.requestLayout();
		tvTodayWeather = (TextView)findViewById(R.id.tvToday);
		tvTomorrowWeather = (TextView)findViewById(R.id.tvTomorrow);
		tvAftTomorrowWeather = (TextView)findViewById(R.id.tvAftTomorrow);
		ivTodayWeather = (ImageView)findViewById(R.id.ivToday);
		ivTomorrowWeather = (ImageView)findViewById(R.id.ivTomorrow);
		ivAftTomorrowWeather = (ImageView)findViewById(R.id.ivAftTomorrow);
		ivWeatherImg = (ImageView)findViewById(R.id.ivWeatherImg);
		
		requestAction = new RequestAction(this);
		requestAction.setTaskListener(new BaseAction.TaskListener() {
			
			@Override
			public void onPreExecute() {
				
			}
			@Override
			public void onPostExecute() {
				Object  object = requestAction.getData();
				// A null or empty response leaves the grid as it was; so does a non-success answer,
				// which requestWebData hands back as its raw text.
				if(object instanceof ShowLinkedModelList){
					ShowLinkedModelList model = (ShowLinkedModelList)object;
					if(model.getData()!=null && model.getData().size() > 0){
						ArrayList<ShowLinkedModel> items = (ArrayList<ShowLinkedModel>)model.getData();
						// isRefresh comes from BaseActivity; when true the old items are dropped
						// so the new ones replace them instead of being appended.
						if(isRefresh){
							girdAdapter.clear();
						}
						girdAdapter.addAll(items, true);
						
					}
				}
			}
		});
	}
	
	
	
	/**
	 * 加载本地天气数据
	 */
	public void loadWeatherData(){
		// Without a network no request is made and the weather views keep their layout defaults.
		if(UIApplication.application.isHasNetWork()){
			weatherAction = new WeatherAction(this);
			weatherAction.setTaskListener(new BaseAction.TaskListener() {
				
				@Override
				public void onPreExecute() {
					
				}
				
				@Override
				public void onPostExecute() {
					Object object = weatherAction.getData();
					if(object!=null){
						ArrayList<WeatherModel> arrayList = (ArrayList<WeatherModel>) object;
						// Needs at least three entries, read as today, tomorrow and the day after;
						// a shorter list leaves the views unchanged.
						if(arrayList!=null && arrayList.size() > 2){
							WeatherModel model = arrayList.get(0);
							setWeather(arrayList.get(0), arrayList.get(1), arrayList.get(2));
							// Stores the list in the application's parameters under the key
							// "weather".
							UIApplication.application.setParam("weather", arrayList);
						}
							
					}
				}
			});
			weatherAction.execute(true);
		}
	}
	
	/**
	 * 设置天气数据
	 * @param todayWeather 今天
	 * @param tomorrowWeather 明天
	 * @param aftTomorrow 后天
	 */
	public void setWeather(WeatherModel todayWeather, WeatherModel tomorrowWeather, WeatherModel aftTomorrow){
		// Each day gets its icon from the weather description and its text from the temperature.
		setWeatherImg(todayWeather.getWeather(), ivTodayWeather);
		setWeatherImg(tomorrowWeather.getWeather(), ivTomorrowWeather);
		setWeatherImg(aftTomorrow.getWeather(), ivAftTomorrowWeather);
		
		tvTodayWeather.setText(todayWeather.getTemp());
		tvTomorrowWeather.setText(tomorrowWeather.getTemp());
		tvAftTomorrowWeather.setText(aftTomorrow.getTemp());
	}
	
	/**
	 * 设置天气图片
	 * @param weather
	 * @param weatherImg
	 */
	public void setWeatherImg(String weather, ImageView weatherImg){
		Drawable img = null;
		// The first matching keyword wins, checked in the order DUOYUN, YU, XUE, YIN, QING, so a
		// description holding both DUOYUN and QING gets the DUOYUN icon; when none matches, img
		// stays null and the ImageView is cleared.
		if(weather.contains(DUOYUN)){
			img = getResources().getDrawable(R.drawable.weather_duoyun);
		}else if(weather.contains(YU)){
			img = getResources().getDrawable(R.drawable.weather_dayu);
		}else if(weather.contains(XUE)){
			img = getResources().getDrawable(R.drawable.weather_xue);
		}else if(weather.contains(YIN)){
			img = getResources().getDrawable(R.drawable.weather_yin);
		}else if(weather.contains(QING)){
			img = getResources().getDrawable(R.drawable.weather_qing);
		}
		weatherImg.setImageDrawable(img);
	}
	
	
	/**
	 * 设置天气大图（文字左侧）
	 * @param weather
	 * @param weatherImg
	 */
	public void setWeatherBigImg(String weather, TextView weatherImg){
		Drawable img = null;
		// Same keyword order as setWeatherImg, mapped to the large icons.
		if(weather.contains(DUOYUN)){
			img = getResources().getDrawable(R.drawable.duoyun_big);
		}else if(weather.contains(YU)){
			img = getResources().getDrawable(R.drawable.dayu_big);
		}else if(weather.contains(XUE)){
			img = getResources().getDrawable(R.drawable.xue_big);
		}else if(weather.contains(YIN)){
			img = getResources().getDrawable(R.drawable.yin_big);
		}else if(weather.contains(QING)){
			img = getResources().getDrawable(R.drawable.qing_big);
		}
		
		if(img!=null){
			// setCompoundDrawables draws with the drawable's own bounds, which start empty, so
			// without setBounds the icon would not show; a null img removes the left drawable.
			img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
		}
		weatherImg.setCompoundDrawables(img, null, null, null);
	}
	
	/**
	 * 加载数据
	 */
	public void loadGridData(){
		para = new RequestpPara();
		para.getPara().put("action", "General/GetShowById");
		para.getPara().put("id", id);
		para.setTargetClass(ShowLinkedModelList.class);
		
		// isCache together with the cache key, here "General/GetShowById730", ties the stored
		// answer to the show id.
		para.isCache = true;
		para.isPage = true;
		para.setCacheKey("General/GetShowById"+id);
		// requestAction must already exist here, so initWidget has to run before this method.
		requestAction.setRequestpPara(para);
		requestAction.execute(true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ivSHSJ:
			// Each entry opens its page in WapDetailActivity with a fixed title.
			skipWeb("示例城区", "http://weibo.com/example_district");
			break;
		case R.id.ivSJB:
			skipWeb("示例报", "http://weibo.com/example_paper?topnav=1&wvr=6&topsug=1");
			break;
		case R.id.ivSJ:
			skipWeb("示例", "http://weibo.com/u/1000000000");
			break;
		}
	}

	/**
	 * Passes the page to WapDetailActivity under the keys "title", "linkUrl" and "isHide", the
	 * last always false here.
	 */
	private void skipWeb(String title , String link){
		Bundle exBundle = new Bundle();
		exBundle.putString("title", title);
		exBundle.putString("linkUrl", link);
		exBundle.putBoolean("isHide", false);
		WapDetailActivity.launcher(SMLocalActivity.this, WapDetailActivity.class, exBundle);

	}
}
