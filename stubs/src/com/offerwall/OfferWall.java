// Stand-in for the offer wall behind OfferMgr (an ad service). It holds offers for types 0, 1 and
// 2; a shown offer is closed by the user later, on the main thread.
package com.offerwall;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class OfferWall {
    public interface Listener {
        void onClosed();
    }

    private static final OfferWall sInstance = new OfferWall();
    private static final int OFFER_TYPES = 3;

    public static OfferWall getInstance() {
        return sInstance;
    }

    public boolean start() {
        return true;
    }

    public boolean show(int offerType, final Listener listener) {
        if (offerType < 0 || offerType >= OFFER_TYPES) {
            return false;
        }
        Log.i("OfferWall", "showing offer " + offerType);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onClosed();
            }
        });
        return true;
    }
}
