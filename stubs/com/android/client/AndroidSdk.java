// Stand-in for the ad SDK (an ad service, not rebuilt): each call logs its name and arguments
// under TAG. onCreate initializes at once and hands on the launch Intent's string extras
// "server_extra" and "notification", which the real SDK gets from its server and a tapped
// notification.
package com.android.client;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class AndroidSdk {
	public static final String TAG = "AndroidSdk";
	private static Activity activity;
	private static boolean created = false;

	public static class Builder {
		private SdkResultListener listener;

		public Builder setSdkResultListener(SdkResultListener listener) {
			this.listener = listener;
			return this;
		}
	}

	private static void log(String call, Object... args) {
		Log.i(TAG, call + "(" + TextUtils.join(", ", args) + ")");
	}

	public static void onCreate(Activity activity, Builder builder) {
		log("onCreate", activity.getClass().getName());
		AndroidSdk.activity = activity;
		created = true;
		builder.listener.onInitialized();
		String extra = activity.getIntent().getStringExtra("server_extra");
		if (extra != null)
			builder.listener.onReceiveServerExtra(extra);
		String notification = activity.getIntent().getStringExtra("notification");
		if (notification != null)
			builder.listener.onReceiveNotificationData(notification);
	}

	public static void onStart() {
		log("onStart");
	}

	public static void onStop() {
		log("onStop");
	}

	public static void onPause() {
		log("onPause");
	}

	public static void onResume(Activity activity) {
		log("onResume", activity.getClass().getName());
	}

	public static void onDestroy() {
		log("onDestroy");
		created = false;
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		log("onActivityResult", requestCode, resultCode, data);
	}

	public static void rateUs() {
		log("rateUs");
	}

	public static void showFullAd(String tag) {
		log("showFullAd", tag);
	}

	public static void showBanner(int gravity) {
		log("showBanner", gravity);
	}

	public static void showBanner(String tag, int gravity) {
		log("showBanner", tag, gravity);
	}

	public static void closeBanner() {
		log("closeBanner");
	}

	public static void onQuit() {
		log("onQuit");
		activity.finish();
	}

	public static boolean hasRewardAd() {
		log("hasRewardAd");
		return created;
	}

	public static void showRewardAd(int id) {
		log("showRewardAd", id);
	}

	public static void moreGame() {
		log("moreGame");
	}
}
