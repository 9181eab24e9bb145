// Stand-in for the maker's billing SDK (a billing service).
package com.gpc.sdk.payment.bean;

public class GPCGameItem {
    private final String mId;

    public GPCGameItem(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
