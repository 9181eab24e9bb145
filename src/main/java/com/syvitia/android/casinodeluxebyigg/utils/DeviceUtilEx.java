/*
 * Device helpers: one checks that Google Play services reports SUCCESS, and one unregisters a push
 * id with a form POST. The POST builds a URL-encoded body, sends it, and turns any status other
 * than 200 into an IOException.
 */
package com.syvitia.android.casinodeluxebyigg.utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class DeviceUtilEx {
	public static boolean isGooglePlayServicesAvailable(Context context) {
		return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
	}

	/**
	 * Tells the push server to forget the registration id. Throws when the server cannot be
	 * reached or does not answer 200.
	 */
	public static void unRegisterGcmFromPost(String url, String iggId, String gameId, String regId) throws IOException {
		// Each value is URL-encoded, so an '&' or '=' inside an id cannot split the form.
		String body = "iggid=" + URLEncoder.encode(iggId, "UTF-8") + "&game_id=" + URLEncoder.encode(gameId, "UTF-8")
				+ "&regid=" + URLEncoder.encode(regId, "UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("Post failed with error code " + conn.getResponseCode());
			}
		} finally {
			// Runs both on success and when an exception is thrown, so the connection is released
			// either way.
			conn.disconnect();
		}
	}
}
