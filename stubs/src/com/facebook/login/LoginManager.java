// Stand-in for the Facebook SDK (a sign-in service). Login opens Facebook's login screen for a
// result; that screen answers OK with "access_token", "user_id" and, when the profile is already
// known, "name"; OK with "error" for a failure; or CANCELED. A login without a name leaves the
// profile to arrive later.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";

    private static final LoginManager sInstance = new LoginManager();

    public static LoginManager getInstance() {
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, callback, new CallbackManager.Success<LoginResult>() {
            @Override
            public LoginResult from(Intent data) {
                String userId = data.getStringExtra("user_id");
                AccessToken token = new AccessToken(data.getStringExtra("access_token"), userId);
                AccessToken.setCurrentAccessToken(token);
                if (data.getStringExtra("name") != null) {
                    Profile.setCurrentProfile(new Profile(userId, data.getStringExtra("name")));
                }
                return new LoginResult(token);
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION_LOGIN);
        intent.putStringArrayListExtra("permissions", new ArrayList<String>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
