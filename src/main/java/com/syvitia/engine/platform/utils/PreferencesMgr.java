/*
 * A thin singleton over one private SharedPreferences file, fetched through the application
 * context; every getter and setter reads or writes that one file.
 */
package com.syvitia.engine.platform.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences. initialize must run before any get or set.
 */
public class PreferencesMgr {
	private static final String PREFS_NAME = "engine_preferences";
	private static PreferencesMgr s_instance = new PreferencesMgr();
	private SharedPreferences m_prefs;

	public static PreferencesMgr getInstance() {
		return s_instance;
	}

	public boolean initialize(Context context) {
		// Uses the application context, so the stored preferences do not keep the calling activity
		// alive.
		m_prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		return true;
	}

	public String getString(String key, String defValue) {
		return m_prefs.getString(key, defValue);
	}

	public void setString(String key, String value) {
		// commit writes synchronously and blocks until done, so the value is on disk when the
		// setter returns.
		m_prefs.edit().putString(key, value).commit();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return m_prefs.getBoolean(key, defValue);
	}

	public void setBoolean(String key, boolean value) {
		m_prefs.edit().putBoolean(key, value).commit();
	}

	public long getLong(String key, long defValue) {
		return m_prefs.getLong(key, defValue);
	}

	public void setLong(String key, long value) {
		m_prefs.edit().putLong(key, value).commit();
	}
}
