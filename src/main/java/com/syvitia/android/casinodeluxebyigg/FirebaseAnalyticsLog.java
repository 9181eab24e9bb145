/*
 * Wraps Firebase Analytics and Remote Config behind a singleton that the engine drives with local
 * messages. initialize must run first to get both Firebase objects, and each method that uses one
 * returns early while it is null, so a failed initialize turns them into no-ops. initFirebaseInfo
 * applies the tracking and debug flags. When asked to initialize, it records the wanted Remote
 * Config keys and starts a fetch whose callback activates the values and reports them back through
 * sendRemoteConfigUpdate. Events, user properties and screen names are forwarded to Analytics as
 * they arrive.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.syvitia.android.casinodeluxebyigg.utils.DeviceUtilEx;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.engine.platform.utils.PreferencesMgr;
import com.syvitia.libmsg.localmsg.Client;

import java.util.ArrayList;

public class FirebaseAnalyticsLog {
	////////////////////////////////////////////////////////////////////////////
	private static final String TAG = "FirebaseAnalyticsLog";
	/**
	 * Boolean Remote Config key whose value goes into every update message, whatever vKeys holds.
	 */
	private static final String KEY_REMOVE_ADS_AFTER_PURCHASE		= "remove_ads_after_purchase";
	/**
	 * Preferences key holding the wall-clock milliseconds of the last successful fetch; isExpire
	 * compares against it.
	 */
	private static final String LAST_REQUEST_TIME					= "last_request_time";
	//////////////////////////////////////////////////////////////////////////
	private boolean m_printInstanceId = false;
	private FirebaseAnalytics mFirebaseAnalytics = null;
	private static FirebaseAnalyticsLog s_Instance = new FirebaseAnalyticsLog();
	/**
	 * Remote Config keys whose string values sendRemoteConfigUpdate reports; they are replaced on
	 * each initializing message.
	 */
	private ArrayList<String> vKeys = new ArrayList<>();
	private FirebaseRemoteConfig mFirebaseRemoteConfig ;
	////////////////////////////////////////////////////////////////////////////
	public static FirebaseAnalyticsLog getInstance() {
		return s_Instance;
	}
	////////////////////////////////////////////////////////////////////////////
	private Activity m_Activity;
	/**
	 * Until this runs, both Firebase fields stay null and the other methods do nothing; the stored
	 * activity is later used for screen tracking, the Play Services check and the fetch listener.
	 */
	public void initialize(Casino activity) {
		m_Activity = activity;
		try{
			mFirebaseAnalytics = FirebaseAnalytics.getInstance(activity);
			mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance();
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	private void setOpenTrack(boolean flag){
		if(mFirebaseAnalytics == null)
			return;
		mFirebaseAnalytics.setAnalyticsCollectionEnabled(flag);
	}
	public void initFirebaseInfo(Client.MsgLocInitFirebase msg){
		if(mFirebaseAnalytics == null)
			return;
		setFlag(msg.getOpenTrack(), msg.getPrintInstance());
		setOpenDeveloper(msg.getConfigDeveloper());
		if(msg.getInitialize()){
			// Each initializing message replaces the keys. They must be in place before the fetch
			// completes, since its callback reads them.
			vKeys.clear();
			if (msg.getKeysCount()>0){
				for (int i = 0; i < msg.getKeysCount(); i++) {
					vKeys.add(msg.getKeys(i));
				}
			}
			fetchRemoteConfig();
		}
	}
	public void setFlag(boolean openTrack,boolean printInstanceId) {
		if(mFirebaseAnalytics == null)
			return;
		setOpenTrack(openTrack);
		m_printInstanceId = printInstanceId;
		// The instance ID is requested only when printing is asked for and Play Services are
		// available; the token is sent asynchronously as message 10032 from the completion
		// callback.
		if(m_printInstanceId && DeviceUtilEx.isGooglePlayServicesAvailable(m_Activity)) {
			try {
				final FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
				instance.getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
					@Override
					public void onComplete(Task<InstanceIdResult> task) {
						try {
							// getResult throws if the task failed; the catch below then drops the
							// report, so no message is sent.
							String instanceId = task.getResult().getToken();
							Log.d(TAG, instanceId);
							final Client.MsgLocFirebaseInfo.Builder builder = Client.MsgLocFirebaseInfo.newBuilder();
							builder.setInstanceId(instanceId);
							Client.MsgLocFirebaseInfo msg = builder.build();
							MsgMgr.getInstance().sendMessage(new ProtocolMsg(10032, msg));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}catch (Exception e){
				e.printStackTrace();
			}
		}

	}
	//////////////////////////////////////////////////////////////////////////
	public void logEvent(Client.MsgLocFirebaseEvent msg){
		if(mFirebaseAnalytics == null)
			return;
		if(msg == null)
			return;
		// Each parameter carries its value as text and is converted by its declared type, e.g.
		// DT_INT with "42" becomes putInt(key, 42); a non-numeric value for a numeric type throws
		// out of logEvent, and a type outside these four is skipped.
		Bundle bundle = new Bundle();
		for(int i = 0; i< msg.getParametersCount(); i++){
			Client.FirebaseEventPair pair = msg.getParameters(i);
			if(pair.getType() == Client.FirebaseDataType.DT_STRING){
				bundle.putString(pair.getKey(),pair.getValue());
			}else if(pair.getType() == Client.FirebaseDataType.DT_FLOAT){
				bundle.putFloat(pair.getKey(),Float.parseFloat(pair.getValue()));
			}else if(pair.getType() == Client.FirebaseDataType.DT_LONG){
				bundle.putLong(pair.getKey(),Long.parseLong(pair.getValue()));
			}else if(pair.getType() == Client.FirebaseDataType.DT_INT){
				bundle.putInt(pair.getKey(),Integer.parseInt(pair.getValue()));
			}
		}
		mFirebaseAnalytics.logEvent(msg.getEventType(),bundle);
	}
	public void setUserProperty(String key, String value){
		if(mFirebaseAnalytics == null)
			return;
		mFirebaseAnalytics.setUserProperty(key,value);
	}

	public void SetCurrentScreenView(String strScreen){
		if(mFirebaseAnalytics == null)
			return;
		// A screen "lobby" gets class "lobby_class"; a null or empty screen name gets "Unknown".
		String strClass = "Unknown";
		if (strScreen != null && !strScreen.isEmpty()){
			strClass = strScreen + "_class";
		}
		mFirebaseAnalytics.setCurrentScreen(m_Activity,strScreen,strClass);
	}

	////////////////////////////////////////////////////////////////////////////
	public void setOpenDeveloper(boolean bOpenDebug){
		if(mFirebaseRemoteConfig == null)
			return;
		// A 30-second minimum fetch interval marks developer mode; fetchRemoteConfig detects the
		// mode by comparing against this exact value, so the two must change together.
		if (bOpenDebug){
			FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
					.setMinimumFetchIntervalInSeconds(30 )
					.build();
			mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
		}else{
			// Default settings bring back the library's default minimum fetch interval, which
			// fetchRemoteConfig reads as non-developer mode.
			FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
					.build();
			mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
		}
		Log.d(TAG,"open config developer mode: " + bOpenDebug);
	}

	public void fetchRemoteConfig(){
		if(mFirebaseRemoteConfig == null)
			return;
		boolean isDeveloper = false;
		if(mFirebaseRemoteConfig.getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds() == 30){
			isDeveloper = true;
		}
		Log.d(TAG, "firebase current is developer mode: " + isDeveloper);

		long cacheExpiration = 60 * 60 * 12; // 12 hours in seconds.
		// In developer mode, or when the last fetch has expired, cacheExpiration is set to 0,
		// so the fetch retrieves values from the service.
		if (isDeveloper|| isExpire()) {
			cacheExpiration = 0;
		}

		// cacheExpirationSeconds is set to cacheExpiration here, indicating the next fetch request
		// will use fetch data from the Remote Config service, rather than cached parameter values,
		// if cached parameter values are more than cacheExpiration seconds old.

		///////////////////////////////////////////////////////////////
		mFirebaseRemoteConfig.fetch(cacheExpiration)
				.addOnCompleteListener(m_Activity, new OnCompleteListener<Void>() {
					@Override
					public void onComplete(Task<Void> task) {
						// Only a successful fetch stores the timestamp and activates the values;
						// either way sendRemoteConfigUpdate runs, so the engine gets a reply even
						// on failure, built from the values currently active.
						if (task.isSuccessful()) {
							long current = System.currentTimeMillis();
							PreferencesMgr.getInstance().setLong(LAST_REQUEST_TIME, current);
							Log.d(TAG, "Fetch remote config success:");
							mFirebaseRemoteConfig.activate();
						} else {
							Log.d(TAG, "Fetch remote config failed");
						}
						sendRemoteConfigUpdate();
					}
				});
	}
	// The last successful fetch counts as expired after 15 minutes.
	private boolean isExpire(){
		// With no stored time the default 0 makes offset the whole epoch time, so the first check
		// reports expired; a fetch 10 minutes ago gives offset 600000 ms, under 900000, so not
		// expired.
		long lastTime = PreferencesMgr.getInstance().getLong(LAST_REQUEST_TIME, 0);
		long current = System.currentTimeMillis();
		long offset = current - lastTime;
		boolean bExpired = false;
		if (offset > 15 * 60 *  1000){
			bExpired = true;
		}
		Log.d(TAG,"check is expire, last time " + lastTime + " current time :" + current + "offset :" + offset/1000 + " expired: " + bExpired);
		return bExpired;
	}

	public void sendRemoteConfigUpdate() {
		if(mFirebaseRemoteConfig == null)
			return;
		boolean bOpenRemoveAds = mFirebaseRemoteConfig.getBoolean(KEY_REMOVE_ADS_AFTER_PURCHASE);
		Client.MsgLocUpdateRemoteConfig.Builder builder = Client.MsgLocUpdateRemoteConfig.newBuilder();
		builder.setOpenRemoveAds(bOpenRemoveAds);
		for (int i = 0; i < vKeys.size(); i++) {
			String strKey = vKeys.get(i);
			String strValue = mFirebaseRemoteConfig.getString(strKey);
			// Keys with an empty value are left out; each remaining key goes out as a DT_STRING
			// pair.
			if(!strValue.isEmpty()){
				Client.FirebaseEventPair.Builder pair = Client.FirebaseEventPair.newBuilder();
				pair.setKey(strKey);
				pair.setValue(strValue);
				pair.setType(Client.FirebaseDataType.DT_STRING);
				builder.addRequireLevels(pair);
				Log.d(TAG,"fetch require level: key = " + strKey + " value: " + strValue );
			}
		}
		Client.MsgLocUpdateRemoteConfig msg = builder.build();
		Log.d(TAG,"bOpenRemoveAds: " + bOpenRemoveAds);
		// Sent as message 10030 after every fetch completion, and also whenever this method is
		// called directly.
		ProtocolMsg protocolMsg = new ProtocolMsg(10030, msg );
		MsgMgr.getInstance().sendMessage(protocolMsg);
	}
	////////////////////////////////////////////////////////////////////////////
}
