// Stand-in for the maker's SDK (a sign-in service): keeps the current session.
package com.gpc.sdk.account;

import com.gpc.sdk.GPCSDKConstant;

public class GPCSessionManager {
    private static final GPCSessionManager sInstance = new GPCSessionManager();
    private GPCSession mCurrent;

    public static GPCSessionManager sharedInstance() {
        return sInstance;
    }

    public GPCSession currentSession() {
        return mCurrent;
    }

    public GPCSession quickCreate(GPCSDKConstant.GPCLoginType loginType, String userId, String accessToken,
            boolean makeCurrent, String tokenType, String extra1, String extra2) {
        GPCSession session = new GPCSession(loginType, userId, accessToken);
        if (makeCurrent) {
            mCurrent = session;
        }
        return session;
    }
}
