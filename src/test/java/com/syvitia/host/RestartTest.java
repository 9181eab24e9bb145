/*
 * Checks that message 10004, sent with a default MsgLocSyncGameData, makes the app relaunch
 * Casino. A custom security manager is installed only around the send. Afterwards the test reads
 * the next activity the app started from Robolectric and checks its class and its
 * FLAG_ACTIVITY_CLEAR_TOP flag.
 */
package com.syvitia.host;

import android.content.Intent;

import com.syvitia.android.casinodeluxebyigg.Casino;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Lives outside the app's instrumented packages so that its security manager, which refuses the
 * exit that ends the process after the relaunch, is not instrumented itself.
 */
@RunWith(RobolectricTestRunner.class)
public class RestartTest {
    @Test
    public void restartRelaunchesTheGame() throws Exception {
        Casino casino = Launcher.startCasino().get();
        // checkExit throws, so any System.exit reached during the send becomes a SecurityException
        // instead of ending the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            // The empty override lets every other permission check pass, so only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            Launcher.send(10004, Client.MsgLocSyncGameData.getDefaultInstance());
        } finally {
            // Removed in finally, so later tests run without this security manager even when send
            // throws.
            System.setSecurityManager(null);
        }
        Intent relaunch = shadowOf(casino).getNextStartedActivity();
        assertEquals(Casino.class.getName(), relaunch.getComponent().getClassName());
        // The flag is tested with a bitwise AND, so other flags on the intent do not matter.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
