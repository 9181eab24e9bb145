/*
 * Handles two game requests through MsgMgr: message 10010 opens a Facebook share dialog with Open
 * Graph content, and message 10012 opens a Facebook page and then answers with message 10013.
 * initialize must run first. It stores the activity and creates a ShareDialog whose callback,
 * registered with FacebookMgr's callback manager, sends the share result as message 10011. Share
 * and like fields hold the values from the latest request, and m_State is set to the action being
 * handled at the start of each request.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.widget.ShareDialog;
import com.syvitia.engine.platform.GameActivity;
import com.syvitia.engine.platform.network.IMsgHandler;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.engine.platform.utils.RawDataInputStream;
import com.syvitia.libmsg.localmsg.Client;

import java.io.IOException;

public class HandlerFBShare extends IMsgHandler {
	public static final String TAG = "HandlerFBShare";

	private Casino m_Activity;

	private static HandlerFBShare s_Instance = new HandlerFBShare();

	/**
	 * Static, so one dialog is shared by all instances and replaced on each initialize.
	 */
	private static ShareDialog m_ShareDialog = null;

	private String m_SharePicUrl; // picURl
	private String m_ShareTitle;
	private String m_ShareText;
	private String m_ShareClickUrl;
	private String m_LikeUsClickUrl;

	private enum FBAction {
		NONE,
		POST_SHARE,
		POST_LIKE
	}
	private FBAction m_State;

	public HandlerFBShare() {
		m_Activity = null;
		m_SharePicUrl = null;
		m_ShareTitle = null;
		m_ShareText = null;
		m_ShareClickUrl = null;
		m_LikeUsClickUrl = null;
		m_State = FBAction.NONE;
		MsgMgr.getInstance().registerMessage(10010, this, "onRequestFBShare");
		MsgMgr.getInstance().registerMessage(10012, this, "onRequestFBLike");
	}

	public static HandlerFBShare getInstance() {
		return s_Instance;
	}

	/**
	 * registerCallback ties share results to FacebookMgr's callback manager, so that manager must
	 * receive the activity results for m_shareCallback to fire.
	 */
	public boolean initialize(GameActivity activity) {
		m_Activity = (Casino) activity;

		m_ShareDialog = new ShareDialog(m_Activity);
		m_ShareDialog.registerCallback(
				FacebookMgr.getInstance().m_callbackManager,
				m_shareCallback);

		return true;
	}

	private FacebookCallback<Sharer.Result> m_shareCallback = new FacebookCallback<Sharer.Result>	() {
		@Override
		public void onCancel() {
			Log.d("FB_Share", "Canceled");
			showResult(Client.MsgLocFBShareResponse.RESULT_FB_SHARE.RESULT_CANCELED);
		}

		@Override
		public void onError(FacebookException error) {
			Log.d("FB_Share", String.format("Error: %s", error.toString()));
			showResult(Client.MsgLocFBShareResponse.RESULT_FB_SHARE.RESULT_FAILED);
		}

		@Override
		public void onSuccess(Sharer.Result result) {
			Log.d("FB_Share", "Success!");
			if (result.getPostId() != null) {
				showResult(Client.MsgLocFBShareResponse.RESULT_FB_SHARE.RESULT_SUCCESS);
			}
		}

		// Every share outcome that is reported goes to the game as message 10011 with its result
		// code.
		private void showResult(Client.MsgLocFBShareResponse.RESULT_FB_SHARE result) {
			Client.MsgLocFBShareResponse.Builder responseResult = Client.MsgLocFBShareResponse
					.newBuilder();
			responseResult.setMEresult(result);
			Client.MsgLocFBShareResponse response = responseResult.build();
			ProtocolMsg msg = new ProtocolMsg(
					10011, response);
			MsgMgr.getInstance().sendMessage(msg);
			Log.d("FB_Share", String.format("showResult:%s", result));
		}
	};

	/**
	 * Builds an object, then an action of type games.celebrate holding it, then content previewing
	 * that object. The hashtag is only logged: a title of "Big Win" gives "#BigWin". When the
	 * dialog cannot show this content, or the request fails to parse (which also clears the
	 * fields), no reply is sent.
	 */
	public void onRequestFBShare(int proID, RawDataInputStream is) {

		m_State = FBAction.POST_SHARE;

		try {
			Client.MsgLocFBShare request = Client.MsgLocFBShare.parseFrom(is
					.getData());

			m_ShareTitle = request.getStrShareDisplayTitle();
			m_ShareText = request.getStrShareDisplayText();
			m_ShareClickUrl = request.getStrShareClickUrl();
			m_SharePicUrl = request.getStrSharePicUrl();

			String strHashtag = "#"+m_ShareTitle;
			strHashtag = strHashtag.replaceAll(" ", "");
			Log.d("FB_Share", "Share DisplayTitle:" + m_ShareTitle);
			Log.d("FB_Share", "Share DisplayText:" + m_ShareText);
			Log.d("FB_Share", "Share ClickUrl:" + m_ShareClickUrl);
			Log.d("FB_Share", "Share PicUrl:" + m_SharePicUrl);
			Log.d("FB_Share", "Share Hashtag:" + strHashtag);

			final ShareOpenGraphObject object = new ShareOpenGraphObject.Builder()
					.putString("fb:app_id", m_Activity.getString(R.string.facebook_app_id))
					.putString("og:title", m_ShareTitle)
					.putString("og:description", m_ShareText)
					.putString("og:image", m_SharePicUrl)
					.putString("og:url", m_ShareClickUrl)
					.putString("ia:markup_url", m_ShareClickUrl)
					.build();

			final ShareOpenGraphAction action = new ShareOpenGraphAction.Builder()
					.setActionType("games.celebrate")
					.putObject("games:victory", object)
					.build();

			final ShareOpenGraphContent content = new ShareOpenGraphContent.Builder()
					.setPreviewPropertyName("games:victory")
					.setAction(action)
					.build();
			if (ShareDialog.canShow(ShareOpenGraphContent.class)) {
				ShareDialog.show(m_Activity, content);
			}
		} catch (IOException e) {
			e.printStackTrace();
			m_ShareTitle = null;
			m_ShareText = null;
			m_ShareClickUrl = null;
			m_SharePicUrl = null;
		}
	}

	/**
	 * Opens the URL through the Facebook app's facewebmodal link when that app is installed and
	 * enabled, with the URL encoded as the href value. Otherwise it falls back to the plain URL,
	 * including when the package is missing.
	 */
	public static Intent newFacebookIntent(PackageManager pm, String url) {
		Uri uri = Uri.parse(url);
		try {
			ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);

			if (applicationInfo.enabled) {
				uri = Uri.parse("fb://facewebmodal/f?href=" + Uri.encode(url));
			}
		} catch (PackageManager.NameNotFoundException ignored) {

		}
		return new Intent(Intent.ACTION_VIEW, uri);
	}

	/**
	 * A like URL goes through newFacebookIntent. Without one, a profile link is built from the
	 * SDK's application id, and the web URL from the application name is used only if building
	 * that first intent throws. The success reply follows startActivity whatever the user does on
	 * the page.
	 */
	public void onRequestFBLike(int proID, RawDataInputStream is) {

		m_State = FBAction.POST_LIKE;

		Log.d("FB_Like", "onRequestFBLike");
		try {
			Client.MsgLocFBLike request = Client.MsgLocFBLike.parseFrom(is.getData());

			m_LikeUsClickUrl = request.hasStrLikeUsUrl() ? request.getStrLikeUsUrl() : null;
			Log.d("FB_Like", "Like Us Url:" + m_LikeUsClickUrl);

			Intent intent = null;

			if (m_LikeUsClickUrl != null) {
				Log.d("FB_Like", "use NewFacebookIntent!");
				intent = newFacebookIntent(m_Activity.getPackageManager(), m_LikeUsClickUrl);
			} else {
				String strAppId = FacebookSdk.getApplicationId();
				Log.d("FB_Like", "strAppId:" + strAppId);
				String uri;
				try {
					uri = "fb://profile/" + strAppId;
					intent = new Intent(Intent.ACTION_VIEW,Uri.parse(uri));
					Log.d("FB_Like", "startActivity normal:" + uri);
				} catch (Exception e) {
					uri = "http://www.facebook.com/" + FacebookSdk.getApplicationName();
					intent = new Intent(Intent.ACTION_VIEW,Uri.parse(uri));
					Log.d("FB_Like", "startActivity error:" + uri);
				}
			}
			if (intent != null) {
				m_Activity.startActivity(intent);
			}

			likeUsResult();

		} catch (IOException | ActivityNotFoundException e) {
			// No reply either when nothing on the phone can open the page.
			e.printStackTrace();
			m_LikeUsClickUrl = null;
		}
	}

	/**
	 * Always reports RESULT_SUCCESS as message 10013.
	 */
	private void likeUsResult() {
		Client.MsgLocFBLikeResponse.Builder responseResult = Client.MsgLocFBLikeResponse.newBuilder();
		responseResult.setMEresult(Client.MsgLocFBLikeResponse.RESULT_FB_LIKE.RESULT_SUCCESS);
		Client.MsgLocFBLikeResponse response = responseResult.build();
		ProtocolMsg msg = new ProtocolMsg(10013, response);
		MsgMgr.getInstance().sendMessage(msg);
		Log.d("FB_Like", "showResult:0");
	}
}
