// Stand-in for the Facebook SDK (a sign-in service).
package com.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the Facebook SDK, whose constructor starts tracking, this stub tracks only after
 * startTracking().
 */
public abstract class ProfileTracker {
    static final List<ProfileTracker> sTracking = new ArrayList<ProfileTracker>();

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void startTracking() {
        if (!sTracking.contains(this)) {
            sTracking.add(this);
        }
    }

    public void stopTracking() {
        sTracking.remove(this);
    }
}
