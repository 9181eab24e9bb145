// Stand-in for the maker's SDK (a sign-in service): a signed-in user's session. Its web SSO token
// is worked out from the session and the scope; a session without an access token gets none.
package com.gpc.sdk.account;

import com.gpc.sdk.GPCSDKConstant;
import com.gpc.sdk.error.GPCException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GPCSession {
    public interface GPCRequestSSOTokenForWebListener {
        void onComplete(GPCException exception, String token);
    }

    private final GPCSDKConstant.GPCLoginType mLoginType;
    private final String mUserId;
    private final String mAccessToken;

    GPCSession(GPCSDKConstant.GPCLoginType loginType, String userId, String accessToken) {
        mLoginType = loginType;
        mUserId = userId;
        mAccessToken = accessToken;
    }

    public String getUserId() {
        return mUserId;
    }

    public void requestSSOTokenForWeb(String scope, GPCRequestSSOTokenForWebListener listener) {
        if (mAccessToken == null || mAccessToken.isEmpty()) {
            listener.onComplete(GPCException.exception("401"), "");
            return;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest((mLoginType + ":" + mUserId + ":" + mAccessToken + ":" + scope)
                    .getBytes(StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                token.append(String.format("%02x", hash[i]));
            }
            listener.onComplete(GPCException.noneException(), token.toString());
        } catch (NoSuchAlgorithmException e) {
            listener.onComplete(GPCException.exception("500"), "");
        }
    }
}
