// Stand-in for the maker's billing SDK (a billing service).
package com.gpc.sdk.payment.bean;

public class GPCPaymentPayload {
    private final String mUserId;

    public GPCPaymentPayload(String userId, int flag) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }
}
