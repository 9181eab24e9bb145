// Stand-in for Firebase Instance ID (Google's servers): this app instance's id, made once.
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/**
 * The id is new each process, where the real one survives app restarts.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId sInstance;
    private final String mId = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Task.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return mId + ":APA91b" + Integer.toHexString(mId.hashCode());
            }
        });
    }
}
