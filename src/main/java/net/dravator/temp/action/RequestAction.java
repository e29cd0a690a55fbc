/*
 * Runs a generic web request described by a RequestpPara and hands the result to listeners. When
 * the parameters ask for paging, the base class's current page is written into their map as pageNo
 * before the call.
 */
package net.dravator.temp.action;

import android.content.Context;

import net.dravator.temp.bean.RequestpPara;
import net.dravator.temp.data.HttpRequestHelper;

/**
 * 请求上传数据
 * 
 */

public class RequestAction extends BaseAction {

	protected RequestpPara requestpPara;
	
	public IndepenAnalysis getIndepenAnalysis() {
		return indepenAnalysis;
	}

	public void setIndepenAnalysis(IndepenAnalysis indepenAnalysis) {
		this.indepenAnalysis = indepenAnalysis;
	}

	protected IndepenAnalysis indepenAnalysis;

	public RequestAction(Context context) {
		super(context);
	}

	
	public RequestpPara getRequestpPara() {
		return requestpPara;
	}

	public void setRequestpPara(RequestpPara requestpPara) {
		this.requestpPara = requestpPara;
	}

	@Override
	protected void doInbackground() {
	
		if(requestpPara != null)
		{
			if (requestpPara.isPage) {
				requestpPara.getPara().put("pageNo", getCurrentPage());
			}
			
			Object object = HttpRequestHelper.requestWebData(requestpPara);
			
			// With independent parsing requested and a parser set, only a String reply is parsed
			// and passed on; a reply of any other type produces no update.
			if(requestpPara.isIndepenAnalysis && indepenAnalysis!=null)
			{
				if(object instanceof String)
				{
					update(indepenAnalysis.parseData((String) object));
				}
			}else{
				update(object);
			}
			
		}else{
			// With no RequestpPara set, listeners still get a null result.
			update(null);
		}
		
		
	}
	
	/**
	 * Supplied by the caller to turn the raw String reply into its own result object.
	 */
	public interface IndepenAnalysis{
		Object parseData(String data);
	}

}
