// Stand-in for the Facebook SDK's sharing (Facebook's servers).
package com.facebook.share.model;

import android.os.Bundle;

public class ShareOpenGraphObject {
    final Bundle mValues;

    private ShareOpenGraphObject(Bundle values) {
        mValues = values;
    }

    public static class Builder {
        private final Bundle mValues = new Bundle();

        public Builder putString(String key, String value) {
            mValues.putString(key, value);
            return this;
        }

        public ShareOpenGraphObject build() {
            return new ShareOpenGraphObject(new Bundle(mValues));
        }
    }
}
