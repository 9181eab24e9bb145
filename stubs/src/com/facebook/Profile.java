// Stand-in for the Facebook SDK (a sign-in service): the signed-in user's profile; setting it
// tells every tracking ProfileTracker.
package com.facebook;

import java.util.ArrayList;

public class Profile {
    private static Profile sCurrent;

    private final String mId;
    private final String mName;

    public Profile(String id, String name) {
        mId = id;
        mName = name;
    }

    public static Profile getCurrentProfile() {
        return sCurrent;
    }

    public static void setCurrentProfile(Profile profile) {
        Profile old = sCurrent;
        sCurrent = profile;
        for (ProfileTracker tracker : new ArrayList<ProfileTracker>(ProfileTracker.sTracking)) {
            tracker.onCurrentProfileChanged(old, profile);
        }
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }
}
