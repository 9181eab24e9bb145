// Stand-in for Audience Network (an ad service): the test devices it serves test ads to.
package com.facebook.ads;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings {
    private static final Set<String> sTestDevices = new LinkedHashSet<String>();

    public static synchronized void addTestDevice(String deviceIdHash) {
        if (sTestDevices.add(deviceIdHash)) {
            Log.d("AdSettings", "test device " + deviceIdHash);
        }
    }
}
