// Stand-in for the Facebook SDK's sharing (Facebook's servers). Showing opens Facebook's share
// screen for a result (its web form when the app is absent, so it can always show); the screen
// answers OK with an optional "postId", OK with "error", or CANCELED.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareOpenGraphContent;

public class ShareDialog {
    public static final int REQUEST_CODE = 64207;
    public static final String ACTION_SHARE = "com.facebook.SHARE";

    public ShareDialog(Activity activity) {
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<Sharer.Result> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(REQUEST_CODE, callback, new CallbackManager.Success<Sharer.Result>() {
            @Override
            public Sharer.Result from(Intent data) {
                return new Sharer.Result(data.getStringExtra("postId"));
            }
        });
    }

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareOpenGraphContent.class;
    }

    public static void show(Activity activity, ShareOpenGraphContent content) {
        Intent intent = new Intent(ACTION_SHARE);
        intent.putExtras(content.toBundle());
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
