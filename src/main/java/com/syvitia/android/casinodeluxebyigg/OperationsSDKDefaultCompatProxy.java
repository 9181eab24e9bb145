/*
 * Supplies user id, game id, an empty key and a web SSO token to the operations library through
 * OperationsCompatProxy, reading them from the GPC session manager and HandlerMisc. Each getter
 * answers with an empty string when its source is missing, and getSSOTokenForWeb reports through
 * the caller's listener.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.text.TextUtils;
import android.util.Log;

import com.gpc.operations.compact.OperationsCompatProxy;
import com.gpc.sdk.account.GPCSession;
import com.gpc.sdk.account.GPCSessionManager;
import com.gpc.sdk.error.GPCException;

public class OperationsSDKDefaultCompatProxy implements OperationsCompatProxy {

    public static final String TAG = "OperationsSDKDefaultCompatProxy";
    

    @Override
    public String getUserId() {
        // A missing session or a null or empty user id yields an empty string instead of null.
        if(GPCSessionManager.sharedInstance().currentSession()==null)return "";
        if(GPCSessionManager.sharedInstance().currentSession().getUserId()==null || TextUtils.isEmpty(GPCSessionManager.sharedInstance().currentSession().getUserId())){
            return "";
        }
        return GPCSessionManager.sharedInstance().currentSession().getUserId();
    }

    @Override
    public String getGameId() {
        // Empty string while HandlerMisc.Instance is unset.
        if(HandlerMisc.Instance==null)return "";
        return HandlerMisc.getGameId();
    }

    @Override
    public String getSecretKey() {
        return "";
    }

    @Override
    public void getSSOTokenForWeb(final GetWebSSOTokenListener listener) {
        // The session comes from HandlerMisc, not from GPCSessionManager as in getUserId.
        GPCSession gpcSession=HandlerMisc.getInstance().CurrentGpcSession;
        if(gpcSession==null){
            // Without a session no request is made and the listener gets code "-2" with an empty
            // token.
            listener.onComplete("-2","");
            return;
        }
        gpcSession.requestSSOTokenForWeb("GPCSDK_TSH",new GPCSession.GPCRequestSSOTokenForWebListener(){
            @Override
            public void onComplete(GPCException exception, String token) {
                Log.d("OperationsSDKDefault", "CURWEBSSOTOKEN = " + token);
                // The listener receives the exception's code string together with the token.
                listener.onComplete(exception.getCode(),token);
            }
        });
    }
}
