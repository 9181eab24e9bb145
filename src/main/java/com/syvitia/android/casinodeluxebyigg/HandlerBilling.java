/*
 * Passes the game's billing requests to the GPC payment SDK and reports each outcome back to the
 * game as message 312. The shared instance registers for message 311 when it is built. initialize
 * stores the activity and, if account details were cached by an earlier updateIggPayment call,
 * replays that call to build the payment object. onRequestBilling records the item id and price,
 * then calls pay. The listener set up in updateIggPayment turns each SDK callback into a billing
 * response carrying a result code, a status string, an item id and a serial number. The activity
 * must forward onActivityResult here so the SDK can finish its flow, and terminate destroys the
 * payment object.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.content.Intent;
import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.gpc.sdk.error.GPCException;
import com.gpc.sdk.payment.GPCPayment;
import com.gpc.sdk.payment.bean.GPCGameItem;
import com.gpc.sdk.payment.bean.GPCPaymentClientPurchase;
import com.gpc.sdk.payment.bean.GPCPaymentGatewayResult;
import com.gpc.sdk.payment.bean.GPCPaymentPayload;
import com.gpc.sdk.payment.bean.GPCSubscriptionPayload;
import com.syvitia.engine.platform.GameActivity;
import com.syvitia.engine.platform.network.IMsgHandler;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.ProtocolMsg;
import com.syvitia.engine.platform.utils.RawDataInputStream;
import com.syvitia.libmsg.localmsg.Client;

import java.io.IOException;
import java.util.List;

public class HandlerBilling extends IMsgHandler
{
	public static final String TAG = "HandlerBilling";

	private Casino			  m_Activity;

	/**
	 * Built when the class is first loaded, and its constructor registers onRequestBilling for
	 * message 311.
	 */
	private static HandlerBilling s_Instance = new HandlerBilling();

	private GPCPayment m_IggPayment = null;
	private boolean paymentReady = false;
	/**
	 * Item id of the request in flight, set in onRequestBilling; failure replies fall back to it
	 * when the SDK gives no purchase info, and it starts as "0".
	 */
	private String curPaymentPcid;

	/**
	 * Status strings put at the start of strResult; failure texts are ERR_FAILED followed by a
	 * description.
	 */
	public static final String ERR_NOT_AVAILABLE = "1";
	public static final String ERR_FAILED = "2";
	public static final String NO_ERROR = "0";

	public HandlerBilling()
	{
		m_Activity = null;
		m_IggPayment = null;
		paymentReady = false;
		curPaymentPcid = "0";
		m_priceEn = 0;
		
		MsgMgr.getInstance().registerMessage(311, this, "onRequestBilling");
	}

	public static HandlerBilling getInstance()
	{
		return s_Instance;
	}

	/**
	 * The cast requires a Casino activity. If updateIggPayment ran before this, its cached
	 * arguments are replayed so the payment object is built with the activity now set; any
	 * exception is printed and true is still returned.
	 */
	public boolean initialize(GameActivity activity)
	{
		m_Activity = (Casino)activity;

		//Update payment
		if(m_IggPaymentCache != null) {
			try{
				updateIggPayment(m_IggPaymentCache.gameId, m_IggPaymentCache.iggId, m_IggPaymentCache.androidPaymentKey);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		return true;
	}

	/**
	 * Last arguments given to updateIggPayment, kept so initialize can replay them.
	 */
	class IggPaymentCache {
		public String gameId;
		public String iggId;
		public String androidPaymentKey;
	}
	public IggPaymentCache m_IggPaymentCache = null;
	
	/**
	 * Price from the latest request, reported in USD with the purchase success event.
	 */
	private float m_priceEn = 0;
    public AppEventsLogger fbAppEventslogger = null;
	//当IGGid变化的时候，需要更新IGGpayment
	public void updateIggPayment(String gameId, String iggId, String androidPaymentKey) {
		m_IggPaymentCache = new IggPaymentCache();
		m_IggPaymentCache.gameId = gameId;
		m_IggPaymentCache.iggId = iggId;
		m_IggPaymentCache.androidPaymentKey = androidPaymentKey;
		
		//修改了支付用户
		if((m_IggPayment != null && !gameId.equals(m_IggPayment.getGameId()))
				|| !m_IggPaymentCache.iggId.equals(iggId) || !m_IggPaymentCache.androidPaymentKey.equals(androidPaymentKey) ){
			Log.d("casinobilling", "want to update uid:" + iggId +";paymentUid:" + m_IggPayment.getUserID());
			if(iggId != m_IggPayment.getUserID()){
				//销毁已有的支付
				disposeIggPayment();
			}
		}

		
		//如果支付为空，则需要重新建立一个支付
		if (m_IggPayment == null) {
			m_IggPayment = new GPCPayment(m_Activity, gameId, iggId);
			// SDK callbacks arrive through this listener; replies to the game are sent from the
			// callbacks, not from pay.
			m_IggPayment.initialize(new GPCPayment.GPCPurchaseListener() {
				@Override
				public void onGPCPurchasePreparingFinished(GPCException e) {
					
					Log.d(TAG, "onIGGPurchasePreparingFinished with " + Boolean.toString(!e.isOccurred()));

					if (!e.isOccurred()) {
						Log.d("casinobilling", "iggpayment setup succeeded");
						paymentReady = true;
						//check or loadItems
						m_IggPayment.loadItems(new GPCPayment.GPCPaymentItemsListener() {
							@Override
							public void onPaymentItemsLoadFinished(GPCException e, List<GPCGameItem> items) {	
								Log.d("casinobilling", "iggpayment loadItems succeeded");
							}
						});
						
						//取消可能存在的购买
						cancelPayment();
					} else {
						Log.d("casinobilling", "iggpayment setup failed");
					}
				}

				@Override
				public void onGPCPurchaseStartingFinished(GPCException e, GPCGameItem itemInfo, GPCSubscriptionPayload subscriptionInfo) {
					if (e.isOccurred()) {
						Client.MsgLocBillingResponse.Builder responseResult = Client.MsgLocBillingResponse.newBuilder();
						responseResult.setResult(Client.MsgLocBillingResponse.RESULT_BILLING.RESULT_FAILED);
						responseResult.setStrResult(ERR_FAILED + "NOT_CONSUMED(Failed to make a purchas, Last order in progress, please try again later)");
						responseResult.setStrPcId(curPaymentPcid);
						responseResult.setStrSerialNumber("0");
						Client.MsgLocBillingResponse response = responseResult.build();

						ProtocolMsg msg = new ProtocolMsg(312, response);
						MsgMgr.getInstance().sendMessage(msg);

						Log.d("casinobilling", "onIGGPurchaseStartingFinished success == fasle, " + e.getCode());
						FacebookEventMgr.getInstance().PurchaseFail();
					}
				}

				@Override
				public void onGPCSubscriptionShouldMakeRecurringPaymentsInstead(GPCGameItem iggItem, GPCGameItem additionalItem, GPCSubscriptionPayload payloadData) {
					Log.d("casinobilling", "Use inapp instead of subscription!");
				}

				@Override
				public void onGPCPurchaseFinished(GPCException e, GPCPaymentClientPurchase purchaseInfo, GPCPaymentGatewayResult gatewayInfo) {
					Client.MsgLocBillingResponse.Builder responseResult = Client.MsgLocBillingResponse.newBuilder();
					responseResult.setResult(Client.MsgLocBillingResponse.RESULT_BILLING.RESULT_SUCCESS);
					responseResult.setStrResult(NO_ERROR);
					responseResult.setStrPcId(purchaseInfo.getSku());
					responseResult.setStrSerialNumber(purchaseInfo.getOrderId());
					Client.MsgLocBillingResponse response = responseResult.build();

					ProtocolMsg msg = new ProtocolMsg(312, response);
					MsgMgr.getInstance().sendMessage(msg);

					Log.d("casinobilling", "onIGGPurchaseFinished purchaseState==IGGPayment.PurchaseState.CURRENT_PURCHASE");
					FacebookEventMgr.getInstance().PurchaseSuccess(m_priceEn, "USD");
					FacebookEventMgr.getInstance().InitiatedCheckout();

				}

				@Override
				public void onGPCPurchaseFailed(GPCException e, GPCPayment.GPCPurchaseFailureType failureType, GPCPaymentClientPurchase purchaseInfo) {

					String pcid = curPaymentPcid;
					String serialNumber = "0";
					if (purchaseInfo != null) {
						pcid = purchaseInfo.getSku();
						serialNumber = purchaseInfo.getOrderId();
					}

					if (failureType == GPCPayment.GPCPurchaseFailureType.GPC_GATEWAY) {
						Client.MsgLocBillingResponse.Builder responseResult = Client.MsgLocBillingResponse.newBuilder();
						responseResult.setResult(Client.MsgLocBillingResponse.RESULT_BILLING.RESULT_FAILED);
						responseResult.setStrResult(ERR_FAILED + " " + failureType.toString() + "(Succeeded to make a purchase, but failed on the communication with IGG Payment Gateway)");
						responseResult.setStrPcId(pcid);
						responseResult.setStrSerialNumber(serialNumber);
						Client.MsgLocBillingResponse response = responseResult.build();

						ProtocolMsg msg = new ProtocolMsg(312, response);
						MsgMgr.getInstance().sendMessage(msg);
						Log.d("casinobilling", "onIGGPurchaseFailed IGGPurchaseFailureType==IGGPurchaseFailureType.IGG_GATEWAY");
						FacebookEventMgr.getInstance().PurchaseFail();

					} else if (failureType == GPCPayment.GPCPurchaseFailureType.IAB_PURCHASE) {
						Client.MsgLocBillingResponse.Builder responseResult = Client.MsgLocBillingResponse.newBuilder();
						responseResult.setResult(Client.MsgLocBillingResponse.RESULT_BILLING.RESULT_PREVIOUS_PURCHASE_FAIL);
						responseResult.setStrResult(ERR_FAILED + " " + failureType.toString() + "(Failed to make a purchase)");
						responseResult.setStrPcId(pcid);
						responseResult.setStrSerialNumber(serialNumber);
						Client.MsgLocBillingResponse response = responseResult.build();

						ProtocolMsg msg = new ProtocolMsg(312, response);
						MsgMgr.getInstance().sendMessage(msg);
						Log.d("casinobilling", "onIGGPurchaseFailed: IGGPurchaseFailureType==IGGPurchaseFailureType.IAB_PURCHASE");
						FacebookEventMgr.getInstance().PurchaseFail();
					} else if (failureType == GPCPayment.GPCPurchaseFailureType.IAB_CANCELED) {
						Client.MsgLocBillingResponse.Builder responseResult = Client.MsgLocBillingResponse.newBuilder();
						responseResult.setResult(Client.MsgLocBillingResponse.RESULT_BILLING.RESULT_CANCELED);
						responseResult.setStrResult(NO_ERROR);
						responseResult.setStrPcId(pcid);
						responseResult.setStrSerialNumber(serialNumber);
						Client.MsgLocBillingResponse response = responseResult.build();

						ProtocolMsg msg = new ProtocolMsg(312, response);
						MsgMgr.getInstance().sendMessage(msg);
						Log.d("casinobilling", "onIGGPurchaseCanceled");
						FacebookEventMgr.getInstance().PurchaseCancel();
						FacebookEventMgr.getInstance().InitiatedCheckout();
					}
				}				

				@Override
				public void OnGPCPurchaseFailedDueToThePendingPurchaseOfTheSameItem(GPCException e, String iggItemId) {
					Client.MsgLocBillingResponse.Builder responseResult = Client.MsgLocBillingResponse.newBuilder();
					responseResult.setResult(Client.MsgLocBillingResponse.RESULT_BILLING.RESULT_PREVIOUS_PURCHASE_FAIL);
					responseResult.setStrResult(ERR_FAILED + " (The same item is being purchased)");
					responseResult.setStrPcId(iggItemId);
					responseResult.setStrSerialNumber("0");
					Client.MsgLocBillingResponse response = responseResult.build();

					ProtocolMsg msg = new ProtocolMsg(312, response);
					MsgMgr.getInstance().sendMessage(msg);					
				}
			});
		}
	}
	
	/**
	 * Canceled reply with an empty item id and no serial set; used when setup finishes, when no
	 * payment object exists, and when a request cannot be parsed.
	 */
	private void cancelPayment(){
		Client.MsgLocBillingResponse.Builder responseResult = Client.MsgLocBillingResponse.newBuilder();
		responseResult.setResult(Client.MsgLocBillingResponse.RESULT_BILLING.RESULT_CANCELED);
		responseResult.setStrResult(NO_ERROR);
		responseResult.setStrPcId("");
		Client.MsgLocBillingResponse response = responseResult.build();

		ProtocolMsg msg = new ProtocolMsg(312, response);
		MsgMgr.getInstance().sendMessage(msg);
		Log.d("casinobilling", "onIGGPurchaseCanceled");
	}

	public void terminate()
	{	
		disposeIggPayment();
	}
	
	//销毁iggPayment
	private void disposeIggPayment(){
		try {
			if (m_IggPayment != null) {
				m_IggPayment.destroy();
				m_IggPayment = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

	/**
	 * Item id and price are stored before pay so later callbacks can report them. When no payment
	 * object exists, or the request cannot be parsed, a canceled reply is sent at once so the game
	 * is not left waiting.
	 */
	public void onRequestBilling(int proID, RawDataInputStream is)
	{
		try
		{
			Client.MsgLocBillingRequest request = Client.MsgLocBillingRequest.parseFrom(is.getData());
			if (null == request)
				return;

			if (m_IggPayment != null)
			{
				Log.d("casinobilling", "onRequestBilling m_IggPayment != null");
				curPaymentPcid = request.getStrItemId();
				m_priceEn = request.getPriceEn();

				m_IggPayment.pay(request.getStrItemId(), GetPaymentPayload());
			}
			else
			{
				//如果支付系统不可用，则直接取消支付
				cancelPayment();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();	
			cancelPayment();
		}
	}

	/**
	 * Built from HandlerRole's current id at each pay call.
	 */
	private static GPCPaymentPayload GetPaymentPayload() {
		return new GPCPaymentPayload(HandlerRole.getInstance().getIggId(), 0);
	}
	
	/**
	 * Returns true only when a payment object exists, reports itself available, and consumes the
	 * result; otherwise, including when it throws, the caller gets false and handles the result
	 * itself.
	 */
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult:"+requestCode);
		try {
			if (m_IggPayment != null 
					&& m_IggPayment.isAvailable()
					&& m_IggPayment.onActivityResult(requestCode, resultCode, data)) {
				return true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return false;
	}
}
