// Stand-in for the maker's operations SDK: what the SDK asks the game for.
package com.gpc.operations.compact;

public interface OperationsCompatProxy {
    interface GetWebSSOTokenListener {
        void onComplete(String code, String token);
    }

    String getUserId();

    String getGameId();

    String getSecretKey();

    void getSSOTokenForWeb(GetWebSSOTokenListener listener);
}
