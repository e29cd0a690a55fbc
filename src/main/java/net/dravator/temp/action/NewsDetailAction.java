/*
 * Fetches a news item's detail and turns its content into HTML for a WebView, then starts loading
 * the page's images. The loadNewsDetail overloads store the ID, WebView, action and module type,
 * then start a run. loadData decodes the content and search keys and fills the page template. It
 * passes the result through HtmlImgLoadUtil.parseHtml, hands the list object to listeners, and
 * only then starts image loading.
 */
package net.dravator.temp.action;

import android.content.Context;
import android.webkit.WebView;

import net.dravator.temp.bean.NewsDetailModel;
import net.dravator.temp.bean.NewsDetailModelList;
import net.dravator.temp.common.DecodeUitl;
import net.dravator.temp.common.HtmlImgLoadUtil;
import net.dravator.temp.common.NewsTemplateManager;
import net.dravator.temp.data.HttpRequestHelper;

public class NewsDetailAction extends BaseAction {

	private String newsId;

	private String moduleType;

	private WebView webView;

	private String action;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public NewsDetailAction(Context context) {
		super(context);
	}

	public void loadNewsDetail(String newsId, WebView webView, String action,
			String moduleType) {
		this.newsId = newsId;
		this.webView = webView;
		this.action = action;
		this.moduleType = moduleType;
		execute(true);
	}

	public void loadNewsDetail(String newsId, WebView webView, String action) {
		this.newsId = newsId;
		this.webView = webView;
		this.action = action;
		// This overload sends an empty module type instead of keeping the previous call's value in
		// the field.
		this.moduleType = "";
		execute(true);
	}

	@Override
	public void doInbackground() {
		loadData();
	}

	private void loadData() {

		HtmlImgLoadUtil htmlImgLoadUtil = null;

		NewsDetailModelList newsDetailNewsList = HttpRequestHelper
				.getNewsDetail(newsId, action, moduleType);

		if (newsDetailNewsList != null) {

			// If the request or its data is null, listeners still get the list object, which may
			// itself be null, and no image loading starts.
			if (newsDetailNewsList.getData() != null) {

				NewsDetailModel newsDetailEntity = newsDetailNewsList.getData();
				String news_detail = newsDetailEntity.getContent();
				news_detail = DecodeUitl.decode(news_detail);

				String searchKeyNew = newsDetailEntity.getSearchKeyNew();

				searchKeyNew = DecodeUitl.decode(searchKeyNew);

				// The template is filled with the decoded search keywords plus the detail's title,
				// publish date, source and module type.
				news_detail = NewsTemplateManager.getInstance(context)
						.replaceLabel(context, news_detail, searchKeyNew,
								newsDetailEntity.getTitle(),
								newsDetailEntity.getPublisDate(),
								newsDetailEntity.getSource(),
								newsDetailEntity.getModuleType());

				htmlImgLoadUtil = new HtmlImgLoadUtil(context, webView);
				news_detail = htmlImgLoadUtil.parseHtml(news_detail);
				// The final HTML is stored on the detail inside the list, so listeners read it
				// from the object passed to update.
				newsDetailEntity.setNews_detail(news_detail);
			}
		}

		update(newsDetailNewsList);

		// Image loading starts only after update has delivered the HTML, and only when content was
		// processed.
		if (htmlImgLoadUtil != null) {

			htmlImgLoadUtil.loadImage();
		}
	}
}
