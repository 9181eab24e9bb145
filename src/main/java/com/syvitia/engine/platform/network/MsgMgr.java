package com.syvitia.engine.platform.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

import com.syvitia.engine.platform.utils.RawDataInputStream;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Routes local messages between the engine and the app. The engine hands a message over through
 * onNativeMessage; the handler method registered for its id then runs on the main thread.
 * Messages for the engine leave through sendMessage, from any thread.
 */
public class MsgMgr {
	private static final String TAG = "MsgMgr";
	private static MsgMgr s_instance = new MsgMgr();

	private static class Binding {
		IMsgHandler handler;
		Method method;
	}

	private final SparseArray<Binding> m_bindings = new SparseArray<Binding>();
	private final Handler m_mainHandler = new Handler(Looper.getMainLooper());

	public static MsgMgr getInstance() {
		return s_instance;
	}

	/**
	 * Nothing is left to set up here: the main-thread handler comes with the manager. Handlers may
	 * register before and after this call, and a second call keeps every registration.
	 */
	public boolean initialize() {
		return true;
	}

	/**
	 * Binds msgId to the handler's public method `method(int, RawDataInputStream)`. A later
	 * registration of the same id replaces the earlier one.
	 */
	public boolean registerMessage(int msgId, IMsgHandler handler, String method) {
		try {
			Binding binding = new Binding();
			binding.handler = handler;
			binding.method = handler.getClass().getMethod(method, int.class, RawDataInputStream.class);
			synchronized (m_bindings) {
				m_bindings.put(msgId, binding);
			}
			return true;
		} catch (NoSuchMethodException e) {
			Log.e(TAG, "no handler method " + method + " for message " + msgId);
			return false;
		}
	}

	public void sendMessage(ProtocolMsg msg) {
		nativeSendMessage(msg.getMsgId(), msg.getBody().toByteArray());
	}

	/**
	 * Called by the engine, on any thread, for each message it sends to the app.
	 */
	public static void onNativeMessage(final int msgId, final byte[] data) {
		s_instance.m_mainHandler.post(new Runnable() {
			@Override
			public void run() {
				s_instance.dispatch(msgId, data);
			}
		});
	}

	private void dispatch(int msgId, byte[] data) {
		Binding binding;
		synchronized (m_bindings) {
			binding = m_bindings.get(msgId);
		}
		if (binding == null) {
			Log.w(TAG, "message " + msgId + " has no handler, dropped");
			return;
		}
		try {
			binding.method.invoke(binding.handler, msgId, new RawDataInputStream(data));
		} catch (InvocationTargetException e) {
			Log.e(TAG, "handler of message " + msgId + " failed", e.getCause());
		} catch (IllegalAccessException e) {
			Log.e(TAG, "handler of message " + msgId + " failed", e);
		}
	}

	private static native void nativeSendMessage(int msgId, byte[] data);
}
