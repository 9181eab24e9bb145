/*
 * Downloads files over HTTP for one loader id on a single background worker thread, reporting
 * progress as message 111 and completion as message 114. startRequest queues a request and starts
 * the worker if none is alive. The worker polls the queue until it is empty, then exits and clears
 * its handle so the next request starts a new one. The queue is guarded by its own monitor. The
 * running flag and thread handle are volatile fields shared with stopDownloading, which clears the
 * flag, waits for the worker and drops queued requests.
 */
package com.syvitia.engine.platform.loader;

import com.syvitia.engine.platform.network.MsgMgr;
import com.syvitia.engine.platform.network.MsgPB.Network;
import com.syvitia.engine.platform.network.ProtocolMsg;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedList;

public class NativeLoader {
	// instance
	static private HandlerNativeLoader s_instance = new HandlerNativeLoader();
	// Get instance
	static public HandlerNativeLoader getInstance() {
		return s_instance;
	}

	// native loader request
	public static class Request {
		/**
		 * Echoed in the response message so the requester can match it.
		 */
		int requestId;	
		int loaderId;			
		String localFileRelativePath; 
		String localFileFullPath; 
		String url;						
	};
	
	/**
	 * Pending requests in arrival order; every access synchronizes on the list itself.
	 */
	private LinkedList<Request> m_lRequests;
		
	private volatile Thread		m_downloadThread;
	/**
	 * True while a worker should keep running; the worker checks it between requests and between
	 * chunks.
	 */
	private volatile boolean	m_bRunning;
	
	// Constructor
	public NativeLoader() {
		m_lRequests	= new LinkedList<Request>();
		m_bRunning	= false;
	}
	
