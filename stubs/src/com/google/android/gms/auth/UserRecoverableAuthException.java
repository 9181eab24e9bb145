// Stand-in for Google Play services' sign-in: thrown when the user must consent first; the intent
// opens the consent screen.
package com.google.android.gms.auth;

import android.content.Intent;

public class UserRecoverableAuthException extends Exception {
    private final Intent mIntent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        mIntent = intent;
    }

    public Intent getIntent() {
        return new Intent(mIntent);
    }
}
