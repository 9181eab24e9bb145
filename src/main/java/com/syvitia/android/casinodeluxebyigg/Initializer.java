/*
 * Sets up the device identity values that the engine reads through SystemUtil, initializes every
 * platform message handler, and loads and shows Google Mobile Ads interstitial and rewarded ads.
 * preInitialize does its full work on every call until initialize sets m_initialized. Only
 * preInitialize stores the Casino activity, and the ad, cache-path and show methods dereference
 * it, so it must have run first. Ads are loaded only once MobileAds reports that initialization is
 * complete. After an ad is dismissed or fails to show, its reference is cleared and a new load
 * starts. Rewarded-ad progress goes to the engine as message 10021.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import com.facebook.ads.AdSettings;
import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.syvitia.engine.platform.loader.HandlerNativeLoader;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.engine.platform.utils.DeviceUtil;
import com.syvitia.engine.platform.utils.PreferencesMgr;
import com.syvitia.engine.platform.utils.SystemUtil;
import com.syvitia.libmsg.localmsg.Client;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class Initializer {
    public static final String TAG = "Initializer";
    public static final String KEY_DEVICE_ID = "device_id";
    /**
     * Eagerly created single instance; every caller shares its fields, including the stored
     * activity and the loaded ads.
     */
    private static Initializer s_Instance = new Initializer();

    /**
     * Test device id recorded by initGoogleAdsVendor or LaunchAdmobTestSuite; empty means none,
     * and loadInterstitialAd_google registers it only when it is non-empty.
     */
    private String mTestDeviceId = "";

    public boolean YoumobTestFlag = false;
    public boolean bAdsStarted = false;
    public boolean bAdsCompleted = false;
    public boolean bAdsReady = false;
    /**
     * Currently loaded interstitial, or null while none is ready; set by the load callback and
     * cleared on failed load, dismissal or failed show.
     */
    public InterstitialAd mInterstitialAd;
    /**
     * Currently loaded rewarded ad, or null while none is ready; RewardedAdAdShow only logs while
     * it is null.
     */
    public RewardedAd rewardedAd;

    // admob
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_AD_UNIT_ID";
    /**
     * Interstitial unit key used while mTestAds is true; otherwise ADMOB_APP_ID is used.
     */
    public static final String ADMOB_APP_ID_TEST = "ca-app-pub-3940256099942544/1033173712";
    /**
     * Rewarded unit key used while mTestAds is true.
     */
    public static final String ADMOB_APP_ID_TEST_REWARDED = "ca-app-pub-3940256099942544/5224354917";



    // Youmob
    public static final String YomobAppId = "YOUR_YOMOB_APP_ID";
    public static final String YomobInterstitialId = "YOUR_YOMOB_INTERSTITIAL_ID";
    public static final String YomobRewardedVideoId = "YOUR_YOMOB_REWARDED_VIDEO_ID";
    // end
    
    // test permit
    private boolean mTestAds = true;
    
    /**
     * Set only by initialize; once true, preInitialize returns immediately.
     */
    private boolean m_initialized = false;

    /**
     * Rebuilt by every FlushDeviceInfo call and set to null by terminate.
     */
    public DeviceLocalCachInfo m_DeviceLocalCachInfo;

    /**
     * Assigned only in preInitialize; initialize does not set it.
     */
    private Casino m_Activity = null;

    static public Initializer getInstance() {
        return s_Instance;
    }

    public boolean IsInitialize() {
        return m_initialized;
    }

    /**
     * Preferences must be initialized before FlushDeviceInfo, because getDeviceId inside it reads
     * and writes the stored device id.
     */
    public boolean preInitialize(Casino _activity) {
        if (m_initialized) {
            return true;
        }

        m_Activity = _activity;

        MsgMgr.getInstance().initialize();
        HandlerNativeLoader.getInstance().initialize();
        
        PreferencesMgr.getInstance().initialize(m_Activity);

        Log.d(TAG, "gles version: " + DeviceUtil.getGlEsVersion(_activity));
        FlushDeviceInfo(_activity);

        return true;
    }

    /**
     * Copies model, version name, language, cached ids, device id, package name and dump directory
     * into SystemUtil, creating a new DeviceLocalCachInfo each time.
     */
    public void FlushDeviceInfo(Casino _activity) {
        //initialize device system info
        Log.d(TAG, Build.MODEL);
        SystemUtil.setDeviceModel(Build.MODEL);
        String ver = DeviceUtil.getApkVersionName(_activity);
        Log.d(TAG, ver);
        SystemUtil.setVersionName(ver);
        SystemUtil.setLanguage(Locale.getDefault().getLanguage());

        //initialize local cach inf
        m_DeviceLocalCachInfo = new DeviceLocalCachInfo();
        m_DeviceLocalCachInfo.initCachInfo(_activity);
        m_DeviceLocalCachInfo.collectAndroidId(_activity);
        SystemUtil.setAndroidId(m_DeviceLocalCachInfo.android_id);
        m_DeviceLocalCachInfo.collectIMEI(_activity);
        SystemUtil.setIMIE(m_DeviceLocalCachInfo.imei_id);
        m_DeviceLocalCachInfo.collectMac(_activity);
        SystemUtil.setMacAddress(m_DeviceLocalCachInfo.mac_address);

        // The advertising id is forwarded only when it is non-empty; otherwise SystemUtil is left
        // as it was.
        if ((m_DeviceLocalCachInfo.adid_intenal != null) && (!m_DeviceLocalCachInfo.adid_intenal.equals(""))) {
            SystemUtil.setGoogleAdid(m_DeviceLocalCachInfo.adid_intenal);
        }
        if ((m_DeviceLocalCachInfo.uuid_intenal != null) && (!m_DeviceLocalCachInfo.uuid_intenal.equals(""))) {
            SystemUtil.setGoogleGUID(m_DeviceLocalCachInfo.uuid_intenal);
        } else {
            // A missing or empty cached UUID is regenerated through collectUUId with an empty
            // argument, and the new value is then forwarded.
            m_DeviceLocalCachInfo.collectUUId("");
            SystemUtil.setGoogleGUID(m_DeviceLocalCachInfo.uuid_intenal);
        }

        // getDeviceId returns the stored id if there is one, so this value stays the same across
        // launches once it has been saved.
        SystemUtil.setDeviceId(getDeviceId(_activity));
        SystemUtil.setPackageName(_activity.getApplicationInfo().packageName);

        // The directory is created before it is registered, so SystemUtil receives a path that
        // mkdir has already been asked to create.
        String dumpFilePath = getDumpFilePath();
        SystemUtil.mkdir(dumpFilePath);
        SystemUtil.setDumpFilePath(dumpFilePath);
    }


    /**
     * The earned-reward callback reports "finished". Clearing rewardedAd and starting the next
     * load are handled by the full-screen callback attached when the ad was loaded.
     */
    public void RewardedAdAdShow(){
        Log.i(TAG, "RewardedAdAdShow: start");
        if (rewardedAd != null) {
            Log.i(TAG, "RewardedAdAdShow: rewardedAd.show");
            rewardedAd.show(m_Activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.i(TAG, "RewardedAdAdShow: onUserEarnedReward");
                    // Handle the reward.
                    sendMsgLocAck("AdMob","finished");
                }
            });
        } else {
            Log.i(TAG, "RewardedAdAdShow: rewardedAd==null");
        }
    }

    /**
     * Unlike the rewarded path, showing or dismissing an interstitial sends no engine message.
     */
    public void InterstitialAdShow(){
        Log.i(TAG, "InterstitialAdShow: start");
        if (mInterstitialAd != null) {
            Log.i(TAG, "InterstitialAdShow: show");
            mInterstitialAd.show(m_Activity);
        }
        else {
            Log.i(TAG, "InterstitialAdShow: rewardedAd==null");
        }
    }

    /**
     * Callers pass "AdMob" as the vendor and one of "ready", "error" or "finished" as the reward
     * type. Both spare parameters are always filled with fixed strings.
     */
    private void sendMsgLocAck(String vendorType ,String rewardType) {
        Client.MsgLocPlayFreeAdsResponse.Builder mLocPlayFreeAdsResponse = Client.MsgLocPlayFreeAdsResponse.newBuilder();
        mLocPlayFreeAdsResponse.setStrVendorType(vendorType);
        mLocPlayFreeAdsResponse.setStrRewardType(rewardType);
        mLocPlayFreeAdsResponse.setStrParam1("Reserved1");
        mLocPlayFreeAdsResponse.setStrParam2("Reserved2");

        Client.MsgLocPlayFreeAdsResponse mLocPlayFreeAdsResponse1 = mLocPlayFreeAdsResponse.build();
        // 10021: play free ads response
        MsgMgr.getInstance().sendMessage(new ProtocolMsg(10021, mLocPlayFreeAdsResponse1));
    }

    public void onResume(Casino _activity){
        
    }
    
    /**
     * This hook, the other vendor init methods and onResume have empty bodies, so calling them has
     * no effect.
     */
    public void initYomobVendor() {
    }
    
    public void initUnityAdsVendor(){
    }
    
    public void initChartboostAdsVendor(){
    }

    public void initFacebookAdsVendor() {
    }

    /**
     * Records the test flag and device id for later loads. In test mode with an empty id, a fixed
     * id is registered with AdSettings for this call only, and mTestDeviceId stays empty.
     */
    public void initGoogleAdsVendor(boolean _testFlag,String _deviceId) {
        mTestAds = _testFlag;
        mTestDeviceId = _deviceId;

        String adDeviceId = _deviceId;
        if (mTestAds) {
            if (adDeviceId.isEmpty()) {
                adDeviceId = "YOUR_TEST_DEVICE_ID";
                AdSettings.addTestDevice(adDeviceId);
            }
        }

        Log.i(TAG, "initGoogleAdsVendor: " + adDeviceId);

        // Both loads start inside the completion callback, so no ad is requested before MobileAds
        // has finished initializing.
        MobileAds.initialize(m_Activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Log.i(TAG, "MobileAds.initialize onInitializationComplete");

                // Logs each adapter's description and latency; nothing here affects which ads are
                // loaded.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d(TAG, String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                loadInterstitialAd_google();
                loadRewardedVideoAd_goolge();
            }
        });
    }
    
    /**
     * Each call builds a new full-screen callback and attaches it only when the load succeeds.
     * Dismissal or a failed show clears rewardedAd and calls this method again, so at most one
     * rewarded ad is held at a time.
     */
    public void loadRewardedVideoAd_goolge() {
    	// 動画広告を読み込む
        String key;
        // The rewarded test unit key is used whenever mTestAds is set. In that case the stored test
        // device id is registered, even when it is empty.
        if (mTestAds) {
            AdSettings.addTestDevice(mTestDeviceId);
            key =  ADMOB_APP_ID_TEST_REWARDED;
        }
        else {
            key =  ADMOB_APP_ID;
        }

        Log.i(TAG, "loadRewardedVideoAd_goolge: CA_KEY:" + key);

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "loadRewardedVideoAd_goolge onAdShowedFullScreenContent");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        rewardedAd= null;
                        loadRewardedVideoAd_goolge();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        rewardedAd = null;
                        loadRewardedVideoAd_goolge();
                        Log.d("TAG", "The ad failed to show.");
                    }
                };



        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        // A successful load reports "ready" to the engine. A failed load reports "error" and
        // starts no retry, so a new load happens only through another call.
        RewardedAd.load(m_Activity, key,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        rewardedAd = ad;
                        rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);
                        sendMsgLocAck("AdMob","ready");

                        Log.i(TAG, "loadRewardedVideoAd_goolge: onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;

                        sendMsgLocAck("AdMob","error");
                        Log.d(TAG, "loadRewardedVideoAd_goolge:onAdFailedToLoad: " + loadAdError.toString());
                    }
                });


        Log.d(TAG, "AdMob loadRewardedVideoAd_goolge");
    	
    }

    /**
     * Follows the same load, show and reload cycle as the rewarded path, but sends nothing to the
     * engine. A failed load leaves mInterstitialAd null with no retry.
     */
    public void loadInterstitialAd_google() {
        if (!mTestDeviceId.isEmpty()) {
            AdSettings.addTestDevice(mTestDeviceId);
        }

        FullScreenContentCallback fullScreenContentCallback =
                new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "loadInterstitialAd_google onAdShowedFullScreenContent");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Set the ad reference to null so you don't show the ad a second time.
                        mInterstitialAd = null;
                        loadInterstitialAd_google();
                        Log.d("TAG", "loadInterstitialAd_google The ad was dismissed. mInterstitialAd");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Set the ad reference to null so you don't show the ad a second time.
                        mInterstitialAd = null;
                        loadInterstitialAd_google();
                        Log.d("TAG", "loadInterstitialAd_google The ad failed to show. mInterstitialAd");
                    }
                };

        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        String key;
        // The key follows mTestAds as last set by initGoogleAdsVendor or LaunchAdmobTestSuite.
        if(mTestAds){
            key = ADMOB_APP_ID_TEST;
        }else{
            key= ADMOB_APP_ID;
        }
        InterstitialAd.load(m_Activity,key, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        mInterstitialAd = ad;
                        mInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                        Log.i(TAG, "loadInterstitialAd_google onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, "loadInterstitialAd_google onAdFailedToLoad:" + loadAdError.toString());
                        mInterstitialAd = null;
                    }
                });
        Log.d(TAG, "AdMob loadInterstitialAd_google");
    }

        // test permit
    public void LaunchAdmobTestSuite(boolean testFlag,String adDeviceId) {
        // Stores the flag and the id first, so later loads use them. When testFlag is false and
        // the id is non-empty, it registers a fixed test id, asks a freshly built request whether
        // this device counts as a test device, turns mTestAds on if it does not, and sends that
        // answer as message 10025. The mediation test suite opens in every case.
        Log.i(TAG, "LaunchAdmobTestSuite: testFlag:"+ testFlag);
        mTestAds = testFlag;
        mTestDeviceId = adDeviceId;
        if (!testFlag && !adDeviceId.isEmpty()) {
            AdRequest.Builder bulider = new  AdRequest.Builder();
            AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
            boolean tag = bulider.build().isTestDevice(m_Activity);
            if (!tag) {
                mTestAds = true;
            }
            Client.MsgLocOpenAdmobTestSuite.Builder adMob = Client.MsgLocOpenAdmobTestSuite.newBuilder();
            adMob.setTestFlag(tag);
            Client.MsgLocOpenAdmobTestSuite adMobTestSuite = adMob.build();
            // 10025: open admob test suite
            MsgMgr.getInstance().sendMessage(new ProtocolMsg(10025, adMobTestSuite));
        }
        // The suite is launched with ADMOB_APP_ID whatever mTestAds is set to.
        MediationTestSuite.launch(m_Activity,ADMOB_APP_ID);
    }

    /**
     * Reinitializes preferences and the message manager, then each handler in turn; HandlerRole
     * registers its role message handler here. After this returns, preInitialize no longer does
     * anything.
     */
    public boolean initialize(Casino _activity) {

        PreferencesMgr.getInstance().initialize(_activity);
        MsgMgr.getInstance().initialize();
        HandlerAccount.getInstance().initialize(_activity);
        HandlerMisc.getInstance().initialize(_activity);
        FacebookMgr.getInstance().initialize(_activity);
        UploadIcon.getInstance().initialize(_activity);
        HandlerRole.getInstance().initialize(_activity);
        HandlerBilling.getInstance().initialize(_activity);
        HandlerFBShare.getInstance().initialize(_activity);
        FirebaseAnalyticsLog.getInstance().initialize(_activity);
        m_initialized = true;
        return true;
    }

    /**
     * Only the cached device info is released; the ads, the activity and m_initialized keep their
     * values.
     */
    public void terminate() {
        m_DeviceLocalCachInfo = null;
    }

    /**
     * Uses the external cache directory when storage is mounted writable and the directory exists,
     * and the internal cache directory otherwise. It returns null if both lookups return null.
     */
    public String getDumpFilePath() {
        // Checks to see if external storage is available
        String keyPath = null;
        if (IsExternalStorageAvailable() && !IsExternalStorageReadOnly()) {
            keyPath = getExternalCacheDirectory();
        }

        if (keyPath == null) {
            keyPath = getInternalCacheDirectory();
        }

        return keyPath;
    }

    public static String getLocalMacAddress(Context context) {
        String result = com.gpc.util.DeviceUtil.getLocalMacAddress(context);
        Log.d(TAG, "MacAddress : " + result);

        return result;
    }

    public static String getAndorodId(Context context) {
        String result = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d(TAG, "AndroidID : " + result);

        return result;
    }

    /**
     * Always returns an empty string; no device identifier is read.
     */
    public static String getIMEI(Context context) {
        String result = "";
        Log.d(TAG, "IMEI : " + result);

        return result;
    }

    /**
     * Produces a new random UUID on every call; nothing here saves it, and getDeviceId is what
     * makes one persist.
     */
    public static String getUUId(Context context) {
        UUID uuid = UUID.randomUUID();
        return uuid.toString();
    }

    /**
     * Returns null when Play services are unavailable or when any of the four caught exceptions
     * occurs; the exception is printed and swallowed. The library throws IllegalStateException
     * when called on the main thread, and that case also ends in null.
     */
    public static String getAdid(Context context) {
        String adid = null;
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            try {
                adid = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            }
            catch (IllegalStateException e) {
                e.printStackTrace();
            }
            catch (GooglePlayServicesRepairableException e) {
                e.printStackTrace();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            catch (GooglePlayServicesNotAvailableException e) {
                e.printStackTrace();
            }
        }

        return adid;
    }

    /**
     * Falls back from the advertising id to a random UUID. It returns null only if both are null
     * or empty.
     */
    public String getDeviceCode(Activity _activity) {
        String code = getAdid(_activity);
        if ((code == null) || (code.length() <= 0)) {
            code = getUUId(_activity);
            if ((code == null) || (code.length() <= 0)) {
                return null;
            }
        }

        return code;
    }

    /**
     * An empty stored value counts as missing. With no device code, the fallback is a random
     * integer below 10^15 in decimal; for example, Math.random() = 0.123456 gives
     * "123456000000000". Whichever value is produced is saved under KEY_DEVICE_ID, so later calls
     * reuse it.
     */
    public String getDeviceId(Activity _activity) {
        String deviceId = PreferencesMgr.getInstance().getString(KEY_DEVICE_ID, null);
        if (deviceId == null || deviceId.length() <= 0) {
            deviceId = getDeviceCode(_activity);
            if (deviceId == null) {
                deviceId = Long.toString((long)(Math.random() * 1000000000000000.0));
            }
            PreferencesMgr.getInstance().setString(KEY_DEVICE_ID, deviceId);
        }

        return deviceId;
    }
    
    /**
     * Always returns an empty string.
     */
    public String getDeviceId_V2(Activity _activity) {
        String result = "";

        return result;
    }

    /**
     * True only for MEDIA_MOUNTED; every other storage state counts as unavailable.
     */
    public boolean IsExternalStorageAvailable() {
        boolean mExternalStorageAvailable = false;

        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // We can read and write the media
            mExternalStorageAvailable = true;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            // to know is we can neither read nor write
            mExternalStorageAvailable = false;
        }

        return mExternalStorageAvailable;
    }

    /**
     * True only for MEDIA_MOUNTED_READ_ONLY.
     */
    public boolean IsExternalStorageReadOnly() {
        boolean mExternalStorageReadOnly = false;

        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
            // We can only read the media
            mExternalStorageReadOnly = true;
        } else {
            // Any other state is not read-only
            mExternalStorageReadOnly = false;
        }

        return mExternalStorageReadOnly;
    }

    /**
     * Dereferences m_Activity, so preInitialize must already have stored the activity; returns
     * null when the platform gives no cache directory.
     */
    public String getInternalCacheDirectory() {
        String cacheDirectory = null;
        File dirFile = m_Activity.getCacheDir();
        if (dirFile != null) {
            cacheDirectory = dirFile.getPath();
        }
        return cacheDirectory;
    }

    /**
     * The external cache directory can be null, for example when storage is not mounted, and
     * getDumpFilePath then falls back to the internal one.
     */
    public String getExternalCacheDirectory() {
        String cacheDirectory = null;
        File dirFile = m_Activity.getExternalCacheDir();
        if (dirFile != null) {
            cacheDirectory = dirFile.getPath();
        }
        return cacheDirectory;
    }
}
