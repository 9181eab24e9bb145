package com.syvitia.engine.platform.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtil {
	/**
	 * When set, the GL view renders only when GameActivity's painter requests a frame.
	 */
	public static boolean mUseRequestRender = false;

	public static String getGlEsVersion(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		return am.getDeviceConfigurationInfo().getGlEsVersion();
	}

	/**
	 * Returns "" when the package cannot be read.
	 */
	public static String getApkVersionName(Context context) {
		try {
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
