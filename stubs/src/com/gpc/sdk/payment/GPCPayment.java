// Stand-in for the maker's billing SDK (a billing service). It prepares when Google Play services
// are on the device. pay opens the store's purchase screen for a result; whatever that screen
// answers, the store decides: this one charges nothing, so every purchase ends unpaid (canceled
// when the screen was canceled, failed otherwise). A second pay for the item still in the screen
// fails as pending.
package com.gpc.sdk.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.gpc.sdk.error.GPCException;
import com.gpc.sdk.payment.bean.GPCGameItem;
import com.gpc.sdk.payment.bean.GPCPaymentClientPurchase;
import com.gpc.sdk.payment.bean.GPCPaymentGatewayResult;
import com.gpc.sdk.payment.bean.GPCPaymentPayload;
import com.gpc.sdk.payment.bean.GPCSubscriptionPayload;

import java.util.ArrayList;
import java.util.List;

public class GPCPayment {
    public static final int REQUEST_CODE = 10001;
    public static final String ACTION_PURCHASE = "com.android.vending.billing.PURCHASE";

    /** The store that charges a purchase; null from charge means unpaid. */
    public interface Store {
        GPCPaymentClientPurchase charge(String sku, String userId);
    }

    public static Store store = new Store() {
        @Override
        public GPCPaymentClientPurchase charge(String sku, String userId) {
            return null;
        }
    };

    public enum GPCPurchaseFailureType {
        GPC_GATEWAY,
        IAB_PURCHASE,
        IAB_CANCELED
    }

    public interface GPCPurchaseListener {
        void onGPCPurchasePreparingFinished(GPCException e);

        void onGPCPurchaseStartingFinished(GPCException e, GPCGameItem itemInfo, GPCSubscriptionPayload subscriptionInfo);

        void onGPCSubscriptionShouldMakeRecurringPaymentsInstead(GPCGameItem item, GPCGameItem additionalItem, GPCSubscriptionPayload payloadData);

        void onGPCPurchaseFinished(GPCException e, GPCPaymentClientPurchase purchaseInfo, GPCPaymentGatewayResult gatewayInfo);

        void onGPCPurchaseFailed(GPCException e, GPCPurchaseFailureType failureType, GPCPaymentClientPurchase purchaseInfo);

        void OnGPCPurchaseFailedDueToThePendingPurchaseOfTheSameItem(GPCException e, String itemId);
    }

    public interface GPCPaymentItemsListener {
        void onPaymentItemsLoadFinished(GPCException e, List<GPCGameItem> items);
    }

    private final Activity mActivity;
    private final String mGameId;
    private final String mUserId;
    private GPCPurchaseListener mListener;
    private boolean mPrepared = false;
    private String mPendingSku;

    public GPCPayment(Activity activity, String gameId, String userId) {
        mActivity = activity;
        mGameId = gameId;
        mUserId = userId;
    }

    public String getGameId() {
        return mGameId;
    }

    public String getUserID() {
        return mUserId;
    }

    public void initialize(GPCPurchaseListener listener) {
        mListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mPrepared = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mActivity) == ConnectionResult.SUCCESS;
                if (mListener != null) {
                    mListener.onGPCPurchasePreparingFinished(mPrepared ? GPCException.noneException()
                            : GPCException.exception("BILLING_UNAVAILABLE"));
                }
            }
        });
    }

    public void loadItems(GPCPaymentItemsListener listener) {
        listener.onPaymentItemsLoadFinished(GPCException.noneException(), new ArrayList<GPCGameItem>());
    }

    public boolean isAvailable() {
        return mPrepared;
    }

    public void pay(String itemId, GPCPaymentPayload payload) {
        if (!mPrepared) {
            mListener.onGPCPurchaseStartingFinished(GPCException.exception("BILLING_UNAVAILABLE"), null, null);
            return;
        }
        if (itemId.equals(mPendingSku)) {
            mListener.OnGPCPurchaseFailedDueToThePendingPurchaseOfTheSameItem(GPCException.exception("PENDING"), itemId);
            return;
        }
        mPendingSku = itemId;
        mListener.onGPCPurchaseStartingFinished(GPCException.noneException(), new GPCGameItem(itemId), null);
        Intent intent = new Intent(ACTION_PURCHASE);
        intent.putExtra("sku", itemId);
        mActivity.startActivityForResult(intent, REQUEST_CODE);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || mPendingSku == null) {
            return false;
        }
        String sku = mPendingSku;
        mPendingSku = null;
        GPCPaymentClientPurchase purchase = store.charge(sku, mUserId);
        if (purchase != null) {
            mListener.onGPCPurchaseFinished(GPCException.noneException(), purchase, new GPCPaymentGatewayResult(purchase.getOrderId()));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            mListener.onGPCPurchaseFailed(GPCException.exception("USER_CANCELED"), GPCPurchaseFailureType.IAB_CANCELED, null);
        } else {
            mListener.onGPCPurchaseFailed(GPCException.exception("UNPAID"), GPCPurchaseFailureType.IAB_PURCHASE, null);
        }
        return true;
    }

    public void destroy() {
        mPrepared = false;
        mListener = null;
        mPendingSku = null;
    }
}
