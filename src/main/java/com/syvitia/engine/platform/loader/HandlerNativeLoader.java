/*
 * Receives native file-download requests as message 113, decodes them from protocol buffers and
 * hands each to a NativeLoader chosen by its loader id, creating one on first use. Requests
 * sharing a loader id queue on one loader and download one after another; stopDownloading stops
 * every loader created so far.
 */
package com.syvitia.engine.platform.loader;

import android.util.SparseArray;

import com.syvitia.engine.platform.network.IMsgHandler;
import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.MsgPB.Network;
import com.syvitia.engine.platform.utils.RawDataInputStream;

import java.io.IOException;

public class HandlerNativeLoader extends IMsgHandler {
	// instance
	static private HandlerNativeLoader s_instance = new HandlerNativeLoader();
	// Get instance
	static public HandlerNativeLoader getInstance() {
		return s_instance;
	}
	
	/**
	 * Keyed by loader id; entries are only added, never removed.
	 */
	private SparseArray<NativeLoader> m_Loaders = new SparseArray<NativeLoader>();

	// Initialize
	public boolean initialize() {
		// local message
		MsgMgr.getInstance().registerMessage(113, this, "onNativeLoaderRequest");

		return true;
	}
	
	// Stop downloading
	public void stopDownloading() {
		for(int i=0;i<m_Loaders.size();i++) {
			int nIndex = m_Loaders.keyAt(i);
			NativeLoader cLoader = m_Loaders.get(nIndex);
			if (cLoader != null) {
				cLoader.stopDownloading();
			}
		}
	}
	
	// On native loader request
	public void onNativeLoaderRequest(int msgId, RawDataInputStream msgData) throws IOException {
		try {
			// A malformed payload throws IOException, which is caught below and printed, so the
			// request is dropped without a response.
			Network.MsgLocNativeFileLoaderRequest cRequest = Network.MsgLocNativeFileLoaderRequest.parseFrom(msgData.getData());
			if (cRequest == null) {
				return;
			}
		
			NativeLoader.Request cInternelRequest = new NativeLoader.Request();
		
				cInternelRequest.requestId= cRequest.getRequestId();
				cInternelRequest.loaderId= cRequest.getLoaderId();
				cInternelRequest.localFileRelativePath= cRequest.getLocalFileRelativePath();
				cInternelRequest.url			= cRequest.getUrl();
				cInternelRequest.localFileFullPath= cRequest.getLocalFileFullPath();
					
				NativeLoader cLoader = m_Loaders.get(cInternelRequest.loaderId);
				if (cLoader == null) {
					cLoader = new NativeLoader();
					m_Loaders.put(cInternelRequest.loaderId, cLoader);
				}
				cLoader.startRequest(cInternelRequest);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