	// Stop downloading
	public void stopDownloading() {
		Thread downloadThread = m_downloadThread;
		if (downloadThread != null) {
			try {
				// Clearing the flag ends the worker after its current chunk read, which the
				// 30-second read timeout bounds.
				m_bRunning = false;
				downloadThread.join();
				m_downloadThread = null;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			synchronized (m_lRequests) {
				// Requests still queued are discarded without any loading or response message.
				m_lRequests.clear();
			}
		}
	
	}		
	
	// Start requests
	public void startRequest(Request request) {
		synchronized (m_lRequests) {
			m_lRequests.addLast(request);
		}
		// If a worker is already running, it picks this request up from the queue instead.
		downloadNextRequest();
	}

	// download next request
	private void downloadNextRequest() {
		synchronized (m_lRequests) {
			if (m_lRequests.size() == 0) {
				return;
			}
		}

		// Only one worker per loader: a live worker is left alone to drain the queue.
		if (m_bRunning == false && m_downloadThread == null) {
			m_downloadThread = new Thread() {
				@Override
				public void run() {
					while (m_bRunning == true) {
						Request cRequest = null;
						HttpURLConnection cConn = null;
						InputStream cInStream = null;
						OutputStream cOutStream = null;
						
						synchronized (m_lRequests) {
							if (m_lRequests.size() == 0) {
								// An empty queue ends the worker. The flag and the handle are
								// cleared under the queue lock, so a request added after this
								// check starts a new worker.
								m_bRunning = false;
								m_downloadThread = null;
								return;
							}

							cRequest = m_lRequests.poll();
							if (cRequest == null) {
								continue;
							}

						}
												
						try {
							sendLoadingMsg(cRequest.loaderId, cRequest.localFileRelativePath, cRequest.localFileFullPath, cRequest.url,
									Network.MsgLocFileLoader.STATE.LOADING_START, 0, -1);
							URL url = new URL(cRequest.url);
							cConn = (HttpURLConnection)url.openConnection();
							// A stalled server fails the request instead of blocking the worker.
							cConn.setConnectTimeout(30000);
							cConn.setReadTimeout(30000);
							cConn.connect();
							int nResponseCode = cConn.getResponseCode();
							// Any status other than 200 fails the request; total size -1 marks it
							// unknown.
							if (nResponseCode != HttpURLConnection.HTTP_OK){
								sendLoadingMsg(cRequest.loaderId, cRequest.localFileRelativePath, cRequest.localFileFullPath, cRequest.url,
										Network.MsgLocFileLoader.STATE.LOADING_FAILED, 0, -1);
								sendResponseMsg(cRequest.requestId);
							} else {
								int nFileSize = cConn.getContentLength();
								// A negative content length means the server gave no length, which
								// the completeness check needs, so the request fails early.
								if (nFileSize < 0) {									
									sendLoadingMsg(cRequest.loaderId, cRequest.localFileRelativePath, cRequest.localFileFullPath, cRequest.url,
											Network.MsgLocFileLoader.STATE.LOADING_FAILED, 0, nFileSize);
									sendResponseMsg(cRequest.requestId);
								} else {
									cInStream = cConn.getInputStream();
															
									File file = new File(cRequest.localFileFullPath);
									File fParent = file.getParentFile();
									// mkdirs returns false when the directory already exists, so
									// isDirectory is checked before treating it as a failure.
									if (fParent == null ||
											(!fParent.mkdirs() && !fParent.isDirectory())) {
										sendLoadingMsg(cRequest.loaderId, cRequest.localFileRelativePath, cRequest.localFileFullPath, cRequest.url,
												Network.MsgLocFileLoader.STATE.LOADING_FAILED, 0, -1);
										sendResponseMsg(cRequest.requestId);
									} else {
										cOutStream = new FileOutputStream(cRequest.localFileFullPath, false);
										
										int rc = 0;
										int nTotal = 0;
										byte[] data = new byte[4096];
										// Reads up to 4096 bytes at a time and reports the running
										// total after each; e.g. a 10000-byte file reports 4096,
										// 8192, 10000 when every read fills the buffer.
										while(m_bRunning) {
							                rc = cInStream.read(data);
							                if(rc == -1)
							                	break;
							                if (rc > 0) {
							                	// Write to the file
							                	cOutStream.write(data, 0, rc);
							                	
							                	nTotal += rc;
							                	sendLoadingMsg(cRequest.loaderId, cRequest.localFileRelativePath, cRequest.localFileFullPath, cRequest.url, 
							                			Network.MsgLocFileLoader.STATE.LOADING_PROGRESS, nTotal, nFileSize);
											} else {
												// A zero-byte read waits 100 ms before reading
												// again.
												sleep(100);
											}
										}
										
										// A short total, e.g. after stopDownloading cleared the
										// flag mid-file, is reported as failed, a full one as
										// success, with the same response either way.
										if (nTotal != nFileSize) {
											sendLoadingMsg(cRequest.loaderId, cRequest.localFileRelativePath, cRequest.localFileFullPath, cRequest.url,
													Network.MsgLocFileLoader.STATE.LOADING_FAILED, nTotal, nFileSize);
											sendResponseMsg(cRequest.requestId);
										} else {
											sendLoadingMsg(cRequest.loaderId, cRequest.localFileRelativePath, cRequest.localFileFullPath, cRequest.url,
													Network.MsgLocFileLoader.STATE.LOADING_SUCCESS, nTotal, nFileSize);
											sendResponseMsg(cRequest.requestId);
										}
									}
								}
							}
						} catch (Exception e){
							// Any exception, such as a bad URL, a timeout or a write error, fails
							// this request and the worker goes on with the next one.
							sendLoadingMsg(cRequest.loaderId, cRequest.localFileRelativePath, cRequest.localFileFullPath, cRequest.url,
									Network.MsgLocFileLoader.STATE.LOADING_FAILED, 0, -1);
							sendResponseMsg(cRequest.requestId);
						} finally {
							// Streams and connection are released for each request, whatever the
							// outcome.
							if (cOutStream != null) {
								try {
									cOutStream.close();
								} catch (Exception e2) {
									e2.printStackTrace();
								}
							}
							if (cInStream != null) {
								try {
									cInStream.close();
								} catch (Exception e2) {
									e2.printStackTrace();
								}
							}
							if (cConn != null) {
								try {
									cConn.disconnect();
								} catch (Exception e2) {
									e2.printStackTrace();
								}
							}
						}
					}
					
					// Stopped: clearing the handle lets the next startRequest create a new worker.
					m_downloadThread = null;
					m_bRunning = false;
				}
			};
			// Set before start() so the worker's first loop check sees it true.
			m_bRunning = true;
			m_downloadThread.start();
		}
	}

	// Send response message
	private void sendResponseMsg(int nRequestId) {
		Network.MsgLocNativeFileLoaderResponse.Builder builder = Network.MsgLocNativeFileLoaderResponse.newBuilder();
		builder.setRequestId(nRequestId);
		// Send message
		ProtocolMsg msg = new ProtocolMsg(114, builder.build()); 
		MsgMgr.getInstance().sendMessage(msg);	
	}
	
	// Send loading message
	private void sendLoadingMsg(int nLoaderId, String localFileRelativePath, String localFileFullPath, 
					String url, Network.MsgLocFileLoader.STATE state, int nTranferedSize, 
					int nTotalSize) {
		Network.MsgLocFileLoader.Builder builder = Network.MsgLocFileLoader.newBuilder();
		builder.setLoaderId(nLoaderId);
		builder.setLocalFilerelativePath(localFileRelativePath);
		builder.setLocalFileFullPath(localFileFullPath);
		builder.setUrl(url);
		builder.setLoadingState(state);
		// The result code field is always 0 from this loader.
		builder.setCurlResultCode(0);
		builder.setDownloadSize(nTranferedSize);
		builder.setTotalSize(nTotalSize);
		
		// Send message
		ProtocolMsg msg = new ProtocolMsg(111, builder.build()); 
		MsgMgr.getInstance().sendMessage(msg);
	}
}
