/*
 * Wraps Facebook login behind a process-wide singleton that holds one pending result handler at a
 * time. initialize must be called with the activity before login, and the activity must forward
 * onActivityResult so the CallbackManager can deliver the login outcome. Each outcome calls the
 * pending handler once and then clears it. When login succeeds before the profile is loaded, a
 * one-shot ProfileTracker waits for the next profile change before reporting.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;

public class FacebookMgr
{
    static FacebookMgr m_instance = new FacebookMgr();
    public static FacebookMgr getInstance() { return m_instance;};

    Activity m_activity;
    CallbackManager m_callbackManager;
    ProfileTracker m_profileTracker;
    /**
     * login replaces this without notifying any handler still waiting.
     */
    LoginResultHandler m_loginResultHandler;
    public interface LoginResultHandler {
        public void onSucess(AccessToken accessToken, Profile userProfile);
        public void onCancel();
        public void onError(FacebookException error);
    }
    public boolean initialize(Activity activity)
    {
        m_activity = activity;
        // The SDK is initialized before the callback manager is created and registered below.
        FacebookSdk.sdkInitialize(activity.getApplicationContext());

        m_callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(m_callbackManager,
                new FacebookCallback<LoginResult>() {
                     public void onSuccess(final LoginResult finalResult) {
                         Profile userProfile = Profile.getCurrentProfile();
                         if(userProfile != null) {
                             if(m_loginResultHandler != null) {
                                 m_loginResultHandler.onSucess(finalResult.getAccessToken(), userProfile);
                                 m_loginResultHandler = null;
                             }
                         }
                         else {
                             // Profile not loaded yet: wait for it before reporting success
                             if(m_profileTracker != null) {
                                 // Stop any earlier tracker so that two trackers cannot both
                                 // report the same login.
                                 m_profileTracker.stopTracking();
                             }
                             m_profileTracker = new ProfileTracker() {
                                 @Override
                                 protected void onCurrentProfileChanged(Profile oldProfile, Profile newProfile) {
                                     // Stop and clear the tracker on its first callback, making it
                                     // one-shot.
                                     if(m_profileTracker != null) {
                                         m_profileTracker.stopTracking();
                                         m_profileTracker = null;
                                     }
                                     if(m_loginResultHandler != null) {
                                         Profile userProfile = Profile.getCurrentProfile();
                                         if(userProfile != null) {
                                             m_loginResultHandler.onSucess(finalResult.getAccessToken(), Profile.getCurrentProfile());
                                             m_loginResultHandler = null;
                                         }
                                         else {
                                             // Reports an error with a null exception when the
                                             // profile is still missing, so handlers must accept
                                             // null.
                                             m_loginResultHandler.onError(null);
                                             m_loginResultHandler = null;
                                         }
                                     }
                                 }
                             } ;
                             m_profileTracker.startTracking();
                         }
                     }

                    @Override
                    public void onCancel() {
                        if(m_loginResultHandler != null)
                            m_loginResultHandler.onCancel();
                        m_loginResultHandler = null;
                    }

                    @Override
                    public void onError(FacebookException error) {
                        if(m_loginResultHandler != null)
                            m_loginResultHandler.onError(error);
                        m_loginResultHandler = null;
                    }
                });

        return true;
    }

    /**
     * Always returns true; the real result arrives through the handler. A forced login clears the
     * cached token and profile so the login flow runs again. Otherwise, a cached token and profile
     * are reported as success before this method returns.
     */
    public boolean login(LoginResultHandler loginResultHandler, boolean bForceLogin)
    {
        m_loginResultHandler = loginResultHandler;

        if(bForceLogin) {
            AccessToken.setCurrentAccessToken(null);
            Profile.setCurrentProfile(null);
            internalLogin();
        }
        else {
            if (AccessToken.getCurrentAccessToken() != null && Profile.getCurrentProfile() != null) {
                if (m_loginResultHandler != null) {
                    m_loginResultHandler.onSucess(AccessToken.getCurrentAccessToken(), Profile.getCurrentProfile());
                }
            } else {
                internalLogin();
            }
        }
        return true;
    }

    private void internalLogin()
    {
        // The outcome returns through the callback registered in initialize, once onActivityResult
        // is forwarded.
        LoginManager.getInstance().logInWithReadPermissions(
                m_activity,
                Arrays.asList("public_profile", "user_friends",  "user_location", "user_birthday"));
    }

    /**
     * Returns false before initialize; afterwards it returns whether the callback manager handled
     * this result.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (m_callbackManager == null)
            return false;
        return m_callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
