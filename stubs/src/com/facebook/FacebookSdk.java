// Stand-in for the Facebook SDK (a sign-in service): the app id comes from the manifest's
// com.facebook.sdk.ApplicationId meta-data, the name from the app's label.
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class FacebookSdk {
    private static Context sContext;

    public static void sdkInitialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static String getApplicationId() {
        try {
            ApplicationInfo info = sContext.getPackageManager().getApplicationInfo(sContext.getPackageName(),
                    PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getApplicationName() {
        return sContext.getApplicationInfo().loadLabel(sContext.getPackageManager()).toString();
    }
}
