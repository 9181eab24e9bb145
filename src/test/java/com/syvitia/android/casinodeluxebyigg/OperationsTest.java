/*
 * Checks that the customer-service and account-closing panels take the user id, game id and
 * session token from earlier messages. Before the SDK is initialized, the panel only logs that
 * fact. After 10015 it uses the game id, and after a 10035 session it also shows the user and a
 * token. An IGG launch message is also forwarded to AppsFlyer with the game and user ids.
 */
package com.syvitia.android.casinodeluxebyigg;

import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OperationsTest {
    private static Client.MsgLocUpdateGPCSessionReq session(String iggId, String token) {
        return Client.MsgLocUpdateGPCSessionReq.newBuilder().setIggid(iggId).setAccessToken(token).build();
    }

    @Test
    public void panelsTakeTheUserGameAndTokenFromTheCompatProxy() throws Exception {
        Launcher.startCasino();
        Launcher.send(10034, Client.MsgLocOpenTSH.getDefaultInstance());
        Launcher.send(10015, Client.MsgLocSyncGameData.newBuilder().setGameId("1055019902").build());
        Launcher.send(10017, Client.MsgLocIGGLaunch.newBuilder().setIggid(1234).build());
        Launcher.send(10034, Client.MsgLocOpenTSH.getDefaultInstance());
        Launcher.send(10035, session("1234", "tok"));
        Launcher.send(10035, session("5678", "other"));
        Launcher.send(10034, Client.MsgLocOpenTSH.getDefaultInstance());
        Launcher.send(10037, Client.MsgLocDelAccount.getDefaultInstance());

        List<String> sdk = Launcher.logged("OperationsSDK");
        assertEquals("customer service panel: SDK not initialized", sdk.get(0));
        assertEquals("initialized game 1055019902", sdk.get(1));
        // With no session yet, the panel has no user or token and reports code -2.
        assertEquals("customer service panel user= game=1055019902 sdkGame=1055019902 code=-2 token=", sdk.get(2));
        // After the 1234 session the token is 32 hex digits rather than the raw "tok", and the
        // later 5678 session leaves the user at 1234.
        assertTrue(sdk.get(3), sdk.get(3).matches("customer service panel user=1234 game=1055019902 sdkGame=1055019902 code=0 token=[0-9a-f]{32}"));
        // Closing the account logs the same user, game and token as the panel.
        assertEquals(sdk.get(3).replace("customer service", "closing account"), sdk.get(4));
        // Both session requests are answered with 10036 replies, while GPCPush logs a single
        // entry.
        assertEquals(2, Engine.sent(10036).size());
        assertEquals("IGG_LAUNCH {g_id=1055019902, userid=1234}", Launcher.logged("AppsFlyer").get(0));
        assertEquals(1, Launcher.logged("GPCPush").size());
    }
}
