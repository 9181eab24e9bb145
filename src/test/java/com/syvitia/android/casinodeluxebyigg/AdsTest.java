/*
 * Robolectric tests of ads driven by engine messages. Message 10022 initializes a vendor and 10020
 * asks to play an ad. Replies on 10021 are flattened into "vendor reward" strings for comparison.
 * A third test covers opening the mediation test suite through 10025.
 */
package com.syvitia.android.casinodeluxebyigg;

import com.google.android.ads.mediationtestsuite.MediationTestSuite;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void start() throws Exception {
        Launcher.startCasino();
    }

    private static void init(String vendor, boolean test) throws InterruptedException {
        Launcher.send(10022, Client.MsgLocPlayFreeAdsInit.newBuilder().setStrVendorType(vendor).setTestFlag(test).build());
    }

    private static void play(String vendor, String type) throws InterruptedException {
        Launcher.send(10020, Client.MsgLocPlayFreeAdsRequest.newBuilder().setStrVendorType(vendor).setStrAdsType(type).build());
    }

    private static List<String> replies() throws Exception {
        List<String> replies = new ArrayList<String>();
        for (byte[] data : Engine.sent(10021)) {
            Client.MsgLocPlayFreeAdsResponse reply = Client.MsgLocPlayFreeAdsResponse.parseFrom(data);
            // Joins vendor and reward type with one space; for example AdMob and ready give "AdMob
            // ready".
            replies.add(reply.getStrVendorType() + " " + reply.getStrRewardType());
        }
        return replies;
    }

    @Test
    public void testAdsLoadPlayRewardAndReload() throws Exception {
        init("AdMob", true);
        // Kept so the test can check later that a new interstitial instance took its place.
        InterstitialAd interstitial = Initializer.getInstance().mInterstitialAd;
        assertNotNull(interstitial);
        play("AdMob", "rewardVideo");
        play("AdMob", "interstitial");
        // Unity was never initialized here, and the expected list holds only AdMob entries.
        play("Unity", "rewardVideo");

        // Expected in order: ready, finished, ready.
        assertEquals(Arrays.asList("AdMob ready", "AdMob finished", "AdMob ready"), replies());
        // A different interstitial object shows the ad was loaded again after it was played.
        assertNotSame(interstitial, Initializer.getInstance().mInterstitialAd);
    }

    @Test
    public void unfilledAdsAnswerErrorAndPlayNothing() throws Exception {
        // AdMob is set up without the test flag, so the play is expected to find no ad and answer
        // with a single error.
        init("Unity", true);
        init("AdMob", false);
        play("AdMob", "rewardVideo");

        assertEquals(Arrays.asList("AdMob error"), replies());
    }

    @Test
    public void theTestSuiteOpensAndAnswersForANonTestFlag() throws Exception {
        Launcher.send(10025, Client.MsgLocOpenAdmobTestSuite.newBuilder().setTestFlag(true).build());
        Launcher.send(10025, Client.MsgLocOpenAdmobTestSuite.newBuilder().setTestFlag(false).setDeviceId("hash-1").build());

        // Only the request with the true flag is echoed back on 10025, yet the suite activity is
        // launched for both requests.
        assertEquals(1, Engine.sent(10025).size());
        assertTrue(Client.MsgLocOpenAdmobTestSuite.parseFrom(Engine.sent(10025).get(0)).getTestFlag());
        for (int i = 0; i < 2; i++) {
            assertEquals(MediationTestSuite.ACTION_LAUNCH,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        }
    }
}
