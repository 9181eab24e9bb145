/*
 * Robolectric tests of in-app purchases. A role message (189) sets up payment for a game id, and
 * request 311 starts the purchase activity. The result delivered to that activity becomes a
 * billing reply on 312, plus app-event log lines. GPCPayment.store is swapped to choose whether a
 * purchase charges, and it is restored after each test.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;

import com.gpc.sdk.payment.GPCPayment;
import com.gpc.sdk.payment.bean.GPCPaymentClientPurchase;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;
import com.syvitia.libmsg.localmsg.Client.MsgLocBillingResponse.RESULT_BILLING;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * The store in place before any test; unpaid puts it back so a charging store from one test
     * does not reach the next.
     */
    private static final GPCPayment.Store UNPAID = GPCPayment.store;

    private Casino mCasino;

    @After
    public void unpaid() {
        GPCPayment.store = UNPAID;
    }

    private void startWithRole(String gameId) throws Exception {
        mCasino = Launcher.startCasino().get();
        role(gameId);
    }

    /** Each test's role plays its own game, so the test gets its own payment. */
    private void role(String gameId) throws Exception {
        Launcher.send(189, Client.MsgLocRoleInfo.newBuilder().setIggId(1234).setAccessToken("tok")
                .setGameId(gameId).setAndroidPaymentKey("key").build());
        // The role message starts an activity for a result; taking it here keeps it from being
        // mistaken for a purchase, and clearing the sent list leaves only this test's replies.
        shadowOf(mCasino).getNextStartedActivityForResult();
        Engine.sent.clear();
    }

    private ShadowActivity.IntentForResult buy(String item) throws Exception {
        // The 0.99f price comes back, widened to double, in the purchase event.
        Launcher.send(311, Client.MsgLocBillingRequest.newBuilder().setStrItemId(item).setPriceEn(0.99f).build());
        return shadowOf(mCasino).getNextStartedActivityForResult();
    }

    private void answer(ShadowActivity.IntentForResult purchase, int resultCode) throws Exception {
        // Every purchase activity must use the payment library's request code.
        assertEquals(GPCPayment.REQUEST_CODE, purchase.requestCode);
        shadowOf(mCasino).receiveResult(purchase.intent, resultCode, null);
        Launcher.settle();
    }

    private static Client.MsgLocBillingResponse reply(int index) throws Exception {
        return Client.MsgLocBillingResponse.parseFrom(Engine.sent(312).get(index));
    }

    @Test
    public void theStoreChargesNothingSoPurchasesEndCanceledOrFailed() throws Exception {
        startWithRole("game-unpaid");
        answer(buy("coins_100"), Activity.RESULT_CANCELED);
        ShadowActivity.IntentForResult purchase = buy("coins_500");
        // A second buy of an item whose purchase is still open is refused at once with "The same
        // item is being purchased".
        buy("coins_500");
        // The default store charges nothing, so even RESULT_OK ends as a failed purchase.
        answer(purchase, Activity.RESULT_OK);

        assertEquals(RESULT_BILLING.RESULT_CANCELED, reply(0).getResult());
        assertEquals("coins_100", reply(0).getStrPcId());
        // A canceled purchase carries serial number "0".
        assertEquals("0", reply(0).getStrSerialNumber());
        assertEquals(RESULT_BILLING.RESULT_PREVIOUS_PURCHASE_FAIL, reply(1).getResult());
        assertEquals("2 (The same item is being purchased)", reply(1).getStrResult());
        assertEquals(RESULT_BILLING.RESULT_PREVIOUS_PURCHASE_FAIL, reply(2).getResult());
        assertEquals("2 IAB_PURCHASE(Failed to make a purchase)", reply(2).getStrResult());
        assertEquals("coins_500", reply(2).getStrPcId());
        List<String> events = Launcher.logged("AppEvents");
        assertTrue(events.contains("purchase_Canceled IggId=1234"));
        assertTrue(events.contains("purchase_Failded IggId=1234"));
    }

    @Test
    public void aPurchaseTheTestStoreChargesSucceeds() throws Exception {
        GPCPayment.store = new GPCPayment.Store() {
            @Override
            public GPCPaymentClientPurchase charge(String sku, String userId) {
                // This store charges every sku and builds the serial from the user id, so user
                // 1234 gives GPA.0001-1234.
                return new GPCPaymentClientPurchase(sku, "GPA.0001-" + userId);
            }
        };
        startWithRole("game-paid");
        answer(buy("coins_100"), Activity.RESULT_OK);

        assertEquals(RESULT_BILLING.RESULT_SUCCESS, reply(0).getResult());
        assertEquals("coins_100", reply(0).getStrPcId());
        assertEquals("GPA.0001-1234", reply(0).getStrSerialNumber());
        List<String> events = Launcher.logged("AppEvents");
        // The float is widened to double before it is joined into the text, so the expected string
        // matches how that double prints.
        assertTrue(events.contains("fb_mobile_purchase value=" + (double) 0.99f + " IggId=1234 fb_currency=USD"));
        assertTrue(events.contains("initiated_checkout IggId=1234"));
    }

    @Test
    public void withoutPlayServicesThePurchaseDoesNotStart() throws Exception {
        mCasino = Launcher.startCasino().get();
        // Play services are removed before the role arrives, so the purchase fails without
        // starting an activity and leaves a single FAILED reply.
        shadowOf(mCasino.getPackageManager()).removePackage("com.google.android.gms");
        role("game-no-store");
        buy("coins_100");

        assertEquals(1, Engine.sent(312).size());
        assertEquals(RESULT_BILLING.RESULT_FAILED, reply(0).getResult());
        assertEquals("coins_100", reply(0).getStrPcId());
    }
}
