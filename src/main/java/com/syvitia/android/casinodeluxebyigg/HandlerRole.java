/*
 * Keeps the role identity delivered by the local role info message and, when it arrives, passes it
 * to the billing, misc, offer, event and push handlers before asking the activity to show its
 * permission request. initialize must run first, because it registers onRoleInfo and stores the
 * activity that onRoleInfo later dereferences. The token, id and game id stay null until a message
 * parses, and the getters return whatever the latest message held.
 */
package com.syvitia.android.casinodeluxebyigg;

import android.util.Log;

import com.syvitia.engine.platform.network.IMsgHandler;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.utils.RawDataInputStream;
import com.syvitia.libmsg.localmsg.Client;

import java.io.IOException;

public class HandlerRole extends IMsgHandler { 

	private Casino m_Activity;
	
	public HandlerRole(){ 
	}
	
	static private HandlerRole s_Instance = new HandlerRole();
	static public HandlerRole getInstance() {
	  return s_Instance;
	}

	private final static String TAG = "HandlerRole";
	private String m_accessToken; 
	private String m_iggId;
	private String m_gameId;
		
	public boolean initialize(Casino _activity) {
		m_Activity = _activity;
		// 189: local role info message
		MsgMgr.getInstance().registerMessage(189, this, "onRoleInfo");
		
		return true;
	}
 
	// handler for the role info message
	public void onRoleInfo ( int msgId, RawDataInputStream dis ) throws IOException {
		
		Client.MsgLocRoleInfo pb;
		try {
			pb = Client.MsgLocRoleInfo.parseFrom( dis.getData() );
			if (pb == null) {
				return;
			}
			
			m_accessToken = pb.getAccessToken();
			// The numeric id is kept as its decimal string (1234 becomes "1234"), and that string
			// is what billing, misc and the push handler receive.
			m_iggId = Long.toString(pb.getIggId());
			m_gameId = pb.getGameId();
			
			HandlerBilling.getInstance().updateIggPayment(pb.getGameId(), m_iggId, pb.getAndroidPaymentKey());
			
			
			HandlerMisc.getInstance().onRoleInit(m_iggId);
			
			Log.d(TAG, "iggid =" + m_iggId);
			
			OfferMgr.getInstance().initialize();
			FacebookEventMgr.getInstance().Launch();
			
			// The push handler is torn down with the new id before it is set up again, so each
			// role message repeats both steps.
			HandlerGcm.getInstance().unInitialize(m_iggId);
			HandlerGcm.getInstance().initialize(m_Activity);
			
			m_Activity.ShowPermissionRequest();
			
			Log.d(TAG, "iggsdk startup iggid =" + m_iggId);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
 
	public String getAceessToken() { 
		return m_accessToken;
	}
 
	public String getIggId() {
		return m_iggId;
	}
	
	public String getGameId() {
		return m_gameId;
	}
	
}
