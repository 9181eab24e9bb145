// Stand-in for the native game engine: answers SystemUtil's natives, keeping each device info
// value in Engine.deviceInfo.
package com.syvitia.host;

import com.syvitia.engine.platform.utils.SystemUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = SystemUtil.class, isInAndroidSdk = false)
public class ShadowSystemUtil {
    @Implementation
    protected static void setDumpFilePath(String value) {
        Engine.deviceInfo.put("DumpFilePath", value);
    }

    @Implementation
    protected static void setDeviceId(String value) {
        Engine.deviceInfo.put("DeviceId", value);
    }

    @Implementation
    protected static void setMacAddress(String value) {
        Engine.deviceInfo.put("MacAddress", value);
    }

    @Implementation
    protected static void setVersionName(String value) {
        Engine.deviceInfo.put("VersionName", value);
    }

    @Implementation
    protected static void setLanguage(String value) {
        Engine.deviceInfo.put("Language", value);
    }

    @Implementation
    protected static void setPackageName(String value) {
        Engine.deviceInfo.put("PackageName", value);
    }

    @Implementation
    protected static void setAId(String value) {
        Engine.deviceInfo.put("AId", value);
    }

    @Implementation
    protected static void setAccounts(String value) {
        Engine.deviceInfo.put("Accounts", value);
    }

    @Implementation
    protected static void setDeviceModel(String value) {
        Engine.deviceInfo.put("DeviceModel", value);
    }

    @Implementation
    protected static void setIMIE(String value) {
        Engine.deviceInfo.put("IMIE", value);
    }

    @Implementation
    protected static void setAndroidId(String value) {
        Engine.deviceInfo.put("AndroidId", value);
    }

    @Implementation
    protected static void setGoogleAdvertisingId(String value) {
        Engine.deviceInfo.put("GoogleAdvertisingId", value);
    }

    @Implementation
    protected static void setGoogleAdid(String value) {
        Engine.deviceInfo.put("GoogleAdid", value);
    }

    @Implementation
    protected static void setGoogleGUID(String value) {
        Engine.deviceInfo.put("GoogleGUID", value);
    }
}
