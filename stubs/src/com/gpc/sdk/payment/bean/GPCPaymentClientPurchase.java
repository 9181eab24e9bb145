// Stand-in for the maker's billing SDK (a billing service): a purchase the store charged.
package com.gpc.sdk.payment.bean;

public class GPCPaymentClientPurchase {
    private final String mSku;
    private final String mOrderId;

    public GPCPaymentClientPurchase(String sku, String orderId) {
        mSku = sku;
        mOrderId = orderId;
    }

    public String getSku() {
        return mSku;
    }

    public String getOrderId() {
        return mOrderId;
    }
}
