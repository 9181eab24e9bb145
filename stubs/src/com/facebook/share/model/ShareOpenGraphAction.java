// Stand-in for the Facebook SDK's sharing (Facebook's servers).
package com.facebook.share.model;

import android.os.Bundle;

public class ShareOpenGraphAction {
    final String mActionType;
    final Bundle mObjects;

    private ShareOpenGraphAction(String actionType, Bundle objects) {
        mActionType = actionType;
        mObjects = objects;
    }

    public static class Builder {
        private String mActionType;
        private final Bundle mObjects = new Bundle();

        public Builder setActionType(String actionType) {
            mActionType = actionType;
            return this;
        }

        public Builder putObject(String key, ShareOpenGraphObject object) {
            mObjects.putBundle(key, object.mValues);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(mActionType, mObjects);
        }
    }
}
