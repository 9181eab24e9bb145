package com.syvitia.android.casinodeluxebyigg.utils;

public class Base64 {
	/**
	 * Standard Base64 with padding and no line breaks.
	 */
	public static byte[] encode(byte[] data) {
		return java.util.Base64.getEncoder().encode(data);
	}
}
