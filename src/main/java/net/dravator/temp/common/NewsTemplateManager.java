/*
 * Builds article HTML for a WebView from the asset template content_Standard.html and calls the
 * page's JavaScript. getInstance returns a singleton created on first use, but it reloads the
 * template into the static newsTemplateHtml on every call. replaceLabel therefore uses whichever
 * template was loaded last, and sees an empty string before the first getInstance. replaceLabel
 * fills the placeholders, the append methods build img tags for the content, and the other methods
 * call the page functions reloadPhoto, load and fontSize through javascript: URLs.
 */
package net.dravator.temp.common;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.webkit.WebView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NewsTemplateManager {
	
	private static final int FONT_SMALL = 1;
	private static final int FONT_NORMAL = 2;
	private static final int FONT_LARGE = 3;
	private static final int FONT_LARGER = 4;
	private static final String ORIGINATE_LABEL = "{Originate}";
	private static final String TITLE_LABEL = "{Title}";
	private static final String PUBLISHDATE_LABEL = "{PublishDate}";
	private static final String CONTENT_LABEL = "{Content}";
	private static final String SEARCH_NEWS="{searchKeyNew}";
	private static final String DISPLAYTITLE="{displayTitleSection}";
	private static final String DISPLAYSOURCE="{displaySource}";
	private static NewsTemplateManager newsTemplateManager;
	public static String newsTemplateHtml = "";
	
	
	private NewsTemplateManager(){}
	
	public static NewsTemplateManager getInstance(Context context){
		if(newsTemplateManager ==null){
			newsTemplateManager = new NewsTemplateManager();
		}
		newsTemplateHtml = loadNewsTemplate(context);
		return newsTemplateManager;
	}
	
	
	private static String loadNewsTemplate(Context mContext){
		// Lines are joined without separators, because readLine drops line endings. A missing
		// asset or a read error is printed, and the method returns whatever was read so far,
		// possibly an empty string.
		StringBuilder stringBuilder = new StringBuilder("");
		AssetManager assetManager = mContext.getAssets();
		try {
			InputStream inputStream = assetManager.open("content_Standard.html");
			if (inputStream != null) {
				 BufferedReader bufReader = new BufferedReader(new InputStreamReader(inputStream));
				 String line = null;
				 while (( line = bufReader.readLine()) != null){
					 stringBuilder.append(line);
				 }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stringBuilder.toString();
	}
	
	
	/**
	 * Title, date, source and search key are HTML-encoded before insertion, while content goes in
	 * as is, so it must already be HTML. String.replace swaps every occurrence of each
	 * placeholder.
	 */
	public String replaceLabel(Context mContext, String content, String searchNews,String title,String releaseDate,String newsFrom,int type){
		String lastContent = newsTemplateHtml.replace(TITLE_LABEL,TextUtils.htmlEncode(title))
				.replace(PUBLISHDATE_LABEL,TextUtils.htmlEncode(releaseDate));
		// The source label gets a prefix only when it is not empty; otherwise the placeholder is
		// replaced by an empty string.
		lastContent= lastContent.replace(ORIGINATE_LABEL,!TextUtils.isEmpty(newsFrom)?"来源："+TextUtils.htmlEncode(newsFrom)+"&nbsp;&nbsp;":"").replace(SEARCH_NEWS,TextUtils.htmlEncode(searchNews));
		// Any type other than 4 or 8 leaves both display placeholders empty.
		String displayTitle="";
		String displaySource="";
		// type 8 hides the source line, type 4 hides the title section
		if(type==8){
			displaySource="none";
		}else if(type==4){
			displayTitle="none";
		}
		lastContent=lastContent.replace(DISPLAYTITLE,displayTitle).replace(DISPLAYSOURCE,displaySource);

		// Content is inserted last, so placeholder text inside the article body is not touched by
		// the earlier replacements.
		lastContent = lastContent.replace(CONTENT_LABEL, content);

		return lastContent;
	}
	
	public String appendImageLink(String url){
		// The URL is first escaped for a single-quoted JavaScript string, then HTML-encoded for
		// the double-quoted onclick attribute. For example a'b becomes a\'b and then a\&#39;b.
		return "<img src='"+attr(url)+"' onclick=\"location.href='"+ attr(jsString(url)) + "'\"/>";
	}

	public String appendVideoUrl(String videoUrl, String imageUrl) {
		// Uses the same escaping as appendImageLink: the poster image goes in src and the video
		// URL goes in onclick.
		String videoHtml = "<img src='" + attr(imageUrl) + "' onclick=\"location.href='"+ attr(jsString(videoUrl)) + "'\" class=\"vimg\"/>";
		return videoHtml;
	}

	public String addendVideoPlayer(String videoUrl) {
		// The play button is a bundled asset image, so only the video URL needs escaping.
		return "<img src=\"file:///android_asset/video_player.png\" onclick=\"location.href='"+ attr(jsString(videoUrl)) + "'\"/>";
	}

	/**
	 * String.valueOf turns null into the text "null", so a null URL renders as that word instead
	 * of throwing.
	 */
	private static String attr(String value) {
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	private static String jsString(String value) {
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '<': sb.append("\\u003c"); break;
			case '>': sb.append("\\u003e"); break;
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	public String appendPlayerBtnPosition(int top, int left) {
		// Returns a CSS fragment with pixel offsets: top 10 and left 20 give position:absolute;
		// top:10px; left:20px; align:center.
		return "position:absolute; top:"+top+"px; left:"+left+"px; align:center";
	}
	public void loadLocalImage(String imageUrl, String imagePath,WebView webView){
		String load = "javascript:reloadPhoto('"+jsString(imageUrl)+"','"+jsString(getSdCardImgPath(imagePath))+"')";
		webView.loadUrl(load);
	}
	
	public void load(int position,WebView webView){
		// position is an int, so it goes into the call without quotes or escaping.
		String load = "javascript:load("+ position +")";
		webView.loadUrl(new String(load));
	}
	
	public static String getSdCardImgPath(String localImgPath) {
		return "file://" + localImgPath;
	}
	
	public void settingFontSize(int style,WebView webView){
		
		// Styles 1 to 4 map to the same numbers through the FONT constants, and any other value
		// reaches fontSize unchanged.
		switch(style) {
		case 1:
			   style=FONT_SMALL;
			break;
		case 2:
			   style=FONT_NORMAL;
			break;
		case 3:
			   style=FONT_LARGE;
			break;
		case 4:
			   style=FONT_LARGER;
			break;
		}
		// The built string has no format specifiers, so format returns it as is.
		String url = String.format("javascript:fontSize("+style+")");
		webView.loadUrl(url);
	}
}
