/*
 * Checks how DeviceLocalCachInfo keeps the device uuid and ad id in two JSON copies with different
 * key names: one app-private, one on external storage under the package name. Startup loads the
 * private copy into the engine's device info and mirrors it outward, and a device-id query
 * rewrites both copies with the looked-up ad id. With storage permission the external copy can
 * restore a missing private one; without it, only the private copy is read and written.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;
import com.syvitia.libmsg.localmsg.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {
    private final Application mApp = RuntimeEnvironment.getApplication();

    /**
     * The private copy, gameinfo.json in the app's "device" directory, whose keys end in
     * "_intenal".
     */
    private File internal() {
        return new File(mApp.getDir("device", Context.MODE_PRIVATE), "gameinfo.json");
    }

    /**
     * The external copy, whose keys end in "_external"; both paths must match the ones the code
     * under test reads and writes.
     */
    private File external() {
        return new File(Environment.getExternalStorageDirectory(), mApp.getPackageName() + "/gameinfo.json");
    }

    private static void write(File file, String json) throws Exception {
        // Creates missing parent directories first, so the write works when the folder does not
        // exist yet.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void startReadsTheCacheAndAQueryRewritesItWithTheAdId() throws Exception {
        write(internal(), "{\"uuid_intenal\":\"u-1\",\"adid_intenal\":\"a-1\"}");
        Launcher.startCasino();
        assertEquals("u-1", Engine.deviceInfo.get("GoogleGUID"));
        assertEquals("a-1", Engine.deviceInfo.get("GoogleAdid"));
        assertEquals("{\"uuid_external\":\"u-1\",\"adid_external\":\"a-1\"}", read(external()));

        Launcher.send(10018, Client.MsgLocQueryDeviceIdRequest.getDefaultInstance());
        // Waiting for the single reply and then idling ten seconds of looper time shows that the
        // fallback timer adds no second reply once a real ad id has been answered.
        Launcher.await(() -> Engine.sent(10019).size() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals(1, Engine.sent(10019).size());
        String adId = Engine.deviceInfo.get("GoogleAdid");
        // The ad id must differ from the cached "a-1", which shows the query wrote back the
        // freshly looked-up value rather than the cached one.
        assertNotEquals("a-1", adId);
        assertEquals("{\"uuid_intenal\":\"u-1\",\"adid_intenal\":\"" + adId + "\"}", read(internal()));
        assertEquals("{\"uuid_external\":\"u-1\",\"adid_external\":\"" + adId + "\"}", read(external()));
    }

    @Test
    public void theExternalCopyRestoresTheInternalOne() throws Exception {
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        write(external(), "{\"uuid_external\":\"u-2\",\"adid_external\":\"a-2\"}");
        DeviceLocalCachInfo cache = new DeviceLocalCachInfo();

        // True means a copy was found; the uuid comes from the external file, and the private file
        // is recreated with the internal key names.
        assertTrue(cache.initCachInfo(mApp));
        assertEquals("u-2", cache.uuid_intenal);
        assertEquals("{\"uuid_intenal\":\"u-2\",\"adid_intenal\":\"a-2\"}", read(internal()));
    }

    @Test
    public void withoutStoragePermissionOnlyTheAppPrivateCopyIsKept() throws Exception {
        shadowOf(mApp).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        write(external(), "{\"uuid_external\":\"u-3\",\"adid_external\":\"a-3\"}");
        DeviceLocalCachInfo cache = new DeviceLocalCachInfo();

        // Without permission the external file is ignored, so nothing is found, the uuid stays
        // empty and no private file is created.
        assertFalse(cache.initCachInfo(mApp));
        assertEquals("", cache.uuid_intenal);
        assertFalse(internal().exists());

        // Writing after collectUUId reaches only the private copy: a fresh instance reads "u-4"
        // from it while the external file keeps its old "u-3" content.
        cache.collectUUId("u-4");
        cache.writeDeviceInfoToCach();
        DeviceLocalCachInfo next = new DeviceLocalCachInfo();
        next.initCachInfo(mApp);
        assertEquals("u-4", next.uuid_intenal);
        assertEquals("{\"uuid_external\":\"u-3\",\"adid_external\":\"a-3\"}", read(external()));
    }
}
