// Stand-in for the maker's operations SDK: its ticket-service panels. A panel takes the user id,
// game id and web SSO token from the game's compat proxy and is opened as a log line under the tag
// "OperationsSDK"; before initialize no panel opens.
package com.gpc.operations;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.gpc.operations.compact.OperationsCompatProxy;

public class OperationsSDK {
    private static final String TAG = "OperationsSDK";
    private static final OperationsSDK sInstance = new OperationsSDK();

    private OperationsCompatProxy mProxy;
    private String mGameId;

    public static OperationsSDK sharedInstance() {
        return sInstance;
    }

    public void initialize(Context context, String gameId, OperationsCompatProxy proxy) {
        mGameId = gameId;
        mProxy = proxy;
        Log.i(TAG, "initialized game " + gameId);
    }

    public TicketService ticketService() {
        return new TicketService();
    }

    public class TicketService {
        public void showPanel(Activity activity) {
            open("customer service");
        }

        public void showClosingAccount(Activity activity) {
            open("closing account");
        }

        private void open(final String panel) {
            final OperationsCompatProxy proxy = mProxy;
            if (proxy == null) {
                Log.w(TAG, panel + " panel: SDK not initialized");
                return;
            }
            proxy.getSSOTokenForWeb(new OperationsCompatProxy.GetWebSSOTokenListener() {
                @Override
                public void onComplete(String code, String token) {
                    Log.i(TAG, panel + " panel user=" + proxy.getUserId() + " game=" + proxy.getGameId()
                            + " sdkGame=" + mGameId + " code=" + code + " token=" + token);
                }
            });
        }
    }
}
