// Stand-in for the maker's push SDK (Google's push servers): registration is written to the log.
package com.gpc.sdk.push;

import android.content.Context;
import android.util.Log;

public class GPCFCMPushNotification {
    public GPCFCMPushNotification(Context context) {
    }

    public void initialize(String userId) {
        Log.i("GPCPush", "registered user " + userId);
    }
}
