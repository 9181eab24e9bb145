// Stand-in for AdMob (an ad service).
package com.google.android.gms.ads;

public class AdError {
    private final int mCode;
    private final String mMessage;

    /**
     * The domain is dropped, unlike AdMob's AdError, which keeps it for getDomain().
     */
    public AdError(int code, String message, String domain) {
        mCode = code;
        mMessage = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + mCode + ", Message: " + mMessage + " }";
    }
}
