// Stand-in for the Facebook SDK's sharing (Facebook's servers): the content as the extras the
// share screen receives.
package com.facebook.share.model;

import android.os.Bundle;

public class ShareOpenGraphContent {
    private final Bundle mExtras;

    private ShareOpenGraphContent(Bundle extras) {
        mExtras = extras;
    }

    public Bundle toBundle() {
        return new Bundle(mExtras);
    }

    public static class Builder {
        private final Bundle mExtras = new Bundle();

        public Builder setPreviewPropertyName(String name) {
            mExtras.putString("preview_property_name", name);
            return this;
        }

        public Builder setAction(ShareOpenGraphAction action) {
            mExtras.putString("action_type", action.mActionType);
            mExtras.putAll(action.mObjects);
            return this;
        }

        public ShareOpenGraphContent build() {
            return new ShareOpenGraphContent(new Bundle(mExtras));
        }
    }
}
