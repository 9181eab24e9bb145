/*
 * Checks how the casino activity reacts before and after the engine sends role information. Until
 * role info arrives, billing requests are answered as canceled and offers only show a toast.
 * Afterwards the role handler holds the id, game id and token, sign-up and launch events are
 * logged, a permission request is started and offers open. Messages go in through Launcher, and
 * the replies are read back from what Engine recorded under message id 312.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.ProgressDialog;

import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;
import com.syvitia.libmsg.localmsg.Client.MsgLocBillingResponse.RESULT_BILLING;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoleTest {
    /**
     * The test sends this role twice, so one-time steps must not repeat. The id is set as an int
     * but the handler reports it as the string "1234".
     */
    private static final Client.MsgLocRoleInfo ROLE = Client.MsgLocRoleInfo.newBuilder().setIggId(1234)
            .setAccessToken("tok").setGameId("1055019902").setAndroidPaymentKey("key").build();

    /**
     * Parses the billing reply at this index among those recorded under id 312, in send order. It
     * throws if fewer replies were recorded.
     */
    private static Client.MsgLocBillingResponse billing(int index) throws Exception {
        return Client.MsgLocBillingResponse.parseFrom(Engine.sent(312).get(index));
    }

    /**
     * When offers are unavailable before role info, param2 is the toast text expected. Param1 is
     * the text expected for type 9 after role info.
     */
    private static void offer(int type) throws InterruptedException {
        Launcher.send(320, Client.MsgLocDoOffer.newBuilder().setOfferType(type).setParam1("no offers now")
                .setParam2("offers unavailable").build());
    }

    @Test
    public void roleInfoSetsUpBillingOffersEventsAndPermissions() throws Exception {
        Casino casino = Launcher.startCasino().get();
        Launcher.send(311, Client.MsgLocBillingRequest.newBuilder().setStrItemId("coins_100").build());
        // Before any role info, a billing request is answered at once as canceled, with an empty
        // StrPcId.
        assertEquals(RESULT_BILLING.RESULT_CANCELED, billing(0).getResult());
        assertEquals("", billing(0).getStrPcId());
        offer(1);
        assertEquals("offers unavailable", ShadowToast.getTextOfLatestToast());

        // Sent twice on purpose: the sign-up log below must still hold exactly one entry.
        Launcher.send(189, ROLE);
        Launcher.send(189, ROLE);

        assertEquals("1234", HandlerRole.getInstance().getIggId());
        assertEquals("1055019902", HandlerRole.getInstance().getGameId());
        assertEquals("tok", HandlerRole.getInstance().getAceessToken());
        assertEquals(Arrays.asList("SIGN_UP {g_id=1055019902, userid=1234}"), Launcher.logged("AppsFlyer"));
        assertEquals(2, Launcher.logged("AppEvents").lastIndexOf("app_launch IggId=1234"));
        assertEquals(Casino.PERMISSION_REQUEST_CODE, shadowOf(casino).getNextStartedActivityForResult().requestCode);
        // Exactly one more canceled billing reply follows role info, which makes two in all.
        assertEquals(2, Engine.sent(312).size());
        assertEquals(RESULT_BILLING.RESULT_CANCELED, billing(1).getResult());

        offer(1);
        // After role info, an offer of type 1 goes to the offer wall and is logged there. The
        // latest progress dialog must already be dismissed.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertTrue(Launcher.logged("OfferWall").contains("showing offer 1"));
        offer(9);
        assertEquals("no offers now", ShadowToast.getTextOfLatestToast());
    }
}
