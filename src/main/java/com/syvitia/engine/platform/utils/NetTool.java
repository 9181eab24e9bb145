/*
 * A blocking form POST helper. It joins the map into a body, writes it as UTF-8 and reads the
 * whole reply into a string, turning any exception into an empty string.
 */
package com.syvitia.engine.platform.utils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class NetTool {
	/**
	 * Posts the params as a form body ("k=v&k2=v2"; values go as given, so callers encode them)
	 * and returns the response body, or "" when the request fails.
	 */
	public static String httpPost(String url, Map<String, String> params) {
		StringBuilder body = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			// '&' goes only between pairs, so {a=1, b=2} yields a=1&b=2, in the map's iteration
			// order.
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(entry.getKey()).append('=').append(entry.getValue());
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			// A status of 400 or above reads the error stream, so a 404's body is returned just
			// like a success; getErrorStream can return null, hence the check below.
			InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			if (in != null) {
				byte[] buffer = new byte[4096];
				int read;
				while ((read = in.read(buffer)) != -1) {
					response.write(buffer, 0, read);
				}
				in.close();
			}
			return response.toString("UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
