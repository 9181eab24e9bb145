/*
 * Holds push notification settings in a shared instance. initialize stores the activity only when
 * isEnable allows, and isEnable always returns true. The notify flag starts true and changes only
 * through enableNotify. unRegisterBackground reads the stored registration id from PreferencesMgr
 * on an AsyncTask thread. When that id is present and not empty, it posts an unregister request
 * with the given id and HandlerMisc's game id. Any exception is printed and turned into an error
 * message that the task returns.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.os.AsyncTask;

import com.syvitia.android.casinodeluxebyigg.utils.DeviceUtilEx;
import com.syvitia.engine.platform.GameActivity;
import com.syvitia.engine.platform.utils.PreferencesMgr;

import java.io.IOException;

public class HandlerGcm 
{
	public static final String TAG = "HandlerGcm";
    /**
     * Preference keys for the stored registration id and the id it was registered under.
     */
    public static final String PROPERTY_REG_ID = "registration_id";
    public static final String LAST_REG_IGG_ID = "last_reg_igg_id";
	public final static String GCM_SENDER_ID = "YOUR_GCM_SENDER_ID";
	
	private GameActivity	m_Activity;
	private String m_regId;
	private boolean            m_notifyEnable;
	
	private static HandlerGcm s_Instance = new HandlerGcm();
	public static HandlerGcm getInstance() { return s_Instance; }

	public HandlerGcm()
	{
		m_Activity  = null;
    	m_regId		= null;
    	m_notifyEnable = true;
	}

	/**
	 * Returns false without storing the activity when isEnable is false.
	 */
	public boolean initialize(GameActivity activity)
	{
		if(!isEnable())
			return false;

		m_Activity = activity;

		return true;
	}
    
    public boolean isNotifyEnable(){
    	return m_notifyEnable;
    }
    
    public void enableNotify(boolean bEnable){
    	m_notifyEnable = bEnable;
    }

	public boolean isEnable() {
		return true;
    }

	public void terminate() {
	}

    public void unInitialize(String iggId) {
    }
    
    /**
     * Runs off the main thread because the post blocks on the network; nothing is sent when no
     * registration id is stored.
     */
    private void unRegisterBackground(final String iggId){
    	// Attempt to unregister from GCM, but don't bother if this.regId is unknown.
		new AsyncTask<Object, Object, Object>() {
		    protected Object doInBackground(Object... params) {
		        String msg = "";
		        try {
                    String regId = PreferencesMgr.getInstance().getString(PROPERTY_REG_ID, null);
                    if (regId != null && !regId.isEmpty()) {
                        DeviceUtilEx.unRegisterGcmFromPost("https://push.example/api/unregister_device.php", iggId, HandlerMisc.getInstance().getGameId(), regId);
                    }
		        } catch (IOException ex) {
		            msg = "Error :" + ex.getMessage();
		            ex.printStackTrace();
		        } catch (Exception ex) {
		            msg = "Error :" + ex.getMessage();
		            ex.printStackTrace();
		        }
		        return msg;
		    }
		}.execute(null, null, null);
    }
}
