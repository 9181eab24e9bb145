package com.syvitia.android.casinodeluxebyigg;

import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdFallbackTest {
    @Test
    public void aHangingLookupIsAnsweredWithAnEmptyIdAfterTenSeconds() throws Exception {
        Launcher.startCasino();
        // Holding the lookup's lock makes Play services hang.
        synchronized (AdvertisingIdClient.class) {
            Launcher.send(10018, Client.MsgLocQueryDeviceIdRequest.getDefaultInstance());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
            assertEquals(0, Engine.sent(10019).size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1, Engine.sent(10019).size());
            assertEquals("", Engine.deviceInfo.get("GoogleAdid"));
        }
        Thread.sleep(200);
        Launcher.settle();
        assertEquals(1, Engine.sent(10019).size());
    }
}
