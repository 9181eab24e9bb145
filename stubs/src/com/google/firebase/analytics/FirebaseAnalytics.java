// Stand-in for Firebase Analytics (Google's servers): what would be uploaded is written to the
// log under the tag "FirebaseAnalytics"; nothing is kept while collection is off.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

/**
 * logEvent throws on a null bundle here, while the real library takes null as meaning no
 * parameters.
 */
public class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics sInstance;
    private boolean mEnabled = true;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder();
        for (String key : new TreeSet<String>(params.keySet())) {
            Object value = params.get(key);
            text.append(' ').append(key).append('=').append(value).append(':').append(value.getClass().getSimpleName());
        }
        record("event " + name + text);
    }

    public void setUserProperty(String name, String value) {
        record("user_property " + name + "=" + value);
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        record("screen " + screenName + " class=" + screenClassOverride);
    }

    private void record(String text) {
        if (mEnabled) {
            Log.i(TAG, text);
        }
    }
}
