// Stand-in for AdMob (an ad service).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        load(adUnitId, "1033173712", new InterstitialAd(), callback);
    }

    /**
     * The activity is ignored; AdMob shows the ad over it.
     */
    public void show(Activity activity) {
        present(null);
    }
}
