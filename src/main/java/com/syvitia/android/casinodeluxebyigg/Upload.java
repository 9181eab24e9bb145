/*
 * Uploads a profile image and tells the game how it went. readyUpLoad Base64-encodes the bytes,
 * URI-encodes that text, posts it with the role's access token, and its listener turns the outcome
 * into a MsgLocSetHeadIconRet sent as protocol message 309. uploadFile does a blocking POST
 * through NetTool and decides success from the JSON reply, so UploadIcon calls it on a new thread.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.net.Uri;

import com.syvitia.android.casinodeluxebyigg.utils.Base64;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.engine.platform.utils.NetTool;
import com.syvitia.libmsg.localmsg.Client;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Upload {
	/** Names the photo server's address when it is not the given one. */
	public static final String UPLOAD_URL_PROPERTY = "photo.upload.url";

	public static interface UploadFileListener{
		public void onError(int nError);
		public void onComplete();
	}
	
	public static void readyUpLoad(byte[] by){
		try {
			// Base64 first, then URI encoding, so characters such as + and / are escaped in the
			// form value.
			String image_data = Uri.encode(new String(Base64.encode(by)));
			// Falls back to the built-in address when the system property is unset.
			String URL = System.getProperty(UPLOAD_URL_PROPERTY, "https://photo-upload.example/public/SetMyPhoto");
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("access_key", HandlerRole.getInstance().getAceessToken());
			params.put("image_data", image_data);
			// The listener is called synchronously on this thread once the POST returns.
			uploadFile(URL, params, new UploadFileListener() {
				
				@Override
				public void onError(int nError) {
					// Only a false result is sent; the error code is not passed on.
					Client.MsgLocSetHeadIconRet.Builder builder = Client.MsgLocSetHeadIconRet
							.newBuilder();
					builder.setResult(false);
					Client.MsgLocSetHeadIconRet msg = builder.build();
					MsgMgr.getInstance().sendMessage(new ProtocolMsg(309, msg));
				}
				
				@Override
				public void onComplete() {
					Client.MsgLocSetHeadIconRet.Builder builder = Client.MsgLocSetHeadIconRet
							.newBuilder();
					builder.setResult(true);
					Client.MsgLocSetHeadIconRet msg = builder.build();
					MsgMgr.getInstance().sendMessage(new ProtocolMsg(309, msg));
				}
			});
		}
		catch(Exception ex) {
			ex.printStackTrace();
		}
	}
	public static void uploadFile(String url,Map<String,String> params,UploadFileListener listener)
    {
    	// Blocks until the server answers.
    	String ret = NetTool.httpPost(url, params);
    	try {
			JSONObject obj = new JSONObject(ret);
			// Expects result."0".return as a numeric string; "0" means failure with errCode read
			// from the top level, e.g. {"result":{"0":{"return":"1"}}} counts as success.
			int res = Integer.valueOf(obj.getJSONObject("result").getJSONObject("0").getString("return"));
			if (res == 0) {
				int nError = obj.getInt("errCode");
				if (listener != null) {
					listener.onError(nError);
				}
				return;
			}
			if (listener != null) {
				listener.onComplete();
			}
    	} catch (Exception e) {
    		e.printStackTrace();
    		if (listener != null) {
				listener.onError(999);
			}
    	}
    }	  	
}
