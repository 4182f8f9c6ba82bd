/*
 * Static helpers answer device and app queries for the Cocos2dx game, reading from the current
 * Cocos2dxActivity context, Settings.Secure, the default Locale, Build and SystemClock. Two static
 * strings, deepLinkUrl and launchNotification, pass a value from whoever sets it to whoever later
 * reads it; each is null until its setter runs and keeps only the latest value. addNotification
 * forwards to addRepeatNotification with a repeat day count of 0.
 */
package com.calvano.lib;

import android.content.res.Configuration;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import java.util.Locale;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PNativeUtil {
	
	 static final String TAG = "PNativeUtil";
	
	/**
	 * 获取设备的唯一ID
	 * 
	 * @return 返回字符串
	 */
	public final static String getUUID() {
		// Reads ANDROID_ID through the content resolver of Cocos2dxActivity.getContext(), so that
		// context must be available when this is called.
		return Settings.Secure.getString(Cocos2dxActivity.getContext()
				.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	
	
	/**
	 * 发布平台
	 * 
	 * @return googleplay
	 */
	public final static String getDeployPlatform() {
		return "googleplay";
	}

	/**
	 * @param subjectStr
	 *            邮箱标题
	 * @param bodyStr
	 *            邮箱内容
	 * @param addrs
	 *            邮件地址
	 */
	public final static void sendEmail(String subjectStr, String bodyStr,
			String addrs) {

	}
	
	public static void setLockScreenEnabled(boolean enabled) {
		
	}

	public final static boolean isInterfaceLandscape() {
		// Any orientation other than landscape, including portrait and undefined, gives false.
		return Cocos2dxActivity.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	public final static void rateApp() {
		
	}
	
	public final static void beginScheduleNotification() {

		
	}
	
	public final static void addNotification(int id,int duration,String msgTitle,String msgContent) {
		
			Log.e(TAG, "addNotification");
			addRepeatNotification(id,duration,msgTitle,msgContent,0);
	}

	public final static void addRepeatNotification(int id,int duration,String msgTitle,String msgContent,int repeatDayNum) {

		
	}

	public final static void endScheduleNotification() {

	}
	
public final static void goUpdate(String flag) {
		
	}
	

	/**
	 * Static, so the value is shared by every caller in the process and outlives any single
	 * activity instance.
	 */
	private static String deepLinkUrl;

	public final static void setDeepLinkUrl(String url) {
		deepLinkUrl = url;
	}

	public final static String getDeepLinkUrl() {
		return deepLinkUrl;
	}

	public final static String getSystemUpTime() {
        // Milliseconds since boot, counting deep sleep, as a decimal string; after one hour of
        // uptime this gives "3600000".
        return Long.toString(SystemClock.elapsedRealtime());
	}

	public static String getCountryCode() {
		// Region of the default locale, such as "US" for en_US; a locale without a region gives an
		// empty string.
		return Locale.getDefault().getCountry();
	}

	private static String launchNotification;

	public static final void setLaunchNotification(String msg) {
		launchNotification = msg;
	}

	public static String getLaunchNotification() {
		return launchNotification;
	}

	public static String getAppPackageName() {
		return Cocos2dxActivity.getContext().getPackageName();
	}

	public static boolean isLockScreenConfigValid() {
		return false;
	}
	public static void showLockScreenSetting() {
	}

	public static String getIP() {
		return "";
	}

	public static String GetDeviceModel() {
		return android.os.Build.MODEL;
	}

	public static String getDeviceCode() {
		return android.os.Build.MODEL;
	}

	public static String GetOSVersion() {
		return android.os.Build.VERSION.RELEASE;
	}

	public static String GetLanguage() {
		return Locale.getDefault().getLanguage();
	}

	public static String GetExternalStorageDirectory() {
		return Environment.getExternalStorageDirectory().getPath();
	}

	public static String GetAndroidId() {
		return "androidid";
	}

	public static String getGaid() {
		return "";
	}

	public static void initAD() {

	}

	public static void addAdFloor(String placementId, int floor) {

	}

	public static void initBanner(String placementId) {

	}

	public static void addBannerAdFloor(String placementId, int floor) {

	}

	public static void initBannerAdFloor() {

	}
	
}
