/*
 * Receives local messages from the game engine through MsgMgr and turns each one into an Android
 * or SDK action: vibration, opening URLs or mail, starting PushService, offers, ads, analytics
 * events, and GPC session and ticket panels. The constructor registers every message id against a
 * method name, so the first getInstance call wires up dispatch, while initialize must supply the
 * Casino activity before any handler that uses m_Activity runs. Replies go back through
 * MsgMgr.sendMessage as ProtocolMsg objects under their own ids (313, 10024, 10027, 10036). State
 * kept across calls is the activity, the mail sendType echoed by onActivityResult, the game id
 * from onSyncGameData used by iggLaunch, and the GPC session and push notification created once in
 * updateGpcSession.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.gpc.operations.OperationsSDK;
import com.gpc.sdk.GPCSDKConstant;
import com.gpc.sdk.account.GPCSession;
import com.gpc.sdk.account.GPCSessionManager;
import com.gpc.sdk.push.GPCFCMPushNotification;
import com.syvitia.engine.platform.network.IMsgHandler;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.engine.platform.utils.PreferencesMgr;
import com.syvitia.engine.platform.utils.RawDataInputStream;
import com.syvitia.engine.platform.utils.SystemUtil;
import com.syvitia.libmsg.localmsg.Client;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HandlerMisc extends IMsgHandler
{
    public static final String TAG = "HandlerMisc";
    /**
     * Preference key whose true value marks that the SIGN_UP event was already logged;
     * sendSingUpEventToAppsFlayer reads it first and sets it after logging, so the event goes out
     * at most once per stored preferences.
     */
    public static final String KEY_AF_SING_UP="afSingUp";
    /**
     * Null until getInstance first runs; it is public, so other code can read it directly but may
     * see null before that first call.
     */
    public static HandlerMisc Instance;
    /**
     * Stays null until initialize; handlers such as onVibrator, onUpdateRequest and onSendEmail
     * dereference it without a check, so initialize is a precondition for them.
     */
    private Casino m_Activity = null;
    /**
     * Written by onSendEmail and echoed by onActivityResult in the 313 reply; only the latest
     * value is held, so two mail requests before one result report the second request's type.
     */
    private int sendType = 0;
    /**
     * Empty until onSyncGameData stores the engine's id; iggLaunch returns without logging while
     * it is still empty.
     */
    private String m_gameId="";
    /**
     * Created once by updateGpcSession and reused afterwards; it stays null if quickCreate returns
     * null, so the next update tries again.
     */
    public GPCSession CurrentGpcSession=null;
    /**
     * Created with the iggid of the first updateGpcSession call and never rebuilt, so later calls
     * with another iggid leave it as it is.
     */
    GPCFCMPushNotification CurrentNotification=null;

    public static HandlerMisc getInstance()
    {
        // The first call runs the constructor, which registers all message handlers, so calling
        // this once is enough to start receiving messages.
        if(Instance == null)
            Instance = new HandlerMisc();
        return Instance;
    }

    public HandlerMisc()
    {
        super();
        // Each string names a method of this class taking (int, RawDataInputStream); renaming a
        // handler means changing its string here too.
        MsgMgr.getInstance().registerMessage(10015, this, "onSyncGameData");
        MsgMgr.getInstance().registerMessage(314, this, "onUpdateRequest");
        MsgMgr.getInstance().registerMessage(300, this, "onVibrator");
        MsgMgr.getInstance().registerMessage(308, this, "onSetHeadIcon");
        MsgMgr.getInstance().registerMessage(310, this, "onSendEmail");
        MsgMgr.getInstance().registerMessage(315, this, "onPushService");
        MsgMgr.getInstance().registerMessage(316, this, "onPushSetting");
        MsgMgr.getInstance().registerMessage(319, this, "onOpenBroswer");
        MsgMgr.getInstance().registerMessage(320, this, "onDoOffer");
        MsgMgr.getInstance().registerMessage(321, this, "onLoginDay");
        MsgMgr.getInstance().registerMessage(10014, this, "actionDay2Retetion");
        MsgMgr.getInstance().registerMessage(10017, this, "iggLaunch");
        MsgMgr.getInstance().registerMessage(10016, this, "onLevelUp");
        MsgMgr.getInstance().registerMessage(10026, this, "onAppsFlyerLog");
        MsgMgr.getInstance().registerMessage(10018, this, "onQueryDeviceId");
        MsgMgr.getInstance().registerMessage(10020, this, "onPlayFreeAds");
        MsgMgr.getInstance().registerMessage(10022, this, "onPlayFreeInit");
        MsgMgr.getInstance().registerMessage(10004, this, "onMsgRestartGameReq");
        MsgMgr.getInstance().registerMessage(10025, this, "onMsgOpenAdmobTestSuite");
        MsgMgr.getInstance().registerMessage(10028, this, "onMsgSetFirebaseScreen");
        MsgMgr.getInstance().registerMessage(10029, this, "onMsgFirebaseEvent");
        MsgMgr.getInstance().registerMessage(10031, this, "onMsgInitFirebase");
        MsgMgr.getInstance().registerMessage(10033, this, "onMsgSetUserProperty");
        MsgMgr.getInstance().registerMessage(10035, this, "OnMsgUpdateGpcSession");
        MsgMgr.getInstance().registerMessage(10034, this, "OnMsgOpenTsh");
        MsgMgr.getInstance().registerMessage(10037, this, "OnMsgDelAccount");
    }

    public boolean initialize(Casino activity)
    {
        // Only stores the activity and always returns true; nothing else is set up here.
        m_Activity = activity;

        return true;
    }

    public void     onSetHeadIcon(int _msgType, RawDataInputStream _data) {
        try {
            // A payload that fails to parse arrives as IOException and is only printed, so the
            // engine gets no reply either way.
            Client.MsgLocSetHeadIcon msg = Client.MsgLocSetHeadIcon.parseFrom(_data.getData());
            if (msg == null)
                return;
            // TYPE_TAKE_PHOTO goes to UploadIcon.onTakePictureClicked and TYPE_CUT_PHOTO to
            // onAlbumClicked; any other type does nothing.
            switch (msg.getEType()) {
                case TYPE_TAKE_PHOTO:
                    UploadIcon.getInstance().onTakePictureClicked();
                    break;
                case TYPE_CUT_PHOTO:
                    UploadIcon.getInstance().onAlbumClicked();
                    break;
                default:
                    break;
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void onRoleInit(String igg_id){
    	// The igg_id argument is not used; the once-only guard lives inside
    	// sendSingUpEventToAppsFlayer.
    	sendSingUpEventToAppsFlayer();
    }
    public void onVibrator(int _msgType, RawDataInputStream _data) throws IOException
    {
        Client.MsgLocVibrator msg = Client.MsgLocVibrator.parseFrom(_data.getData());
        if (msg == null)
            return;

        // Duration by type: E_SHORT gives 500 ms and E_LONG 3000 ms, while any other type leaves 0
        // and still reaches vibrate.
        long timeInMilliseconds = 0;
        switch (msg.getType()) {
            case E_SHORT:
                timeInMilliseconds = 500;
                break;
            case E_LONG:
                timeInMilliseconds = 3000;
                break;
            default:
                break;
        }
        // The service is looked up through the application; the method returns quietly when the
        // device reports no vibrator.
        Vibrator v = (Vibrator) m_Activity.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        if (v == null)
            return;
        v.vibrate(timeInMilliseconds);
    }

    public void onUpdateRequest(int _msgType, RawDataInputStream _data) throws IOException
    {
        Client.MsgLocUpdateRequest msg = Client.MsgLocUpdateRequest.parseFrom(_data.getData());

        // The URL is opened only when non-empty; NEW_TASK lets the view start as its own task. The
        // exit check below is separate, so an empty URL with isExit set just ends the process.
        if (!msg.getStrUrl().isEmpty()) {
            Uri uri = Uri.parse(msg.getStrUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            m_Activity.startActivity(intent);
        }
        // Runs after startActivity so the view request is sent before the process is killed.
        if (msg.getIsExit())
            SystemUtil.killProcess();
    }


    public void onPushService(int _msgType, RawDataInputStream _data) throws IOException
    {
        Client.MsgLocPushService msg = Client.MsgLocPushService.parseFrom(_data.getData());

        PushServiceTask task = new PushServiceTask();
        task.mNotificationId = msg.getNotificationId().getNumber();

        // The countdown start is stamped at receipt time, not taken from the message, so the
        // remaining seconds count from this moment.
        task.mStartCountDownMillisTime = System.currentTimeMillis();
        task.mTimeBonusContent = msg.getTimeBonusContent();
        task.mCountDownTimeSec = msg.getTimeBonusRemainSecs();

        Bundle bundle = new Bundle();
        // The task travels to PushService as a JSON string under the PUSH_SERVICE_TASK extra.
        bundle.putString("PUSH_SERVICE_TASK", task.toJsonString());

        Intent startIntent = new Intent(m_Activity, PushService.class);
        startIntent.putExtras(bundle);
        m_Activity.startService(startIntent);

    }

    public void     onPushSetting(int _msgType, RawDataInputStream _data) throws IOException
    {
        Client.MsgLocPushSetting msg = Client.MsgLocPushSetting.parseFrom(_data.getData());

        // Switches are written to this named file; any code that reads enableNotify or the
        // per-notification keys needs the same file name.
        SharedPreferences m_Prefs = m_Activity.getSharedPreferences("magiccarddeluxeconfig", Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);

        // notification id 10003 is the general switch handled by HandlerGcm
        if (msg.getNotificationId() == 10003)
        {
            // The general switch is both applied through HandlerGcm and persisted; commit writes
            // synchronously before returning.
            HandlerGcm.getInstance().enableNotify(msg.getEnable());
            m_Prefs.edit().putBoolean("enableNotify", msg.getEnable()).commit();
        }
        else
        {
            // Each other notification id gets its own key from PushServiceTask.getNotificationKey;
            // only this branch then reports the device API level back as message 10024.
            m_Prefs.edit().putBoolean(PushServiceTask.getNotificationKey(msg.getNotificationId()), msg.getEnable()).commit();
            Client.MsgLocDeviceInfo.Builder deviceInfoMsg = Client.MsgLocDeviceInfo.newBuilder();
            deviceInfoMsg.setAndroidApi(Build.VERSION.SDK_INT);
            Client.MsgLocDeviceInfo push_device = deviceInfoMsg.build();
            MsgMgr.getInstance().sendMessage(new ProtocolMsg(10024, push_device));
        }
    }

    public static String getGameId()
    {
        // Always returns this fixed literal, independent of the m_gameId received in
        // onSyncGameData.
        return "1055019902";
    }

	public void onSendEmail(int _msgType, RawDataInputStream _data) 
	{
		try 
		{
			Client.MsgLocSendMail msgSendMail = Client.MsgLocSendMail.parseFrom(_data.getData());
			if (msgSendMail == null)
				return;
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			// The address is appended to mailto: unencoded; SENDTO with a mailto URI limits the
			// choice to apps handling that scheme.
			intent.setData(Uri.parse("mailto:" + msgSendMail.getStrAddressTo()));
			intent.putExtra(Intent.EXTRA_SUBJECT, msgSendMail.getStrTitle());
			intent.putExtra(Intent.EXTRA_TEXT, msgSendMail.getStrMsg());
			// Request code 1008 must match the check in onActivityResult, which sends the 313
			// result.
			m_Activity.startActivityForResult(intent, 1008);
			// Stored for the reply built later in onActivityResult.
			sendType = msgSendMail.getSendType();
		}
		catch (IOException e) 
		{
			e.printStackTrace();
		}
	}    
	
	public void onOpenBroswer(int _msgType, RawDataInputStream _data)
	{
		try {
			Client.MsgLocOpenBroswer msgOpenBroswer = Client.MsgLocOpenBroswer.parseFrom(_data.getData());
			if (msgOpenBroswer == null)
				return;
				
			Uri webpage = Uri.parse(msgOpenBroswer.getStrUrl());
			Intent browsIntent = new Intent(Intent.ACTION_VIEW, webpage);
			// createChooser with an empty title shows the app picker on every call instead of a
			// remembered default.
			m_Activity.startActivity(Intent.createChooser(browsIntent, ""));
			// The process is ended right after the chooser is requested when isExit is set; broad
			// catching also swallows launch failures.
			if (msgOpenBroswer.getIsExit())
				SystemUtil.killProcess();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

    public void     onDoOffer(int _msgType, RawDataInputStream _data)
    {
        try {
            final Client.MsgLocDoOffer msg = Client.MsgLocDoOffer.parseFrom(_data.getData());
            if (msg == null)
                return;

            // Every callback hides the progress dialog; onError shows param1 for CONTENT_MISS,
            // param2 for INIT_FAILED and a fixed text otherwise. msg is final so this anonymous
            // class can read it.
            OfferMgr.OfferListener listener = new OfferMgr.OfferListener()
            {
                @Override
                public void onShow() {
                    hideProgressDiaog();
                }

                @Override
                public void onError(OfferMgr.ErrorCode code) {
                    hideProgressDiaog();
                    if (code == OfferMgr.ErrorCode.CONTENT_MISS) {
                        toast(msg.getParam1());
                    }
                    else if(code == OfferMgr.ErrorCode.INIT_FAILED)
                    {
                        toast(msg.getParam2());
                    }
                    else
                    {
                        toast("unknow error");
                    }
                }

                @Override
                public void onComplete() {
                    hideProgressDiaog();
                }
            };
            // The dialog is shown before doOffer so that a callback fired during doOffer can
            // already hide it.
            showProgressDialog();
            OfferMgr.getInstance().doOffer(msg.getOfferType(), listener);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLoginDay(int _msgType, RawDataInputStream _data) {
        try {
            Client.MsgLocLoginDay msgLocLoginDay = Client.MsgLocLoginDay.parseFrom(_data.getData());
            if (msgLocLoginDay == null)
                return;

            Log.d(TAG, "FirstLogin = " + msgLocLoginDay.getFirstLogin());
            // Only a first login triggers CompleteRegistration; later logins are only logged.
            if(msgLocLoginDay.getFirstLogin()) {
                FacebookEventMgr.getInstance().CompleteRegistration();
			}
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

	public void onMsgRestartGameReq(int _msgType, RawDataInputStream _data) {
		// Builds this package's own launch intent; CLEAR_TOP asks for a fresh top of the task.
		Intent mStartActivity = m_Activity.getBaseContext().getPackageManager().getLaunchIntentForPackage(m_Activity.getBaseContext().getPackageName());
		mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		m_Activity.startActivity(mStartActivity);
		// Exits right after the start request, so the relaunched activity runs in a new process.
		System.exit(0);
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) 
	{		
		// Returns false for any other request code so the caller can route that result elsewhere.
		if(requestCode != 1008)
			return false;
		
		// Only RESULT_OK counts as success; a cancel or any other code reports false together with
		// the stored sendType.
		boolean rs = resultCode == Activity.RESULT_OK;	
		Client.MsgLocSendMailRet.Builder sendMailResult = Client.MsgLocSendMailRet.newBuilder();
		sendMailResult.setSuccess(rs);
		sendMailResult.setSendType(sendType);
		
		Client.MsgLocSendMailRet sendMsg = sendMailResult.build();
		MsgMgr.getInstance().sendMessage(new ProtocolMsg(313, sendMsg));
		return true;
	}

    private void showProgressDialog()
    {
        // Guarded so offer callbacks do nothing if the activity was never set.
        if (m_Activity != null)
            m_Activity.showProgress();
    }

    private void hideProgressDiaog()
    {
        if (m_Activity != null)
            m_Activity.hideProgress();
    }

    private void toast(final String str)
    {
        if(m_Activity!=null)
            m_Activity.toast(str);
    }

    public void onSyncGameData(int msgType, RawDataInputStream data) throws IOException
    {
        Client.MsgLocSyncGameData msgLocData = Client.MsgLocSyncGameData.parseFrom(data.getData());
        // Kept for iggLaunch and passed on to InitGpcSdk, so the GPC SDK starts with the engine's
        // id, not getGameId's literal.
        m_gameId=msgLocData.getGameId();
        m_Activity.InitGpcSdk(m_gameId);
        Log.d(TAG, "recv game id = " + m_gameId);
    }

    //send SING_UP by AppsFlyer
    public void sendSingUpEventToAppsFlayer()
    {
        // Unlike the other event methods, this reads both ids from HandlerRole and does not skip
        // empty ones.
        String IggId=HandlerRole.getInstance().getIggId();
        String GameId=HandlerRole.getInstance().getGameId();
        boolean res=PreferencesMgr.getInstance().getBoolean(KEY_AF_SING_UP,false);
        if(res) {
            return;
        }
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("g_id", GameId);
        eventValues.put("userid", IggId);
        AppsFlyerLib.getInstance().logEvent(m_Activity.getApplicationContext(), "SIGN_UP", eventValues);
        Log.d(TAG, "onAppsFlyerLog: SIGN_UP");
        // Set only after logEvent returns, so the flag is written only once the event call has
        // completed without throwing.
        PreferencesMgr.getInstance().setBoolean(KEY_AF_SING_UP,true);
    }

    public void iggLaunch(int msgType, RawDataInputStream data)
    {
        try {
            String iggId =String.valueOf(Client.MsgLocIGGLaunch.parseFrom(data.getData()).getIggid());
            String GameId=m_gameId;
            // Skips when the activity is missing or either id is empty; any exception in this
            // method is swallowed with no log.
            if(m_Activity==null||GameId.isEmpty()||iggId.isEmpty()){return;}
            Map<String, Object> eventValues = new HashMap<String, Object>();
            eventValues.put("g_id", GameId);
            eventValues.put("userid", iggId);
            AppsFlyerLib.getInstance().logEvent(m_Activity.getApplicationContext(), "IGG_LAUNCH", eventValues);
            Log.d(TAG, "onAppsFlyerLog: IGG_LAUNCH");
        }catch (Exception e){
        }
    }

    public void actionDay2Retetion(int msgType, RawDataInputStream data)
    {
        // The message payload is not parsed; both ids come from HandlerRole and the event is
        // skipped if either is empty.
        String IggId=HandlerRole.getInstance().getIggId();
        String GameId=HandlerRole.getInstance().getGameId();
        if(m_Activity==null||GameId.isEmpty()||IggId.isEmpty()){return;}
        Map<String, Object> eventValues = new HashMap<String, Object>();
        eventValues.put("g_id",GameId);
        eventValues.put("userid", IggId);
        AppsFlyerLib.getInstance().logEvent(m_Activity.getApplicationContext(), "DAY2_RETENTION", eventValues);
        Log.d(TAG, "onAppsFlyerLog: DAY2_RETENTION");
    }

    public void onLevelUp(int msgType, RawDataInputStream data)
    {

        try {
            int levelUp = Client.MsgLocLevelUp.parseFrom(data.getData()).getLevel();
            Log.d(TAG, "onLevelUp: " + levelUp);
            switch (levelUp){
                // only these levels are reported to AppsFlyer
                case 3:
                case 6:
                case 12:
                case 22:
                case 26:
                case 40:
                case 48:
                case 50:
                case 60:
                case 70:
                case 75:
                case 80:
                case 85:
                case 90:
                case 95:
                case 100:
                case 105:
                case 110:
                case 115:
                case 120:

                    // Event names are built from the level, e.g. level 12 gives LEVEL_UP_12; level
                    // 13 falls to default and logs nothing.
                    String event = "LEVEL_UP_" + String.valueOf(levelUp);
                    String IggId = HandlerRole.getInstance().getIggId();
                    String GameId = HandlerRole.getInstance().getGameId();
                    // The return here also ends the switch, so nothing is logged when the activity
                    // or an id is missing.
                    if (m_Activity == null || GameId.isEmpty() || IggId.isEmpty()) {
                        return;
                    }
                    Map<String, Object> eventValues = new HashMap<>();
                    eventValues.put("g_id", GameId);
                    eventValues.put("userid", IggId);
                    AppsFlyerLib.getInstance().logEvent(m_Activity.getApplicationContext(), event, eventValues);
                    Log.d(TAG, "onAppsFlyerLog: levelUpEvent :" + eventValues);
                    break;
                default:
                    return;
            }
        }catch (Exception e){
        }
    }


    public void onAppsFlyerLog(int msgType, RawDataInputStream data)
    {
        //AF REGISTER EVENT
        try {
            Client.MsgLocAppsFlyerLog applogValue = Client.MsgLocAppsFlyerLog.parseFrom(data.getData());
            String IggId = HandlerRole.getInstance().getIggId();
            String GameId = HandlerRole.getInstance().getGameId();
            // The event name comes from the message; an empty name, missing activity or empty id
            // skips logging.
            if (m_Activity == null || GameId.isEmpty() || IggId.isEmpty()||applogValue.getStrEvent().isEmpty()) {
                return;
            }
            Map<String, Object> eventValues = new HashMap<>();
            eventValues.put("g_id", GameId);
            eventValues.put("userid", IggId);
            AppsFlyerLib.getInstance().logEvent(m_Activity.getApplicationContext(), applogValue.getStrEvent(), eventValues);
            Log.d(TAG, "onAppsFlyerLog: " + applogValue.getStrEvent());
        }
        catch (Exception e){
        }
    }

    public void onQueryDeviceId(int msgType, RawDataInputStream data)
    {
        try {
            Client.MsgLocQueryDeviceIdRequest msgLocData = Client.MsgLocQueryDeviceIdRequest.parseFrom(data.getData());
            if(msgLocData == null) {
                return;
            }
            // The request content is not used beyond parsing; the ad id lookup is handed to the
            // cached device info with the activity.
            Initializer.getInstance().m_DeviceLocalCachInfo.getAdidBackground(m_Activity);
        }catch(IOException e) {
            e.printStackTrace();
        }
    }

    public void onPlayFreeAds(int msgType, RawDataInputStream data)
    {
        Log.i(TAG, "onPlayFreeAds: Start");
        try {
            Client.MsgLocPlayFreeAdsRequest msgLocData = Client.MsgLocPlayFreeAdsRequest.parseFrom(data.getData());
            if(msgLocData == null) {
                return;
            }

            String strVendor = msgLocData.getStrVendorType();
            String strAds = msgLocData.getStrAdsType();
            // Matching is exact and case-sensitive; only the vendor string AdMob acts, and any
            // other vendor or ad type is ignored.
            if (strAds.equals("rewardVideo"))
            {
                if (strVendor.equals("AdMob"))
                    playGoogleAdsVideo();
            }
            else if (strAds.equals("interstitial"))
            {
                if (strVendor.equals("AdMob"))
                    showGoogleInterstitialAd();
            }

        }catch(IOException e) {
            e.printStackTrace();
        }
    }
    public void onPlayFreeInit(int msgType, RawDataInputStream data)
    {
        try {
            Client.MsgLocPlayFreeAdsInit msgLocData2 = Client.MsgLocPlayFreeAdsInit.parseFrom(data.getData());
            if(msgLocData2 == null)
                return;
            String strVendor = msgLocData2.getStrVendorType();
            // Only the AdMob vendor is initialised, with the test flag and device id from the
            // message.
            if (strVendor.equals("AdMob"))
            {
                boolean isTest = msgLocData2.getTestFlag();
                String deviceId = msgLocData2.getDeviceId();
                Initializer.getInstance().initGoogleAdsVendor(isTest, deviceId);
            }

        }catch(IOException e) {
            e.printStackTrace();
        }
    }

    public void playGoogleAdsVideo()
    {
        Log.i(TAG, "playGoogleAdsVideo: RewardedAdAdShow");
        Initializer.getInstance().RewardedAdAdShow();

    }

    public void playFBAdsVideo()
    {

    }


    public void playChartboostVideo()
    {

    }

    public void playUnityAdsVideo()
    {

    }

    public void showGoogleInterstitialAd()
    {
        Log.i(TAG, "showGoogleInterstitialAd: InterstitialAdShow");
        Initializer.getInstance().InterstitialAdShow();

    }

    public void showFBInterstitialAd()
    {

    }

    public void showChartboostInterstitialAd()
    {

    }

    public void onMsgOpenAdmobTestSuite(int msgType, RawDataInputStream data)
    {
        try {
            Client.MsgLocOpenAdmobTestSuite msgLocOpenAdmobTestSuite = Client.MsgLocOpenAdmobTestSuite.parseFrom(data.getData());
            boolean isTest = msgLocOpenAdmobTestSuite.getTestFlag();
            String deviceId = msgLocOpenAdmobTestSuite.getDeviceId();
            Initializer.getInstance().LaunchAdmobTestSuite(isTest, deviceId);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void showTestLog(String strLog)
    {
        // Sends the text back to the engine as message 10027.
        Client.MsgLocShowTestLog.Builder showTestLog = Client.MsgLocShowTestLog.newBuilder();
        showTestLog.setStrLog(strLog);

        Client.MsgLocShowTestLog log = showTestLog.build();
        MsgMgr.getInstance().sendMessage(new ProtocolMsg(10027, log));
    }

    public void onMsgSetFirebaseScreen(int msgType, RawDataInputStream data) {

        try {
            Client.MsgLocSetCurrentScreen msgLocSetCurrentScreen = Client.MsgLocSetCurrentScreen.parseFrom(data.getData());
            // Only the screen name is read from the message and passed on.
            FirebaseAnalyticsLog.getInstance().SetCurrentScreenView(msgLocSetCurrentScreen.getName());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onMsgFirebaseEvent(int msgType, RawDataInputStream data) {
        try {
            Client.MsgLocFirebaseEvent msgLocFirebaseEvent = Client.MsgLocFirebaseEvent.parseFrom(data.getData());
            // The whole parsed message is passed on, so its fields are read by
            // FirebaseAnalyticsLog.
            FirebaseAnalyticsLog.getInstance().logEvent(msgLocFirebaseEvent);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onMsgInitFirebase(int msgType, RawDataInputStream data) {
        try {

            Client.MsgLocInitFirebase msgLocInitFirebase = Client.MsgLocInitFirebase.parseFrom(data.getData());
            FirebaseAnalyticsLog.getInstance().initFirebaseInfo(msgLocInitFirebase);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onMsgSetUserProperty(int msgType, RawDataInputStream data) {

        try {

            Client.MsgLocSetUserProperty msgLocSetUserProperty = Client.MsgLocSetUserProperty.parseFrom(data.getData());
            FirebaseAnalyticsLog.getInstance().setUserProperty(msgLocSetUserProperty.getProperty(), msgLocSetUserProperty.getValue());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void  OnMsgUpdateGpcSession(int msgType,RawDataInputStream data) {
        try {

            Client.MsgLocUpdateGPCSessionReq msgLocUpdateGPCSessionReq = Client.MsgLocUpdateGPCSessionReq.parseFrom(data.getData());
            // Delegates with the message's iggid and access token; the 10036 reply comes from
            // updateGpcSession.
            updateGpcSession(msgLocUpdateGPCSessionReq.getIggid(),msgLocUpdateGPCSessionReq.getAccessToken());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void  OnMsgOpenTsh(int msgType,RawDataInputStream data) {
        try {
            Client.MsgLocOpenTSH msgLocOpenTSH = Client.MsgLocOpenTSH.parseFrom(data.getData());
            Log.d(TAG,"Open TSH");
            // The parsed message is not read; it only triggers showing the ticket panel over the
            // activity.
            OperationsSDK.sharedInstance().ticketService().showPanel(m_Activity);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void  OnMsgDelAccount(int msgType,RawDataInputStream data) {
        try {
            Client.MsgLocDelAccount msgLocDelAccount = Client.MsgLocDelAccount.parseFrom(data.getData());
            Log.d(TAG,"del account");
            // Like OnMsgOpenTsh, the message content is unused; this opens the account-closing
            // panel.
            OperationsSDK.sharedInstance().ticketService().showClosingAccount(m_Activity);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public void updateGpcSession(String CurIggid,String CurAccessToken)
    {
        Log.d(TAG,"onUpdateGpcSession");
        Log.d(TAG,"CurIggid = "+CurIggid);
        if(CurrentNotification==null)
        {
            CurrentNotification=new GPCFCMPushNotification(m_Activity);
            CurrentNotification.initialize(CurIggid);
        }
        if(CurrentGpcSession == null)
        {
            // Created with the GOOGLE_PLAY login type and the given iggid and token; after the
            // first success later tokens are not applied.
            CurrentGpcSession=GPCSessionManager.sharedInstance().quickCreate(GPCSDKConstant.GPCLoginType.GOOGLE_PLAY,CurIggid,CurAccessToken,true,"1","","");
        }
        // An empty 10036 reply is sent whenever a session exists, including calls that reused the
        // stored one.
        if(CurrentGpcSession != null)
        {
            Log.d(TAG,"CurrentGpcSession info IGGId ="+CurrentGpcSession.getUserId());
            Client.MsgLocUpdateGPCSessionRes.Builder updateGpcResult = Client.MsgLocUpdateGPCSessionRes.newBuilder();
            Client.MsgLocUpdateGPCSessionRes sendMsg = updateGpcResult.build();
            MsgMgr.getInstance().sendMessage(new ProtocolMsg(10036, sendMsg));
        }

    }
}
