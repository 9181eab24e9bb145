/*
 * Checks that a device-id query (10018) is still answered when its advertising-id lookup cannot
 * finish. The lookup thread is blocked on a held lock while the main looper's clock is moved
 * forward. At the ten-second mark there must be exactly one 10019 reply, with an empty
 * "GoogleAdid", and no second reply once the blocked lookup finally completes.
 */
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
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdFallbackTest {
    /** The thread of DeviceLocalCachInfo's ad id lookup while it waits for the lock, or null. */
    private static Thread lookupThread() {
        // Scans the stack of every live thread for a frame of DeviceLocalCachInfo and returns the
        // first such thread that is BLOCKED, which here is the lookup waiting on the held lock.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith(DeviceLocalCachInfo.class.getName())
                        && thread.getKey().getState() == Thread.State.BLOCKED) {
                    return thread.getKey();
                }
            }
        }
        return null;
    }

    @Test
    public void aHangingLookupIsAnsweredWithAnEmptyIdAfterTenSeconds() throws Exception {
        Launcher.startCasino();
        // A one-element array lets the await lambda store the thread it finds, since a lambda
        // cannot assign a local variable.
        Thread[] lookup = new Thread[1];
        // Holding the lookup's lock makes Play services hang.
        synchronized (AdvertisingIdClient.class) {
            Launcher.send(10018, Client.MsgLocQueryDeviceIdRequest.getDefaultInstance());
            Launcher.await(() -> (lookup[0] = lookupThread()) != null);
            // 9900 ms is just under the limit, so no reply is expected yet; the next idle of 100
            // ms brings the total to 10000 ms and releases the fallback answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
            assertEquals(0, Engine.sent(10019).size());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1, Engine.sent(10019).size());
            assertEquals("", Engine.deviceInfo.get("GoogleAdid"));
        }
        // The lookup's late answer has come once its thread ends.
        lookup[0].join();
        // Settling lets any reply the late lookup queued reach the engine, so a count still at one
        // shows the late result is not sent again.
        Launcher.settle();
        assertEquals(1, Engine.sent(10019).size());
    }
}
