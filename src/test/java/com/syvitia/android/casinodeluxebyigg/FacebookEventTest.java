/*
 * Checks that game messages become Facebook app-event log entries. The role info supplies the
 * IggId attached to every later entry. Coin, custom and ad-click events map to named events, and a
 * first login maps to a registration event.
 */
package com.syvitia.android.casinodeluxebyigg;

import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FacebookEventTest {
    /**
     * Builds a 10023 event message; the custom flag decides whether the key is logged as content
     * type with a spent value or looked up as a named event.
     */
    private static Client.MsgLocLogFacebookEvent event(boolean custom, String key, long value) {
        return Client.MsgLocLogFacebookEvent.newBuilder().setIsCustomEvent(custom).setStrKey(key).setLongValue(value).build();
    }

    @Test
    public void gameEventsReachFacebookAppEvents() throws Exception {
        Launcher.startCasino();
        Launcher.send(189, Client.MsgLocRoleInfo.newBuilder().setIggId(1234).setGameId("1055019902")
                .setAccessToken("tok").setAndroidPaymentKey("key").build());
        Launcher.send(322, Client.MsgLocGetRoleCoin.newBuilder().setCoin(500).build());
        Launcher.send(10023, event(true, "slot_spin", 250));
        Launcher.send(10023, event(false, "EVENT_REWARD_AD_CLICK", 0));
        Launcher.send(10023, event(false, "EVENT_OTHER", 0));
        Launcher.send(321, Client.MsgLocLoginDay.newBuilder().setFirstLogin(false).build());
        Launcher.send(321, Client.MsgLocLoginDay.newBuilder().setFirstLogin(true).build());

        // EVENT_OTHER and the login day without firstLogin add no entry. The custom event's value
        // 250 is logged as the float 250.0, with its key as fb_content_type.
        assertEquals(Arrays.asList("fb_mobile_activate_app", "app_launch IggId=1234", "coin_history IggId=1234 coin=500",
                "fb_mobile_spent_credits value=250.0 IggId=1234 fb_content_type=slot_spin", "AdClick IggId=1234",
                "Complete_Registration IggId=1234"), Launcher.logged("AppEvents"));
    }
}
