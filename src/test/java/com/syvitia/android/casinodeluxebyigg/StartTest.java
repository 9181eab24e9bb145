/*
 * Starts the casino and checks what it hands the engine at start: an initialize call sized
 * 1080x1920, three frames, and a device-info map of model, version, language, package, accounts,
 * ids and a dump folder. The device id it sends is also persisted in preferences.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.os.Build;

import com.syvitia.engine.platform.utils.PreferencesMgr;
import com.syvitia.host.Engine;
import com.syvitia.host.Launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startHandsTheEngineItsSizeAndDeviceInfo() throws Exception {
        Casino casino = Launcher.startCasino().get();

        assertTrue(Engine.calls.contains("initialize 1080x1920"));
        assertEquals(3, Engine.frames);
        assertEquals(Build.MODEL, Engine.deviceInfo.get("DeviceModel"));
        assertEquals("1.0", Engine.deviceInfo.get("VersionName"));
        assertEquals("en", Engine.deviceInfo.get("Language"));
        assertEquals(casino.getPackageName(), Engine.deviceInfo.get("PackageName"));
        // Accounts are joined with "|" in the order the test environment lists them.
        assertEquals("player.one@example.com|player.two@example.com", Engine.deviceInfo.get("Accounts"));
        String deviceId = Engine.deviceInfo.get("DeviceId");
        assertTrue(deviceId.length() > 0);
        // The id sent to the engine must equal the one stored under KEY_DEVICE_ID.
        assertEquals(deviceId, PreferencesMgr.getInstance().getString(Initializer.KEY_DEVICE_ID, null));
        // 36 characters is the length of a UUID in its standard hyphenated text form.
        assertEquals(36, Engine.deviceInfo.get("GoogleGUID").length());
        assertTrue(new File(Engine.deviceInfo.get("DumpFilePath")).isDirectory());
    }
}
