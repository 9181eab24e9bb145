/*
 * Bridges engine messages to on-screen web views and video. initialize stores the activity and
 * registers each handler method with MsgMgr under its message id. Each handler parses its protobuf
 * body from the raw bytes and passes the fields to WebBrowserMgr, or turns them into an Intent for
 * VideoActivity. The do...Response methods go the other way: they build protobuf replies and send
 * them through MsgMgr. initialize must run before any video message arrives, because onPlayVideo
 * uses the stored activity.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.content.Intent;
import android.view.View;

import com.syvitia.engine.platform.GameActivity;
import com.syvitia.engine.platform.network.IMsgHandler;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.engine.platform.utils.RawDataInputStream;
import com.syvitia.libmsg.localmsg.Client;

import java.io.IOException;

/**
 * Takes the engine's web-view and video requests (400 to 405, 410) to WebBrowserMgr and
 * VideoActivity, and sends the web views' results back (406 to 409).
 */
public class LocalMsgHandler extends IMsgHandler {
	/**
	 * Created eagerly; the activity is set later by initialize.
	 */
	private static LocalMsgHandler s_Instance = new LocalMsgHandler();
	private GameActivity m_Activity;

	public static LocalMsgHandler getInstance() {
		return s_Instance;
	}

	public boolean initialize(GameActivity activity) {
		// Stored before registration, because a handler can run as soon as its message id is
		// bound.
		m_Activity = activity;
		// registerMessage looks each method up by name with an (int, RawDataInputStream)
		// signature; renaming a method without updating its string makes that registration fail,
		// and messages with that id are then dropped.
		MsgMgr.getInstance().registerMessage(400, this, "onOpenWebView");
		MsgMgr.getInstance().registerMessage(401, this, "onOpenWebData");
		MsgMgr.getInstance().registerMessage(402, this, "onCloseWebView");
		MsgMgr.getInstance().registerMessage(403, this, "onWebViewGoBack");
		MsgMgr.getInstance().registerMessage(404, this, "onSetWebViewVisibility");
		MsgMgr.getInstance().registerMessage(405, this, "onSetWebViewLayout");
		MsgMgr.getInstance().registerMessage(410, this, "onPlayVideo");
		return true;
	}

	public void onOpenWebView(int msgId, RawDataInputStream data) throws IOException {
		// getData returns the whole body, so parseFrom reads the full message whatever the stream
		// position.
		Client.MsgLocOpenWebView msg = Client.MsgLocOpenWebView.parseFrom(data.getData());
		// Position and size travel as ratios, in the order x, y, width, height.
		WebBrowserMgr.getInstance().openURL(msg.getStrUrl(), msg.getId(), msg.getXRatio(), msg.getYRatio(),
				msg.getWidthRatio(), msg.getHeightRatio());
	}

	public void onOpenWebData(int msgId, RawDataInputStream data) throws IOException {
		Client.MsgLocOpenWebData msg = Client.MsgLocOpenWebData.parseFrom(data.getData());
		// Only a position is passed here, with no size ratios.
		WebBrowserMgr.getInstance().openFromWebData(msg.getStrData(), msg.getId(), msg.getXRatio(), msg.getYRatio());
	}

	public void onCloseWebView(int msgId, RawDataInputStream data) throws IOException {
		WebBrowserMgr.getInstance().closeWebBrowser(Client.MsgLocWebViewId.parseFrom(data.getData()).getId());
	}

	public void onWebViewGoBack(int msgId, RawDataInputStream data) throws IOException {
		WebBrowserMgr.getInstance().webBrowserGoBack(Client.MsgLocWebViewId.parseFrom(data.getData()).getId());
	}

	public void onSetWebViewVisibility(int msgId, RawDataInputStream data) throws IOException {
		Client.MsgLocSetWebViewVisibility msg = Client.MsgLocSetWebViewVisibility.parseFrom(data.getData());
		// A false visibility maps to GONE rather than INVISIBLE, so the view also gives up its
		// layout space.
		WebBrowserMgr.getInstance().setWebViewVisibility(msg.getId(), msg.getVisible() ? View.VISIBLE : View.GONE);
	}

	public void onSetWebViewLayout(int msgId, RawDataInputStream data) throws IOException {
		Client.MsgLocSetWebViewLayout msg = Client.MsgLocSetWebViewLayout.parseFrom(data.getData());
		WebBrowserMgr.getInstance().setWebViewLayout(msg.getId(), msg.getXRatio(), msg.getYRatio(),
				msg.getWidthRatio(), msg.getHeightRatio());
	}

	public void onPlayVideo(int msgId, RawDataInputStream data) throws IOException {
		Client.MsgLocPlayVideo msg = Client.MsgLocPlayVideo.parseFrom(data.getData());
		Intent intent = new Intent(m_Activity, VideoActivity.class);
		// The extras are keyed by VideoActivity's own constants, so both sides use one set of
		// names.
		intent.putExtra(VideoActivity.PARAM_IS_FROM_ASSETS_VALUE, msg.getIsFromAssets());
		intent.putExtra(VideoActivity.PARAM_LOADER_ID_VALUE, msg.getLoaderId());
		intent.putExtra(VideoActivity.PARAM_URL_VALUE, msg.getStrUrl());
		// Started from the stored activity, so this fails when initialize has not run and
		// m_Activity is still null.
		m_Activity.startActivity(intent);
	}

	/**
	 * The reply with id 406 carries the error code together with the id of the web view it
	 * answers.
	 */
	public void doWebLaunchResponse(int errorCode, int id) {
		Client.MsgLocWebLaunchResponse.Builder builder = Client.MsgLocWebLaunchResponse.newBuilder();
		builder.setErrorCode(errorCode);
		builder.setId(id);
		MsgMgr.getInstance().sendMessage(new ProtocolMsg(406, builder.build()));
	}

	/**
	 * Replies 407, 408 and 409 share one body type that holds only the id; sendWebViewEvent builds
	 * and sends it.
	 */
	public void doBackKeyPressedResponse(int id) {
		sendWebViewEvent(407, id);
	}

	public void doWebViewCloseResponse(int id) {
		sendWebViewEvent(408, id);
	}

	public void doWebViewGoBackResponse(int id) {
		sendWebViewEvent(409, id);
	}

	private void sendWebViewEvent(int msgId, int id) {
		Client.MsgLocWebViewEvent.Builder builder = Client.MsgLocWebViewEvent.newBuilder();
		builder.setId(id);
		MsgMgr.getInstance().sendMessage(new ProtocolMsg(msgId, builder.build()));
	}
}
