package com.syvitia.engine.platform.network;

/**
 * Base of the message handlers. A handler registers its public methods of the form
 * (int msgId, RawDataInputStream data) with MsgMgr by name.
 */
public abstract class IMsgHandler {
}
