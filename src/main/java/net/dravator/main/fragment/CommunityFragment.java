/*
 * Fragment that shows a weather summary above a three-column grid of linked items. onCreateView
 * reads the "id" argument and builds the widgets, including the grid's RequestAction and its
 * listener, and onActivityCreated then loads the weather and the grid in that order. The weather
 * request runs only with a network. Its result fills a today/tomorrow/day-after row, picking icons
 * by matching keywords in the weather text, and is also stored on the application. The grid
 * request asks for the "General/GetShowById" action with the id, cached under a key built from
 * both, and fills the adapter with the returned items.
 */
package net.dravator.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import net.dravator.d1040.R;
import net.dravator.main.adapter.BookHotAdapter;
import net.dravator.temp.action.BaseAction;
import net.dravator.temp.action.RequestAction;
import net.dravator.temp.action.WeatherAction;
import net.dravator.temp.application.UIApplication;
import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.bean.ShowLinkedModel;
import net.dravator.temp.bean.ShowLinkedModelList;
import net.dravator.temp.bean.WeatherModel;
import net.dravator.temp.common.Reflection;
import net.dravator.temp.fragment.BaseFragment;

public class CommunityFragment extends BaseFragment {

	private GridView gridView;

	private WeatherAction weatherAction;
	private RequestAction requestAction;
	/**
	 * Starts as the empty string and is replaced in onCreateView with the argument value; it feeds
	 * both the request and its cache key.
	 */
	private String id = "";
	private TextView tvHouTianWeather;
	private TextView tvTomorrowWeather;
	private TextView tvWeek;
	private TextView tvWeather;
	private TextView tvWeatherImg;
	private ImageView ivWeatherImg;

	private RequestpPara para;

	private BookHotAdapter girdAdapter;
	/**
	 * Keywords searched for inside the weather text by the icon pickers below.
	 */
	private static final String QING = "晴";
	private static final String YIN = "阴";
	private static final String YU = "雨";
	private static final String XUE = "雪";
	private static final String DUOYUN = "多云";

	public static CommunityFragment getInstance(String id) {
		CommunityFragment communityFragment = new CommunityFragment();
		Bundle bundle = new Bundle();
		bundle.putString("id", id);
		communityFragment.setArguments(bundle);
		return communityFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_community, null);
		// Without arguments the id stays the empty string, so the grid request is sent with an
		// empty id.
		this.id = getArguments() == null ? "" : getArguments().getString("id");
		hidenAllButton(view, "微社区");
		initWidget(view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		loadWeatherData();
		loadGridData();
	}

