// Stand-in for Firebase Remote Config (Google's servers). The server is a local properties file
// named by the system property "firebase.remoteconfig.file"; a fetch reads it unless the last
// fetch is younger than the cache time, and activate makes the fetched values the active ones.
// Without the file a fetch fails.
package com.google.firebase.remoteconfig;

import android.os.SystemClock;

import com.google.android.gms.tasks.Task;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Values live only in memory, so after a restart nothing is active until a fetch and activate.
 * getBoolean counts only "true" in any case and "1", while the real one also accepts "t", "yes",
 * "y" and "on".
 */
public class FirebaseRemoteConfig {
    public static final String SERVER_FILE_PROPERTY = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig sInstance;
    private FirebaseRemoteConfigSettings mSettings = new FirebaseRemoteConfigSettings.Builder().build();
    private Properties mFetched;
    private long mFetchedAt;
    private Properties mActive = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseRemoteConfig();
        }
        return sInstance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        mSettings = settings;
        return Task.forResult(null);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo() {
            @Override
            public FirebaseRemoteConfigSettings getConfigSettings() {
                return mSettings;
            }
        };
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long now = SystemClock.elapsedRealtime();
        if (mFetched != null && now - mFetchedAt < minimumFetchIntervalInSeconds * 1000) {
            return Task.forResult(null);
        }
        String path = System.getProperty(SERVER_FILE_PROPERTY);
        if (path == null) {
            return Task.forException(new IOException("no remote config server"));
        }
        Properties values = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            values.load(in);
        } catch (IOException e) {
            return Task.forException(e);
        }
        mFetched = values;
        mFetchedAt = now;
        return Task.forResult(null);
    }

    public Task<Boolean> activate() {
        boolean changed = mFetched != null && !mFetched.equals(mActive);
        if (mFetched != null) {
            mActive = mFetched;
        }
        return Task.forResult(changed);
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    public String getString(String key) {
        return mActive.getProperty(key, "");
    }
}
