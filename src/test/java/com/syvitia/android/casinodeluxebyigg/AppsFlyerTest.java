/*
 * Checks when game milestones sent as engine messages reach the log tagged AppsFlyer. Nothing is
 * logged before role info (189) arrives. After it, each entry carries the game id and user id, and
 * a repeated login-day message, a new level, an empty event name and a second launch add no entry.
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
public class AppsFlyerTest {
    private static void level(int level) throws InterruptedException {
        Launcher.send(10016, Client.MsgLocLevelUp.newBuilder().setLevel(level).build());
    }

    private static void event(String name) throws InterruptedException {
        Launcher.send(10026, Client.MsgLocAppsFlyerLog.newBuilder().setStrEvent(name).build());
    }

    private static void launch() throws InterruptedException {
        Launcher.send(10017, Client.MsgLocIGGLaunch.newBuilder().setIggid(1234).build());
    }

    @Test
    public void gameMilestonesReachAppsFlyerOnceTheRoleIsKnown() throws Exception {
        Launcher.startCasino();
        Launcher.send(10014, Client.MsgLocLoginDay.getDefaultInstance());
        level(22);
        event("tutorial_done");
        // Nothing sent before this role message may leave a log entry.
        Launcher.send(189, Client.MsgLocRoleInfo.newBuilder().setIggId(1234).setGameId("1055019902")
                .setAccessToken("tok").setAndroidPaymentKey("key").build());
        Launcher.send(10014, Client.MsgLocLoginDay.getDefaultInstance());
        level(22);
        // Only level 22 is expected in the log; level 23 leaves none.
        level(23);
        event("tutorial_done");
        // An empty event name must not be logged.
        event("");
        launch();
        // Only one launch entry is expected across the two launch messages around this sync.
        Launcher.send(10015, Client.MsgLocSyncGameData.newBuilder().setGameId("1055019902").build());
        launch();

        // Each entry is the event name followed by the id map, for example "SIGN_UP
        // {g_id=1055019902, userid=1234}".
        String ids = " {g_id=1055019902, userid=1234}";
        assertEquals(Arrays.asList("SIGN_UP" + ids, "DAY2_RETENTION" + ids, "LEVEL_UP_22" + ids,
                "tutorial_done" + ids, "IGG_LAUNCH" + ids), Launcher.logged("AppsFlyer"));
    }
}
