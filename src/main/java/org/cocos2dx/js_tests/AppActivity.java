/*
 * Cocos2dx activity that starts AndroidSdk in onCreate, forwards each lifecycle callback and
 * activity result to it, and exposes static methods for dialogs, ads, rating and quitting. These
 * static methods reach the activity through the app field, so onCreate must run before they are
 * called. onPause, onPostResume and showFullAd share two static fields that decide whether coming
 * back to the app shows a full-screen ad.
 */
package org.cocos2dx.js_tests;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.client.AndroidSdk;
import com.android.client.SdkResultListener;
import com.fires.solitaire.collection.R;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity{
	private static AppActivity app = null;
	private static double BACK_HOME_AD_TIME = 0;
	private static boolean canShowBackHomeAd = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Stored here so that the static methods below can reach this activity.
		app = this;

		AndroidSdk.Builder builder = new AndroidSdk.Builder();
		builder.setSdkResultListener(new SdkResultListener() {
			@Override
			public void onInitialized() {
				Log.e("DEMO", "sdk initialized");
			}

			@Override
			public void onReceiveServerExtra(String data) {
				Log.e("DEMO", "server data: " + data);
			}

			@Override
			public void onReceiveNotificationData(String data) {
				Log.e("DEMO", "noti: " + data);
			}
		});
		AndroidSdk.onCreate(this,builder);
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// Requests an RGB 5-6-5 color buffer with no alpha, a 16-bit depth buffer and an 8-bit
		// stencil buffer.
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}

	public static void showAlertDialog(final String title, final String message){
		// The dialog is built on the UI thread, and the button's handler posts its script call
		// back to the GL thread, where Cocos2dx evaluates JavaScript.
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog dialog = new AlertDialog.Builder(app).create();
				dialog.setTitle(title);
				dialog.setMessage(message);
				dialog.setCancelable(true);
				dialog.setIcon(R.drawable.icon);

				dialog.setButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int id) {
						app.runOnGLThread(new Runnable() {
							@Override
							public void run() {
								Cocos2dxJavascriptJavaBridge.evalString("cc.log(\"Javascript Java bridge!\")");
							}
						});
					}
				});
				dialog.show();
			}
		});
	}

	public static void showAlertDialog(final String title, final String message, final boolean logicSwitch){
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog dialog = new AlertDialog.Builder(app).create();
				dialog.setTitle(title);
				dialog.setMessage(message);
				dialog.setCancelable(true);
				dialog.setIcon(R.drawable.icon);
				// The button text follows logicSwitch: true shows "it's true".
				String label = "it's false";
				if(logicSwitch)
					label = "it's true";
				dialog.setButton(label, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int id) {
						app.runOnGLThread(new Runnable() {
							@Override
							public void run() {
								Cocos2dxJavascriptJavaBridge.evalString("cc.log(\"Javascript Java bridge!\")");
							}
						});
					}
				});
				dialog.show();
			}
		});
	}

	public static String getUtfStr(){
		app.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString("cc.log(\"you will see emotion:\ud83d\udc9d\")");
			}
		});
		// Returns at once, before the logging call queued on the GL thread has run.
		return "you will see emotion:\ud83d\udc9d";
	}

	@Override
	protected void onStart() {
		super.onStart();
		AndroidSdk.onStart();
	}

	@Override
	protected void onStop() {
		AndroidSdk.onStop();
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		AndroidSdk.onPause();
		// A pause counts as leaving the app only if it comes more than 500 ms after the last
		// showFullAd. If showFullAd runs at 1000 and a pause follows at 1200, the gap is 200, so
		// no ad is shown. A pause at 60000 passes the check and clears the time to 0. The time
		// starts at 0, so the first pause always passes.
		canShowBackHomeAd = System.currentTimeMillis() - BACK_HOME_AD_TIME > 500;
		if (canShowBackHomeAd)
			BACK_HOME_AD_TIME = 0;
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		AndroidSdk.onResume(this);
		// The flag is cleared here so that one pause yields at most one ad, and showFullAd then
		// records a new time.
		if (canShowBackHomeAd && BACK_HOME_AD_TIME <= 0) {
			canShowBackHomeAd = false;
			showFullAd();
		}
	}

	@Override
	protected void onDestroy() {
		AndroidSdk.onDestroy();
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		AndroidSdk.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	public static void rateUs() {
		AndroidSdk.rateUs();
	}

	public static void showFullAd() {
		// onPause reads this time to ignore any pause within 500 ms of this call.
		BACK_HOME_AD_TIME = System.currentTimeMillis();
		AndroidSdk.showFullAd("custom");
	}

	public static void showBanner() {
		AndroidSdk.showBanner(4);
	}

	public static void onQuit() {
		AndroidSdk.onQuit();
	}

	public static void closeBanner() {
		AndroidSdk.closeBanner();
	}

	public static void showAds(int typeId) {
		Cocos2dxHelper.getActivity();
		// Codes 1 and 8 show full ads, 2 shows a banner, 9 closes it, 10 shows a reward ad only if
		// one is ready, and 11 opens more games. Other codes do nothing. Code 8 does not set
		// BACK_HOME_AD_TIME.
		if (typeId == 1) {
			AndroidSdk.showFullAd("passlevel");
		} else if (typeId == 2) {
			int index = 1;
			// With index 1 this table yields gravity 4.
			int[] gravitys = new int[] {5, 4, 3, 2, 1, 7, 6};
			AndroidSdk.showBanner("default", gravitys[index]);
		} else if (typeId == 9) {
			AndroidSdk.closeBanner();
		} else if (typeId == 8) {
			AndroidSdk.showFullAd("custom");
		} else if (typeId == 10) {
			if (AndroidSdk.hasRewardAd()) {
				AndroidSdk.showRewardAd(1);
			}
		} else if (typeId == 11) {
			AndroidSdk.moreGame();
		}
	}
}
