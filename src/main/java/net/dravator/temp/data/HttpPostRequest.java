/*
 * Sends form fields as a UTF-8 url-encoded POST body over HttpURLConnection and reads the reply as
 * UTF-8 text. One shared instance serves all callers.
 */
package net.dravator.temp.data;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 以表单 POST 请求地址, 返回响应正文; 失败时返回 ""
 */
public class HttpPostRequest {

	private static HttpPostRequest httpPostRequest = new HttpPostRequest();

	public static HttpPostRequest getInstance() {
		return httpPostRequest;
	}

	public String doPost(String url, List<BasicNameValuePair> params) {
		HttpURLConnection conn = null;
		try {
			StringBuilder body = new StringBuilder();
			for (BasicNameValuePair pair : params) {
				if (body.length() > 0) {
					body.append('&');
				}
				// Names and values are encoded separately, so any "&" or "=" inside them cannot
				// split the body; a null value is sent as an empty field.
				body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Allows 10 s to connect and 15 s between reads; a timeout lands in the catch and
			// returns "".
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// Any status other than 200, including other 2xx codes, is treated as failure.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return bytes.toString("UTF-8");
		} catch (Exception e) {
			Log.w("HttpPostRequest", url + ": " + e);
			return "";
		} finally {
			// Runs on every path, releasing the connection after success, an error status or an
			// exception.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
