package com.syvitia.engine.platform.utils;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * The body of a message from the engine, readable as a stream or whole through getData.
 */
public class RawDataInputStream extends DataInputStream {
	private final byte[] m_data;

	public RawDataInputStream(byte[] data) {
		super(new ByteArrayInputStream(data));
		m_data = data;
	}

	public byte[] getData() {
		return m_data;
	}
}
