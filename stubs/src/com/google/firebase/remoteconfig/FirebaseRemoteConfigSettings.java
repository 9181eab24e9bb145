// Stand-in for Firebase Remote Config (Google's servers).
package com.google.firebase.remoteconfig;

/**
 * Negative intervals are kept here, where the real builder rejects them with an
 * IllegalArgumentException.
 */
public class FirebaseRemoteConfigSettings {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

    private final long mMinimumFetchInterval;

    private FirebaseRemoteConfigSettings(long minimumFetchInterval) {
        mMinimumFetchInterval = minimumFetchInterval;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return mMinimumFetchInterval;
    }

    public static class Builder {
        private long mMinimumFetchInterval = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            mMinimumFetchInterval = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(mMinimumFetchInterval);
        }
    }
}
