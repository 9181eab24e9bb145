/*
 * Checks Firebase handling against remote config values read from a properties file. A 10031 init
 * request fetches the listed keys and answers with a 10030 config update and, on request, a 10032
 * instance id. Later fetches reuse cached values until they expire or developer mode is on. A
 * second test checks that screens, typed events and user properties reach analytics only while
 * tracking is on.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.os.SystemClock;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File mServer;

    @Before
    public void start() throws Exception {
        // The server file sits in a per-test temporary folder, and its path is published as a
        // system property before the casino starts, so the config client reads from it.
        mServer = new File(folder.getRoot(), "remote.properties");
        System.setProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY, mServer.getPath());
        Launcher.startCasino();
    }

    @After
    public void noServer() {
        // Clearing the property keeps one test's server file from leaking into the next.
        System.clearProperty(FirebaseRemoteConfig.SERVER_FILE_PROPERTY);
    }

    private void serve(String... lines) throws Exception {
        Files.write(mServer.toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
    }

    /** Initializes Firebase and returns the remote config the app answers with. */
    private static String fetch(boolean developer, boolean printInstance) throws Exception {
        Launcher.send(10031, Client.MsgLocInitFirebase.newBuilder().setOpenTrack(true).setPrintInstance(printInstance)
                .setConfigDeveloper(developer).setInitialize(true).addKeys("slot_levels").addKeys("missing_key").build());
        List<byte[]> replies = Engine.sent(10030);
        // Replies accumulate across calls, so only the last one belongs to this fetch.
        Client.MsgLocUpdateRemoteConfig config = Client.MsgLocUpdateRemoteConfig.parseFrom(replies.get(replies.size() - 1));
        StringBuilder text = new StringBuilder("removeAds=" + config.getOpenRemoveAds());
        for (Client.FirebaseEventPair pair : config.getRequireLevelsList()) {
            assertEquals(Client.FirebaseDataType.DT_STRING, pair.getType());
            text.append(' ').append(pair.getKey()).append('=').append(pair.getValue());
        }
        return text.toString();
    }

    @Test
    public void remoteConfigIsFetchedThenCachedUntilItExpires() throws Exception {
        serve("remove_ads_after_purchase=true", "slot_levels=3,6,9");
        // The exact match shows that a key absent on the server adds no pair.
        assertEquals("removeAds=true slot_levels=3,6,9", fetch(false, true));
        assertFalse(Client.MsgLocFirebaseInfo.parseFrom(Engine.sent(10032).get(0)).getInstanceId().isEmpty());

        serve("remove_ads_after_purchase=false", "slot_levels=12");
        // Within the cache lifetime the changed server values are not seen; moving the clock 16
        // minutes ahead expires the cache, so the next fetch reads false and 12.
        assertTrue(fetch(false, false).startsWith("removeAds=true slot_levels=3,6,9"));
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + 16 * 60 * 1000);
        assertTrue(fetch(false, false).startsWith("removeAds=false slot_levels=12"));

        serve("slot_levels=40");
        // Developer mode fetches the new value at once, without waiting for expiry.
        assertTrue(fetch(true, false).endsWith(" slot_levels=40"));
        assertTrue(mServer.delete());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.google.android.gms");
        // With the server file deleted and Play services removed, the last fetched value is still
        // returned, and the second instance-id request adds no 10032 reply.
        assertTrue(fetch(true, true).endsWith(" slot_levels=40"));
        assertEquals(1, Engine.sent(10032).size());
    }

    @Test
    public void screensTypedEventsAndUserPropertiesReachAnalytics() throws Exception {
        Launcher.send(10028, Client.MsgLocSetCurrentScreen.newBuilder().setName("lobby").build());
        Launcher.send(10029, Client.MsgLocFirebaseEvent.newBuilder().setEventType("spin")
                .addParameters(pair("machine", "7s", Client.FirebaseDataType.DT_STRING))
                .addParameters(pair("bet", "1.5", Client.FirebaseDataType.DT_FLOAT))
                .addParameters(pair("coins", "100", Client.FirebaseDataType.DT_LONG))
                .addParameters(pair("lines", "20", Client.FirebaseDataType.DT_INT)).build());
        Launcher.send(10033, Client.MsgLocSetUserProperty.newBuilder().setProperty("vip").setValue("gold").build());
        Launcher.send(10031, Client.MsgLocInitFirebase.newBuilder().setOpenTrack(false).build());
        Launcher.send(10033, Client.MsgLocSetUserProperty.newBuilder().setProperty("vip").setValue("none").build());

        // Event parameters are logged sorted by key, each with the Java type its value was parsed
        // into, e.g. "1.5" with DT_FLOAT becomes 1.5:Float. The screen is logged with class
        // "lobby_class". The user property sent after the 10031 request turns tracking off is not
        // logged.
        assertEquals(Arrays.asList("screen lobby class=lobby_class",
                "event spin bet=1.5:Float coins=100:Long lines=20:Integer machine=7s:String", "user_property vip=gold"),
                Launcher.logged("FirebaseAnalytics"));
    }

    private static Client.FirebaseEventPair pair(String key, String value, Client.FirebaseDataType type) {
        return Client.FirebaseEventPair.newBuilder().setKey(key).setValue(value).setType(type).build();
    }
}
