/*
 * Wraps the offer wall behind one listener. initialize records whether the wall started. Until it
 * has, doOffer reports INIT_FAILED; afterwards it reports CONTENT_MISS when the wall shows
 * nothing, or onShow and later onComplete when the wall closes.
 */
package com.syvitia.android.casinodeluxebyigg;

import com.offerwall.OfferWall;

/**
 * Shows offers of the offer wall. Until initialize has run, every offer answers INIT_FAILED.
 */
public class OfferMgr {
	public enum ErrorCode {
		CONTENT_MISS,
		INIT_FAILED
	}

	public interface OfferListener {
		void onShow();

		void onError(ErrorCode code);

		void onComplete();
	}

	private static OfferMgr s_Instance = new OfferMgr();
	private boolean m_initialized = false;

	public static OfferMgr getInstance() {
		return s_Instance;
	}

	public void initialize() {
		// Each call re-reads the start result, so a failed start can be retried.
		m_initialized = OfferWall.getInstance().start();
	}

	public void doOffer(int offerType, final OfferListener listener) {
		if (!m_initialized) {
			listener.onError(ErrorCode.INIT_FAILED);
			return;
		}
		boolean shown = OfferWall.getInstance().show(offerType, new OfferWall.Listener() {
			@Override
			public void onClosed() {
				listener.onComplete();
			}
		});
		if (shown) {
			listener.onShow();
		} else {
			listener.onError(ErrorCode.CONTENT_MISS);
		}
	}
}
