// Stand-in for the maker's SDK.
package com.gpc.sdk;

public class GPCSDKConstant {
    public enum GPCLoginType {
        GUEST,
        GOOGLE_PLAY,
        FACEBOOK
    }
}
