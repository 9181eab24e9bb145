// Stand-in for AdMob (an ad service). Emulators count as test devices, as AdMob treats them.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Build;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    public boolean isTestDevice(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || "robolectric".equals(Build.FINGERPRINT);
    }
}
