// Stand-in for Google Play services' sign-in (a sign-in service). Tokens come from the device's
// AccountManager: an account on the device with a token for the scope signs in; without the token
// the user must consent first; an account that is not on the device fails.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;

public class GoogleAuthUtil {
    public static final String KEY_ACCOUNT_ID = "accountId";
    public static final String ACTION_CONSENT = "com.google.android.gms.auth.CONSENT";

    public static String getToken(Context context, Account account, String scope)
            throws IOException, UserRecoverableAuthException {
        AccountManager manager = AccountManager.get(context);
        requireAccount(manager, account.name);
        String token = manager.peekAuthToken(account, scope);
        if (token == null) {
            Intent consent = new Intent(ACTION_CONSENT);
            consent.putExtra(AccountManager.KEY_ACCOUNT_NAME, account.name);
            consent.putExtra("scope", scope);
            throw new UserRecoverableAuthException("NeedPermission", consent);
        }
        return token;
    }

    public static String getAccountId(Context context, String accountName) throws IOException {
        AccountManager manager = AccountManager.get(context);
        return manager.getUserData(requireAccount(manager, accountName), KEY_ACCOUNT_ID);
    }

    private static Account requireAccount(AccountManager manager, String name) throws IOException {
        for (Account account : manager.getAccountsByType("com.google")) {
            if (account.name.equals(name)) {
                return account;
            }
        }
        throw new IOException("BadUsername");
    }
}
