// Stand-in for AdMob's mediation test suite (an ad service tool): launching opens its screen.
package com.google.android.ads.mediationtestsuite;

import android.content.Context;
import android.content.Intent;

public class MediationTestSuite {
    public static final String ACTION_LAUNCH = "com.google.android.ads.mediationtestsuite.LAUNCH";

    public static void launch(Context context, String appId) {
        Intent intent = new Intent(ACTION_LAUNCH);
        intent.putExtra("app_id", appId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
