/*
 * Forwards game events to the Facebook App Events logger as a process-wide singleton. Active must
 * run first: it creates the logger, logs the app activation and registers the two message handlers
 * for ids 322 and 10023. Every other method logs through that logger and attaches the "IggId"
 * parameter from HandlerRole. Calls made before Active find a null logger.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.os.Bundle;
import android.util.Log;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.syvitia.engine.platform.network.IMsgHandler;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.utils.RawDataInputStream;
import com.syvitia.libmsg.localmsg.Client;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Currency;

public class FacebookEventMgr extends IMsgHandler {

    private AppEventsLogger _Eventslogger = null;
    private static FacebookEventMgr s_Instance = new FacebookEventMgr();
    public static FacebookEventMgr getInstance() { return s_Instance ;}

    public void Active(Casino casino)
    {
        _Eventslogger = AppEventsLogger.newLogger(casino);
        _Eventslogger.logEvent(AppEventsConstants.EVENT_NAME_ACTIVATED_APP);

        // The third argument names the handler method on this object that receives each message
        // id.
        MsgMgr.getInstance().registerMessage(322, this,"onGetRoleCoin");
        MsgMgr.getInstance().registerMessage(10023, this,"onLogFacebookEvent");
    }

    /**
     * Parses the payload and logs "coin_history" with the role's coin count. A parse IOException
     * is printed and no event is logged.
     */
    public void onGetRoleCoin(int ret, RawDataInputStream rdis)
    {
        try {
            Client.MsgLocGetRoleCoin coinObj = Client.MsgLocGetRoleCoin.parseFrom(rdis.getData());
            if(coinObj== null)
                return;

            Bundle parameters = new Bundle();
            parameters.putString("IggId", HandlerRole.getInstance().getIggId());
            parameters.putLong("coin",coinObj.getCoin());
            _Eventslogger.logEvent("coin_history", parameters);

            Log.d("FBEvent", "role coin is = " + coinObj.getCoin());

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void Launch()
    {
        Bundle parameters = new Bundle();
        parameters.putString("IggId",HandlerRole.getInstance().getIggId());
        _Eventslogger.logEvent("app_launch", parameters);

    }

    public void CompleteRegistration(){
        Bundle parameters = new Bundle();
        parameters.putString("IggId",HandlerRole.getInstance().getIggId());
        _Eventslogger.logEvent("Complete_Registration", parameters);
    }

    /**
     * BigDecimal.valueOf widens the float to double, so 0.99f is logged as 0.9900000095367432.
     * Currency.getInstance throws for an unknown code, and nothing here catches it.
     */
    public void PurchaseSuccess(float price,String currencyCode)
    {
        Bundle parameters = new Bundle();
        parameters.putString("IggId",HandlerRole.getInstance().getIggId());
        _Eventslogger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance(currencyCode), parameters);
    }

    public void PurchaseFail()
    {
        Bundle parameters = new Bundle();
        parameters.putString("IggId",HandlerRole.getInstance().getIggId());
        _Eventslogger.logEvent("purchase_Failded", parameters);
    }

    public void PurchaseCancel()
    {
        Bundle parameters = new Bundle();
        parameters.putString("IggId",HandlerRole.getInstance().getIggId());
        _Eventslogger.logEvent("purchase_Canceled", parameters);
    }

    public void InitiatedCheckout()
    {
        Bundle parameters = new Bundle();
        parameters.putString("IggId",HandlerRole.getInstance().getIggId());
        _Eventslogger.logEvent("initiated_checkout", parameters);
    }

    public void ClickRewardAd()
    {
        LogStandardEvent("AdClick");
    }

    public void ImpressionRewardAd()
    {
        LogStandardEvent("AdImpression");
    }

    /**
     * This is the only logging method that catches every exception, so a missing logger is printed
     * here instead of propagating to the caller.
     */
    public void    LogStandardEvent(String eventName)
    {
        try {
            Bundle parameters = new Bundle();
            parameters.putString("IggId",HandlerRole.getInstance().getIggId());
            _Eventslogger.logEvent(eventName,parameters);

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Non-custom events act only on the key "EVENT_REWARD_AD_CLICK"; other keys are dropped.
     * Custom events are logged as the spent-credits standard event, using the value as the sum and
     * the key as content type; for example, key "spin" with value 500 logs 500.0.
     */
    public void onLogFacebookEvent(int ret, RawDataInputStream rdis)
    {
        try {
            Client.MsgLocLogFacebookEvent facebookEvent = Client.MsgLocLogFacebookEvent.parseFrom(rdis.getData());
            if (facebookEvent == null) {
                return;
            }

            if(!facebookEvent.getIsCustomEvent())
            {
               if("EVENT_REWARD_AD_CLICK".equals(facebookEvent.getStrKey()))
               {
                   this.ClickRewardAd();
               }

               return ;
            }

            long coin = facebookEvent.getLongValue();

            Bundle parameters = new Bundle();
            parameters.putString("IggId", HandlerRole.getInstance().getIggId());
            parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, facebookEvent.getStrKey());
            _Eventslogger.logEvent(AppEventsConstants.EVENT_NAME_SPENT_CREDITS, coin, parameters);

            Log.d("FBEvent", "key =" + facebookEvent.getStrKey() + " value = " + facebookEvent.getLongValue());

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