	public void initWidget(View view) {
		gridView = (GridView) view.findViewById(R.id.girdview);
		// The grid adapter fills ivImg from each ShowLinkedModel's imgUrl and tvTitle from its
		// title, pairing the two arrays by index.
		girdAdapter = new BookHotAdapter(getActivity(), R.layout.local_grid_item_layout, new int[] { R.id.ivImg,
				R.id.tvTitle }, ShowLinkedModel.class, new String[] { "imgUrl", "title" });
		gridView.setNumColumns(3);
		gridView.setAdapter(girdAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ShowLinkedModel showModel = girdAdapter.getItem(position);
				// The target class and method are looked up by name at run time, so renaming
				// TemplateLogic or skipToTemplate means changing these strings too.
				Reflection.callSkipToTemplate("net.dravator.main.common.TemplateLogic", "skipToTemplate",
						getActivity(), showModel, 1);
			}
		});
		tvHouTianWeather = (TextView) view.findViewById(R.id.tvHouTianWeather);
		tvTomorrowWeather = (TextView) view.findViewById(R.id.tvTomorrowWeather);
		tvWeek = (TextView) view.findViewById(R.id.tvWeek);
		tvWeather = (TextView) view.findViewById(R.id.tvWeather);
		tvWeatherImg = (TextView) view.findViewById(R.id.tvWeatherImg);
		ivWeatherImg = (ImageView) view.findViewById(R.id.ivWeatherImg);

		// 网络加载
		requestAction = new RequestAction(getActivity());
		requestAction.setTaskListener(new BaseAction.TaskListener() {
			@Override
			public void onPreExecute() {
			}

			@Override
			public void onPostExecute() {
				Object object = requestAction.getData();
				if (object != null && object instanceof ShowLinkedModelList) {
					ShowLinkedModelList model = (ShowLinkedModelList) object;
					// Only a ShowLinkedModelList with at least one item changes the grid; a null,
					// wrong-type or empty result leaves the current items on screen. The clear
					// depends on BaseFragment's isRefresh field, not on the flag passed to
					// execute.
					if (model.getData() != null && model.getData().size() > 0) {
						ArrayList<ShowLinkedModel> items = (ArrayList<ShowLinkedModel>) model.getData();
						if (isRefresh) {
							girdAdapter.clear();
						}
						girdAdapter.addAll(items, true);
					}
				}
			}
		});
	}

	/** 加载天气. */
	public void loadWeatherData() {
		if (UIApplication.application.isHasNetWork()) {
			weatherAction = new WeatherAction(getActivity());
			weatherAction.setTaskListener(new BaseAction.TaskListener() {
				@Override
				public void onPreExecute() {
				}

				@Override
				public void onPostExecute() {
					Object object = weatherAction.getData();
					if (object != null) {
						ArrayList<WeatherModel> arrayList = (ArrayList<WeatherModel>) object;
						// At least two entries are needed before anything is shown or stored; a
						// one-day result is dropped.
						if (arrayList != null && arrayList.size() > 1) {
							WeatherModel model = arrayList.get(0);
							// A screen left before the answer came has no resources to draw it with.
							if (isAdded()) {
								setWeather(arrayList);
							}
							// The list is stored on the application under "weather" even when the
							// fragment is no longer added and nothing was drawn.
							UIApplication.application.setParam("weather", arrayList);
						}
					}
				}
			});
			weatherAction.execute(true);
		}
	}

	/**
	 * Only the first three entries are used: index 0 fills the week, temperature and weather text
	 * and sets the big icon, index 1 sets tomorrow's icon and index 2 the day after's. With
	 * exactly two entries the day-after view keeps whatever it showed before; entries past index 2
	 * are ignored.
	 */
	public void setWeather(ArrayList<WeatherModel> weatherModels) {
		for (int i = 0; i < weatherModels.size(); i++) {
			if (i == 0) {
				tvWeek.setText(weatherModels.get(0).getWeek());
				// The temperature text ends with " / " because the weather text shown next to it
				// completes the line.
				tvWeather.setText(weatherModels.get(0).getTemp() + " / ");
				tvWeatherImg.setText(weatherModels.get(0).getWeather());
				setWeatherBigImg(weatherModels.get(0).getWeather(), tvWeatherImg);
			}
			if (i == 1) {
				setWeatherImg(weatherModels.get(1).getWeather(), tvTomorrowWeather);
			}
			if (i == 2) {
				setWeatherImg(weatherModels.get(2).getWeather(), tvHouTianWeather);
			}
		}
	}

	/** 加载天气下的图片. */
	public void setWeatherImg(String weather, TextView weatherImg) {
		// The first keyword that matches wins, in the order DUOYUN, YU, XUE, YIN, QING, so a text
		// containing both the YU and YIN keywords gets the YU icon. With no match img stays null,
		// which clears any icon the view already had on its left.
		Drawable img = null;
		if (weather.contains(DUOYUN)) {
			img = getResources().getDrawable(R.drawable.weather_duoyun);
		} else if (weather.contains(YU)) {
			img = getResources().getDrawable(R.drawable.weather_dayu);
		} else if (weather.contains(XUE)) {
			img = getResources().getDrawable(R.drawable.weather_xue);
		} else if (weather.contains(YIN)) {
			img = getResources().getDrawable(R.drawable.weather_yin);
		} else if (weather.contains(QING)) {
			img = getResources().getDrawable(R.drawable.weather_qing);
		}
		// 必须要设置图片大小，否则不显示
		if (img != null) {
			img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
		}
		// 画到控件上
		weatherImg.setCompoundDrawables(img, null, null, null);
	}

	/** 加载天气大图. */
	public void setWeatherBigImg(String weather, TextView weatherImg) {
		// Same keyword order and null handling as setWeatherImg, but with the larger drawables.
		Drawable img = null;
		if (weather.contains(DUOYUN)) {
			img = getResources().getDrawable(R.drawable.duoyun_big);
		} else if (weather.contains(YU)) {
			img = getResources().getDrawable(R.drawable.dayu_big);
		} else if (weather.contains(XUE)) {
			img = getResources().getDrawable(R.drawable.xue_big);
		} else if (weather.contains(YIN)) {
			img = getResources().getDrawable(R.drawable.yin_big);
		} else if (weather.contains(QING)) {
			img = getResources().getDrawable(R.drawable.qing_big);
		}
		// 必须要设置图片大小，否则不显示
		if (img != null) {
			img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
		}
		// 画到控件上
		weatherImg.setCompoundDrawables(null, img, null, null);
	}

	/** 加载Grid. */
	public void loadGridData() {
		// The cache key joins the action path and the id with no separator: id "12" gives
		// "General/GetShowById12", so each id is cached separately. isPage marks the request as
		// paged, and execute(true) asks for it as a refresh.
		para = new RequestpPara();
		para.getPara().put("action", "General/GetShowById");
		para.getPara().put("id", id);
		para.setTargetClass(ShowLinkedModelList.class);
		para.isCache = true;
		para.isPage = true;
		para.setCacheKey("General/GetShowById" + id);
		requestAction.setRequestpPara(para);
		requestAction.execute(true);
	}

}
