package com.syvitia.engine.platform.network;

import com.google.protobuf.Message;

/**
 * A local message the app sends to the engine: its id and its protobuf body.
 */
public class ProtocolMsg {
	private final int m_msgId;
	private final Message m_body;

	public ProtocolMsg(int msgId, Message body) {
		m_msgId = msgId;
		m_body = body;
	}

	public int getMsgId() {
		return m_msgId;
	}

	public Message getBody() {
		return m_body;
	}
}
