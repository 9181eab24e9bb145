// Stand-in for the Facebook SDK (a sign-in service): hands the result of a login or share screen
// to the callback registered for its request code.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /** What a screen's successful result carries. */
    interface Success<T> {
        T from(Intent data);
    }

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    class Impl implements CallbackManager {
        private final SparseArray<Handler<?>> mHandlers = new SparseArray<Handler<?>>();

        private static class Handler<T> {
            final FacebookCallback<T> callback;
            final Success<T> success;

            Handler(FacebookCallback<T> callback, Success<T> success) {
                this.callback = callback;
                this.success = success;
            }

            /** CANCELED or no data cancels, an "error" extra fails, any other answer succeeds. */
            void onActivityResult(int resultCode, Intent data) {
                if (resultCode != Activity.RESULT_OK || data == null) {
                    callback.onCancel();
                } else if (data.getStringExtra("error") != null) {
                    callback.onError(new FacebookException(data.getStringExtra("error")));
                } else {
                    callback.onSuccess(success.from(data));
                }
            }
        }

        public <T> void registerCallback(int requestCode, FacebookCallback<T> callback, Success<T> success) {
            mHandlers.put(requestCode, new Handler<T>(callback, success));
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Handler<?> handler = mHandlers.get(requestCode);
            if (handler == null) {
                return false;
            }
            handler.onActivityResult(resultCode, data);
            return true;
        }
    }
}
