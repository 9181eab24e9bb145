/*
 * Handles platform login requests from the engine for Facebook and Google and reports each outcome
 * back as a login response message 10001. The singleton registers onLoginAccountRequest for
 * message 10000 when the class loads; initialize then stores the activity and publishes the
 * device's Google account names. A Facebook request runs through FacebookMgr callbacks. A Google
 * request opens the account picker, whose result the activity must forward to onActivityResult,
 * which then fetches the token on a background task. A recoverable auth error keeps the account in
 * m_LastLoginAccount and restarts the login when the consent screen returns OK.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.AccountPicker;
import com.syvitia.engine.platform.GameActivity;
import com.syvitia.engine.platform.network.IMsgHandler;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.engine.platform.utils.RawDataInputStream;
import com.syvitia.engine.platform.utils.SystemUtil;
import com.syvitia.libmsg.localmsg.Client;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HandlerAccount extends IMsgHandler{
	////////////////////////////////////////////////////////////////////////////
	private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/userinfo.profile";
	/**
	 * Request code by which onActivityResult recognises the account picker's result.
	 */
	public static final int ACCOUNT_PICKER_REQUEST_CODE = 384763892;
	/**
	 * Created eagerly, so the constructor's message registration happens when the class is first
	 * loaded.
	 */
	private static HandlerAccount s_Instance = new HandlerAccount();
	////////////////////////////////////////////////////////////////////////////
	public static HandlerAccount getInstance(){
		return s_Instance;
	}
	////////////////////////////////////////////////////////////////////////////
	private GameActivity m_Activity = null;
	private String m_strAccountType = null;
	////////////////////////////////////////////////////////////////////////////

	public HandlerAccount() {
		// The handler method is named by a string here, so renaming onLoginAccountRequest requires
		// the same change to this string.
		MsgMgr.getInstance().registerMessage(10000,this,"onLoginAccountRequest");
	}

	public boolean initialize(GameActivity activity) {
		// m_Activity must be set before refreshAccountList, which reads it.
		m_Activity = activity;
		refreshAccountList();
		// Logs the Base64 SHA-1 digest of each signing certificate of "com.syvitia.casino". If that
		// package is absent, the exception is swallowed and initialize still returns true.
		try {
			PackageInfo info = activity.getPackageManager().getPackageInfo(
					"com.syvitia.casino",
					PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				Log.d("Hash Key:", "Hash Key " + Base64.encodeToString(md.digest(), Base64.DEFAULT));
			}
		} catch (PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {
		}
		return true;
	}
	/**
	 * Account waiting for a retry after the consent screen; the background token task writes it
	 * and onActivityResult reads it.
	 */
	private Account m_LastLoginAccount;
	public void refreshAccountList()
	{
		String accounts = getAccounts(m_Activity);
		Log.i("Accounts List:",accounts);
		SystemUtil.setAccounts(accounts);
	}
	public void onLoginAccountRequest(int nMessageIndex,RawDataInputStream stream) {
		try {
			// Platform 1 logs in with Facebook and 2 with Google; any other value, or a parse
			// failure, produces no response.
			Client.MsgLocPlatformLoginRequest msgRequest = Client.MsgLocPlatformLoginRequest.parseFrom(stream.getData());
			int platform = msgRequest.getEPlatform();
			switch (platform) {
				case 1: // Facebook
					doFacebookLogin(msgRequest);
					break;
				case 2: // Google
					chooseGoogleAccount();
					break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	public boolean onActivityResult(int nRequestCode, int nResultCode, Intent data) {
		// Returns true only for the two request codes handled here, so the caller can pass other
		// results on.
		switch (nRequestCode) {
			case 1001:// REQUEST_CODE_RECOVER_FROM_AUTH_ERROR
				Log.i("Casino", "onActivityResult : REQUEST_CODE_RECOVER_FROM_AUTH_ERROR result=" + nResultCode);
				if(nResultCode == Activity.RESULT_OK) {
					// Retries with the account saved when the recoverable error was caught.
					doGoogleLogin(m_LastLoginAccount);
				} else {
					Client.MsgLocPlatformLoginResponse.Builder builder = Client.MsgLocPlatformLoginResponse.newBuilder();
					builder.setEPlatform(2);
					// A non-OK result answers the engine directly: RESULT_CANCELED maps to
					// RESULT_USER_CANCEL and anything else to RESULT_FAILED, with an empty name
					// and token.
					builder.setMEresult((nResultCode == Activity.RESULT_CANCELED) ? Client.MsgLocPlatformLoginResponse.LOGIN_RESULT.RESULT_USER_CANCEL : Client.MsgLocPlatformLoginResponse.LOGIN_RESULT.RESULT_FAILED);
					builder.setMStraccountname("");
					builder.setMStrtoken("");
					builder.setMStrerrorstring("activity result failed");
					Client.MsgLocPlatformLoginResponse loginMsg = builder.build();
					MsgMgr.getInstance().sendMessage(new ProtocolMsg(10001, loginMsg));

				}
				return true;
			case ACCOUNT_PICKER_REQUEST_CODE:
				Log.i("Casino", "onActivityResult : ACCOUNT_PICKER_REQUEST_CODE result=" + nResultCode);
				if(nResultCode == Activity.RESULT_OK){
					String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
					String accountType = data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
					Log.e("Casino", "onActivityResult : Google AccountName=>"+ accountName+ "AccountType=>"+ accountType);
					// The account is rebuilt from the picker's name and type extras and handed
					// straight to the token fetch.
					doGoogleLogin(new Account(accountName,accountType));
				} else {
					Client.MsgLocPlatformLoginResponse.Builder builder = Client.MsgLocPlatformLoginResponse.newBuilder();
					builder.setEPlatform(2);
					builder.setMEresult((nResultCode == Activity.RESULT_CANCELED) ? Client.MsgLocPlatformLoginResponse.LOGIN_RESULT.RESULT_USER_CANCEL : Client.MsgLocPlatformLoginResponse.LOGIN_RESULT.RESULT_FAILED);
					builder.setMStraccountname("");
					builder.setMStrtoken("");
					builder.setMStrerrorstring("activity result failed");
					Client.MsgLocPlatformLoginResponse loginMsg = builder.build();
					MsgMgr.getInstance().sendMessage(new ProtocolMsg(10001, loginMsg));
				}
				return true;
		}
		return false;
	}
	public String getAccounts(Activity activity)
	{
		Account[] accounts = AccountManager.get(activity).getAccountsByType("com.google");

		// Joins the names of all Google-type accounts with "|": the separator is empty before the
		// first name and "|" after it, so accounts a and b give "a|b" and no accounts give an
		// empty string.
		int length = accounts.length;
		String array = new String();
		String curIndex = new String();
		for(int i=0;i<length;i++){
			array = array+curIndex+accounts[i].name;
			curIndex = "|";

		}

		return array;
	}

	private void doFacebookLogin(final Client.MsgLocPlatformLoginRequest msgRequest){
		// Bit 2 of the login flag selects limited login: flag 3 gives 3 & 2 = 2, so true; flag 1
		// gives 0, so false.
		boolean bLimited = (msgRequest.getLoginFlag() & 2) == 2;
		FacebookMgr.getInstance().login(new FacebookMgr.LoginResultHandler() {
			@Override
			public void onSucess(AccessToken token, Profile profile) {
				// If either is null, only a log line is written and no response reaches the
				// engine.
				if(profile != null && token != null) {
					String id = profile.getId();
					String aid = token.getUserId();
					Log.e("facebook","Id:"+id);
					Log.e("facebook","UserId:"+aid);
					aid = token.getUserId();
					Log.e("facebook","UserIdTest:"+aid);
					// Picture URL of the 128x128 profile image for this profile id.
					String strPicUrl = String.format("http://graph.facebook.com/%s/picture?width=128&height=128", profile.getId());
					Client.MsgLocPlatformLoginResponse.Builder builder = Client.MsgLocPlatformLoginResponse.newBuilder();
					builder.setEPlatform(msgRequest.getEPlatform());
					// Success is reported as result 1; onError uses 3 with the exception text and
					// onCancel uses 2.
					builder.setMEresult(Client.MsgLocPlatformLoginResponse.LOGIN_RESULT.valueOf(1));
					builder.setVendorId(profile.getId());//Facebook profile id
					builder.setMStrtoken(token.getToken());//access token
					builder.setStrPicUrl(strPicUrl);
					builder.setMStraccountname(Profile.getCurrentProfile().getName());
					Client.MsgLocPlatformLoginResponse msg = builder.build();
					MsgMgr.getInstance().sendMessage(new ProtocolMsg(10001, msg));
				}else{
					Log.e("facebook","profile or access token is null");
				}
			}

			@Override
			public void onError(FacebookException exception) {
				String Reason = "";
				if(exception != null)
					Reason = exception.toString();
				Client.MsgLocPlatformLoginResponse.Builder builder = Client.MsgLocPlatformLoginResponse.newBuilder();
				builder.setEPlatform(msgRequest.getEPlatform());
				builder.setMEresult(Client.MsgLocPlatformLoginResponse.LOGIN_RESULT.valueOf(3));
				builder.setMStrerrorstring(Reason);//exception text
				Client.MsgLocPlatformLoginResponse msg = builder.build();
				MsgMgr.getInstance().sendMessage(new ProtocolMsg(10001, msg));
			}

			@Override
			public void onCancel() {
				Client.MsgLocPlatformLoginResponse.Builder builder = Client.MsgLocPlatformLoginResponse.newBuilder();
				builder.setEPlatform(msgRequest.getEPlatform());
				builder.setMEresult(Client.MsgLocPlatformLoginResponse.LOGIN_RESULT.valueOf(2));
				Client.MsgLocPlatformLoginResponse msg = builder.build();
				MsgMgr.getInstance().sendMessage(new ProtocolMsg(10001, msg));
			}
		}, bLimited);
	}

	private void chooseGoogleAccount() {
		Log.i("Casino", "chooseGoogleAccount");
		String accountType = "com.google";
		String[] accountTypes = new String[] { accountType };
		// The picker lists only Google accounts, and its result arrives in onActivityResult under
		// ACCOUNT_PICKER_REQUEST_CODE.
		Intent intent = AccountPicker.newChooseAccountIntent(null, null, accountTypes, false,
				null, null, null, null);
		m_Activity.startActivityForResult(intent, ACCOUNT_PICKER_REQUEST_CODE);
	}

	private void doGoogleLogin(Account acct) {
		// A result without an account name ends here, and no response is sent.
		if(acct.name == null) {
			return;
		}
		final Account googlePlusAccount = acct;
		Log.i("Casino", "doGoogleLogin : AccountName="+acct.name);
		AsyncTask<Void, Void, Void> mGetTokenTask;
		// The token calls block, so they run off the main thread in an AsyncTask.
		mGetTokenTask = new AsyncTask<Void, Void, Void>() {
			@Override
			protected Void doInBackground(Void... arg0) {
				String token = "";
				String userId = "";
				String errorString = "unknown";
				boolean isRecoverableAuthException = false;
				// result starts at 1 and stays there on success; any non-recoverable exception
				// sets it to 3, with its message, or toString when the message is null, as the
				// error text.
				int result = 1;
				try {
					token = GoogleAuthUtil.getToken(m_Activity, googlePlusAccount, SCOPE);
					userId = GoogleAuthUtil.getAccountId(m_Activity, googlePlusAccount.name);
					errorString = "success";
				} catch (UserRecoverableAuthException e) {
					Log.d("Casino", "GoogleAuthUtil.getToken : UserRecoverableAuthException " +e.getMessage());
					isRecoverableAuthException = true;
					// The account is saved before the consent screen is launched, so
					// onActivityResult can retry with it under request code 1001.
					m_LastLoginAccount = googlePlusAccount;
					m_Activity.startActivityForResult(e.getIntent(), 1001);// REQUEST_CODE_RECOVER_FROM_AUTH_ERROR
					e.printStackTrace();
				} catch(Exception e) {
					Log.d("Casino", "GoogleAuthUtil.getToken : error!!! " +e.getMessage());
					e.printStackTrace();
					errorString = e.getMessage() != null ? e.getMessage() : e.toString();
					result = 3;
				} finally {
					Log.d("Casino", "GoogleAuthUtil.getToken : finish result=" +result);
					if(isRecoverableAuthException) {
						// The login is retried from onActivityResult once the user has granted access.
						Log.d("Casino", "GoogleAuthUtil.getToken : isRecoverableAuthException");
					} else {
						// Sent from the finally block, so success and non-recoverable failure each
						// produce exactly one response; after a failure, token and userId hold
						// whatever was fetched before it, possibly empty.
						final Client.MsgLocPlatformLoginResponse.Builder builder = Client.MsgLocPlatformLoginResponse.newBuilder();
						builder.setEPlatform(2);
						builder.setMEresult(Client.MsgLocPlatformLoginResponse.LOGIN_RESULT.valueOf(result));
						builder.setMStraccountname(googlePlusAccount.name);
						builder.setVendorId(userId);
						builder.setMStrtoken(token);
						builder.setMStrerrorstring(errorString);
						final Client.MsgLocPlatformLoginResponse msgLoginResponse = builder.build();
						MsgMgr.getInstance().sendMessage(new ProtocolMsg(10001, msgLoginResponse));
					}
				}
				return null;
			}
		};
		mGetTokenTask.execute((Void) null);
	}
	public void terminate() {

	}
	////////////////////////////////////////////////////////////////////////////
}
