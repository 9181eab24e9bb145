/*
 * Robolectric tests of the login flow as the engine sees it. Each test sends login request 10000
 * with a platform and a flag, answers the activity the app starts for a result, and reads the
 * login responses the app sent on 10001. Platform 1 exercises the Facebook path and platform 2 the
 * Google account picker and consent path. The last test checks the account list handed to the
 * engine.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;
import com.syvitia.libmsg.localmsg.Client.MsgLocPlatformLoginResponse.LOGIN_RESULT;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The Google account the tests pick, and whose token and user data they set.
     */
    private static final Account PLAYER = new Account("player.one@example.com", "com.google");
    /**
     * The scope under which the token is stored; the token stored there is the one the response
     * must carry.
     */
    private static final String SCOPE = "oauth2:https://www.googleapis.com/auth/userinfo.profile";

    private Casino mCasino;

    @Before
    public void start() throws Exception {
        // Clears Facebook's static token and profile so one test's login cannot leak into the
        // next.
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
        mCasino = Launcher.startCasino().get();
    }

    private ShadowActivity.IntentForResult login(int platform, int flag) throws Exception {
        Launcher.send(10000, Client.MsgLocPlatformLoginRequest.newBuilder().setEPlatform(platform).setLoginFlag(flag).build());
        // Returns the next activity started for a result, or null when the login starts none.
        return shadowOf(mCasino).getNextStartedActivityForResult();
    }

    private void answer(ShadowActivity.IntentForResult request, int resultCode, Intent data) throws Exception {
        shadowOf(mCasino).receiveResult(request.intent, resultCode, data);
        // The result is delivered first and the app is allowed to settle before any response is
        // read.
        Launcher.settle();
    }

    private static List<byte[]> responses() {
        return Engine.sent(10001);
    }

    private static Client.MsgLocPlatformLoginResponse response(int index) throws Exception {
        return Client.MsgLocPlatformLoginResponse.parseFrom(responses().get(index));
    }

    private static Intent facebookUser(String name) {
        Intent data = new Intent().putExtra("access_token", "fb-token").putExtra("user_id", "4242");
        // Passing null leaves out the name extra, which the late-profile test relies on.
        return name == null ? data : data.putExtra("name", name);
    }

    @Test
    public void facebookLoginAnswersWithTheProfile() throws Exception {
        ShadowActivity.IntentForResult request = login(1, 2);
        // The login must go through the Facebook SDK's own request code.
        assertEquals(LoginManager.REQUEST_CODE, request.requestCode);
        answer(request, Activity.RESULT_OK, facebookUser("Lucky Player"));

        Client.MsgLocPlatformLoginResponse response = response(0);
        assertEquals(LOGIN_RESULT.RESULT_SUCCESS, response.getMEresult());
        assertEquals("4242", response.getVendorId());
        assertEquals("fb-token", response.getMStrtoken());
        assertEquals("Lucky Player", response.getMStraccountname());
        // The picture URL is built from the user id with a 128 by 128 size.
        assertEquals("http://graph.facebook.com/4242/picture?width=128&height=128", response.getStrPicUrl());

        // With flag 0 after a successful login, no activity starts, yet a second response with the
        // same user id is sent.
        assertNull(login(1, 0));
        assertEquals(2, responses().size());
        assertEquals("4242", response(1).getVendorId());
    }

    @Test
    public void facebookCancelErrorAndALateProfile() throws Exception {
        answer(login(1, 2), Activity.RESULT_CANCELED, null);
        answer(login(1, 2), Activity.RESULT_OK, new Intent().putExtra("error", "denied"));
        // A canceled result maps to USER_CANCEL; an OK result with an error extra maps to FAILED,
        // with the error text wrapped as a FacebookException string.
        assertEquals(LOGIN_RESULT.RESULT_USER_CANCEL, response(0).getMEresult());
        assertEquals(LOGIN_RESULT.RESULT_FAILED, response(1).getMEresult());
        assertEquals("com.facebook.FacebookException: denied", response(1).getMStrerrorstring());

        answer(login(1, 2), Activity.RESULT_OK, facebookUser(null));
        // Without a name no third response is sent yet; setting the profile afterwards produces
        // it, carrying the new name.
        assertEquals(2, responses().size());
        Profile.setCurrentProfile(new Profile("4242", "Late Player"));
        assertEquals("Late Player", response(2).getMStraccountname());
    }

    @Test
    public void googleLoginAsksForConsentThenAnswersWithTheToken() throws Exception {
        ShadowActivity.IntentForResult picker = login(2, 0);
        assertEquals(HandlerAccount.ACCOUNT_PICKER_REQUEST_CODE, picker.requestCode);
        answer(picker, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, PLAYER.name)
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, PLAYER.type));
        // The consent screen starts asynchronously after the picker result, so the test waits for
        // it.
        Launcher.await(() -> shadowOf(mCasino).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult consent = shadowOf(mCasino).getNextStartedActivityForResult();
        // Consent uses request code 1001, and no response may be sent before consent is answered.
        assertEquals(1001, consent.requestCode);
        assertTrue(responses().isEmpty());

        AccountManager accounts = AccountManager.get(mCasino);
        // The token and the account data are placed in the account manager before consent is
        // answered, so the app finds them when it reads them.
        accounts.setAuthToken(PLAYER, SCOPE, "google-token");
        accounts.setUserData(PLAYER, "accountId", "g-77");
        answer(consent, Activity.RESULT_OK, null);
        Launcher.await(() -> responses().size() == 1);

        Client.MsgLocPlatformLoginResponse response = response(0);
        assertEquals(LOGIN_RESULT.RESULT_SUCCESS, response.getMEresult());
        assertEquals("success", response.getMStrerrorstring());
        assertEquals("google-token", response.getMStrtoken());
        assertEquals("g-77", response.getVendorId());
        assertEquals(PLAYER.name, response.getMStraccountname());
    }

    @Test
    public void googleCancelFailureAndAnUnknownAccount() throws Exception {
        answer(login(2, 0), Activity.RESULT_CANCELED, null);
        // RESULT_FIRST_USER is a result code that is neither OK nor canceled, and it must map to
        // FAILED.
        answer(login(2, 0), Activity.RESULT_FIRST_USER, null);
        answer(login(2, 0), Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "stranger@example.com")
                .putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google"));
        Launcher.await(() -> responses().size() == 3);
        // Platform 3 must send no response, so the count stays at three.
        login(3, 0);

        assertEquals(3, responses().size());
        assertEquals(LOGIN_RESULT.RESULT_USER_CANCEL, response(0).getMEresult());
        assertEquals(LOGIN_RESULT.RESULT_FAILED, response(1).getMEresult());
        assertEquals(LOGIN_RESULT.RESULT_FAILED, response(2).getMEresult());
        // An account that is not on the device yields FAILED with the text BadUsername.
        assertEquals("BadUsername", response(2).getMStrerrorstring());
    }

    @Test
    public void aDeviceWithoutGoogleAccountsHandsTheEngineNone() {
        AccountManager accounts = AccountManager.get(mCasino);
        for (Account account : accounts.getAccountsByType("com.google")) {
            accounts.removeAccountExplicitly(account);
        }
        // With every Google account removed, the refreshed list gives the engine an empty Accounts
        // entry.
        HandlerAccount.getInstance().refreshAccountList();
        assertEquals("", Engine.deviceInfo.get("Accounts"));
    }
}
