// Stand-in for Firebase Instance ID (Google's servers).
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
