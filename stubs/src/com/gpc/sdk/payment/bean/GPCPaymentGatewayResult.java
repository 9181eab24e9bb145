// Stand-in for the maker's billing SDK (a billing service).
package com.gpc.sdk.payment.bean;

public class GPCPaymentGatewayResult {
    private final String mId;

    public GPCPaymentGatewayResult(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
