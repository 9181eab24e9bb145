// Stand-in for AdMob (an ad service): loading and showing a full-screen ad. Only Google's sample
// ad unit of the ad's own format is filled; any other unit gets no fill. A shown ad is dismissed
// at once, and an ad shows only once.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public static final String SAMPLE_UNIT_PREFIX = "ca-app-pub-3940256099942544/";

    private FullScreenContentCallback mCallback;
    private boolean mShown = false;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        mCallback = callback;
    }

    protected static <T> void load(String adUnitId, String sampleUnit, final T ad, final AdLoadCallback<T> callback) {
        final boolean filled = adUnitId.equals(SAMPLE_UNIT_PREFIX + sampleUnit);
        post(new Runnable() {
            @Override
            public void run() {
                if (filled) {
                    callback.onAdLoaded(ad);
                } else {
                    callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
                }
            }
        });
    }

    protected void present(final Runnable onShown) {
        post(new Runnable() {
            @Override
            public void run() {
                if (mShown) {
                    if (mCallback != null) {
                        mCallback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                    }
                    return;
                }
                mShown = true;
                if (mCallback != null) {
                    mCallback.onAdShowedFullScreenContent();
                }
                if (onShown != null) {
                    onShown.run();
                }
                if (mCallback != null) {
                    mCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
