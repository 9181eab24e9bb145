/*
 * Checks SystemUtil's clipboard, network and folder helpers under Robolectric, with Casino started
 * by Launcher before each test and its activity kept to reach system services. The clipboard test
 * runs on a background thread while the main looper is pumped. The network test sets the state
 * through the shadow ConnectivityManager, and the folder test works inside a temporary folder.
 */
package com.syvitia.engine.platform.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.syvitia.android.casinodeluxebyigg.Casino;
import com.syvitia.host.Launcher;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SystemUtilTest {
    /**
     * JUnit creates a fresh folder before each test and deletes it afterwards, so folders made by
     * mkdir do not outlive the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Casino mCasino;

    @Before
    public void start() throws Exception {
        mCasino = Launcher.startCasino().get();
    }

    @Test
    public void copiedTextIsReadBackFromTheEngineThread() throws Exception {
        final AtomicReference<String> read = new AtomicReference<String>();
        // Copy and read run on a separate thread that stands in for the engine's thread.
        Thread engine = new Thread(new Runnable() {
            @Override
            public void run() {
                SystemUtil.copyText("jackpot");
                try {
                    // The pause gives the copy time to take effect before the read. An interrupt
                    // returns early and leaves read null, which fails the assertion.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
                read.set(SystemUtil.getClipboardText());
            }
        });
        engine.start();
        // Robolectric's main looper runs only when idled, so it is pumped every 5 ms while the
        // worker is alive; anything SystemUtil posts to the main thread runs here.
        while (engine.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }

        assertEquals("jackpot", read.get());
    }

    @Test
    public void theNetworkIsAvailableOnlyWithAnActiveInternetNetwork() {
        ConnectivityManager manager = (ConnectivityManager) mCasino.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the current active network the INTERNET capability.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), internet);
        assertTrue(SystemUtil.isNetworkAvailable());

        // With no active network info, the check must report false even though capabilities were
        // set.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(SystemUtil.isNetworkAvailable());
    }

    @Test
    public void mkdirMakesEveryMissingFolder() {
        // Three nested levels, none of which exists yet under the temporary root.
        File nested = new File(folder.getRoot(), "dump/a/b");
        SystemUtil.mkdir(nested.getPath());
        assertTrue(nested.isDirectory());
    }
}
