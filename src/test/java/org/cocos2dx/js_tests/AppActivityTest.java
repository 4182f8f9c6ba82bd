/*
 * Launches AppActivity with an Intent whose extras the SDK hands back to the activity's listener,
 * then checks what reaches the SDK, the main-thread dialogs and the GL thread. Most checks read
 * the log: the SDK logs each call as its name with the arguments in parentheses, and the script
 * bridge logs each script it is given. Scripts queued on the GL thread run later on another
 * thread, so evaluated waits for that queue before reading.
 */
package org.cocos2dx.js_tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.android.client.AndroidSdk;
import com.fires.solitaire.collection.R;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Launches AppActivity as Android does (create, start, resume); also the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void launch() {
		// A fresh process: no back-home ad armed and no full ad shown yet.
		ReflectionHelpers.setStaticField(AppActivity.class, "canShowBackHomeAd", false);
		// Static fields keep their values from earlier tests in the same run, so they are set back
		// before the activity starts.
		ReflectionHelpers.setStaticField(AppActivity.class, "BACK_HOME_AD_TIME", 0d);
		// AndroidSdk.onCreate reads these two extras and passes them to the listener, whose DEMO
		// log the first test checks.
		Intent intent = new Intent().putExtra("server_extra", "{\"level\":3}").putExtra("notification", "daily");
		// setup drives create, start, postCreate, resume and visible, the order that
		// lifecycleReachesTheSdk expects in the SDK log.
		controller = Robolectric.buildActivity(AppActivity.class, intent).setup();
		activity = controller.get();
	}

	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private List<String> sdkCallsAfter(Runnable calls) {
		// Clears the launch entries so that only the SDK calls made inside calls are returned.
		ShadowLog.reset();
		calls.run();
		return logs(AndroidSdk.TAG);
	}

	/** Waits until the GL thread has run what was queued on it, then reads what it evaluated. */
	private List<String> evaluated() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// The GL thread runs its queue in order, so once this runnable has run, everything queued
		// before it has run too.
		activity.runOnGLThread(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
		return logs(Cocos2dxJavascriptJavaBridge.TAG);
	}

	@Test
	public void launchShowsTheGLViewAndCreatesTheSdkWithTheListener() {
		Object view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view instanceof Cocos2dxGLSurfaceView);
		// GLSurfaceView keeps its chooser in this private field, and the platform's size chooser
		// holds each component size in the fields named below: 5-6-5 colour, no alpha, 16 depth
		// and 8 stencil bits.
		Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
		for (String[] size : new String[][] {{"mRedSize", "5"}, {"mGreenSize", "6"}, {"mBlueSize", "5"},
				{"mAlphaSize", "0"}, {"mDepthSize", "16"}, {"mStencilSize", "8"}})
			assertEquals(size[0], Integer.parseInt(size[1]), (int) ReflectionHelpers.getField(chooser, size[0]));
		assertEquals(List.of("sdk initialized", "server data: {\"level\":3}", "noti: daily"), logs("DEMO"));
	}

	private ShadowAlertDialog shownDialog(String button) {
		// Runs pending main-thread work so that the dialog is showing before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(button, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		// Idling after the click runs anything the click handler posted to the main thread.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(dialog);
	}

	@Test
	public void alertDialogEvaluatesTheBridgeLogOnClick() throws InterruptedException {
		AppActivity.showAlertDialog("Hint", "No moves left");
		ShadowAlertDialog dialog = shownDialog("OK");
		assertEquals("Hint", dialog.getTitle().toString());
		assertEquals("No moves left", dialog.getMessage().toString());
		assertEquals(R.drawable.icon, dialog.getIconId());
		assertTrue(dialog.isCancelable());
		// One click gives one script; evaluated must wait for the GL queue because the click only
		// queues the script.
		assertEquals(List.of("cc.log(\"Javascript Java bridge!\")"), evaluated());
	}

	@Test
	public void alertDialogLabelsItsButtonByTheSwitch() throws InterruptedException {
		AppActivity.showAlertDialog("Hint", "Undo?", true);
		assertEquals("Undo?", shownDialog("it's true").getMessage().toString());
		AppActivity.showAlertDialog("Hint", "Undo?", false);
		assertEquals(R.drawable.icon, shownDialog("it's false").getIconId());
		// Each of the two clicks queued a script, and the bridge log holds every script since
		// launch.
		assertEquals(2, evaluated().size());
	}

	@Test
	public void utfStringReturnsAtOnceAndIsLoggedLaterOnTheGLThread() throws InterruptedException {
		CountDownLatch gate = new CountDownLatch(1);
		activity.runOnGLThread(() -> {
			try {
				// Holds the GL thread, so nothing queued after this runnable can run until the
				// gate opens.
				gate.await();
			} catch (InterruptedException e) {
				// Restores the interrupt flag that catching the exception cleared.
				Thread.currentThread().interrupt();
			}
		});
		assertEquals("you will see emotion:\ud83d\udc9d", AppActivity.getUtfStr());
		// Nothing is logged yet, so getUtfStr returned without waiting for its queued script.
		assertEquals(List.of(), logs(Cocos2dxJavascriptJavaBridge.TAG));
		gate.countDown();
		assertEquals(List.of("cc.log(\"you will see emotion:\ud83d\udc9d\")"), evaluated());
	}

	@Test
	public void lifecycleReachesTheSdk() {
		String name = AppActivity.class.getName();
		assertEquals(List.of("onCreate(" + name + ")", "onStart()", "onResume(" + name + ")"), logs(AndroidSdk.TAG));
		// receiveResult delivers the result for request 7 with code -1, Activity.RESULT_OK, and no
		// data; the null prints as null in the SDK log.
		assertEquals(List.of("onPause()", "onStop()", "onActivityResult(7, -1, null)", "onDestroy()"), sdkCallsAfter(() -> {
			controller.pause().stop();
			Intent request = new Intent("pick");
			activity.startActivityForResult(request, 7);
			shadowOf(activity).receiveResult(request, -1, null);
			controller.destroy();
		}));
	}

	@Test
	public void comingBackAfterAPauseShowsTheBackHomeAdButNotRightAfterIt() {
		String resumed = "onResume(" + AppActivity.class.getName() + ")";
		// With the statics reset, the first return from a pause shows the custom full ad after
		// onResume; a second pause right after that ad arms nothing.
		assertEquals(List.of("onPause()", resumed, "showFullAd(custom)"), sdkCallsAfter(() -> controller.pause().resume()));
		assertEquals(List.of("onPause()", resumed), sdkCallsAfter(() -> controller.pause().resume()));
	}

	@Test
	public void pauseMoreThan500msAfterAFullAdArmsTheBackHomeAd() throws InterruptedException {
		AppActivity.showFullAd();
		// Wall time just past 500 ms after the full ad, so the pause that follows comes late
		// enough to arm the back-home ad.
		Thread.sleep(501);
		assertEquals(List.of("onPause()", "onResume(" + AppActivity.class.getName() + ")", "showFullAd(custom)"),
				sdkCallsAfter(() -> controller.pause().resume()));
	}

	@Test
	public void scriptCallsReachTheSdk() {
		// AndroidSdk.onQuit finishes the activity it stored in onCreate, which isFinishing checks
		// below.
		assertEquals(List.of("rateUs()", "showFullAd(custom)", "showBanner(4)", "closeBanner()", "onQuit()"), sdkCallsAfter(() -> {
			AppActivity.rateUs();
			AppActivity.showFullAd();
			AppActivity.showBanner();
			AppActivity.closeBanner();
			AppActivity.onQuit();
		}));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showAdsPicksTheAdByItsId() {
		assertEquals(List.of("showFullAd(passlevel)", "showBanner(default, 4)", "showFullAd(custom)", "closeBanner()",
				"hasRewardAd()", "showRewardAd(1)", "moreGame()"), sdkCallsAfter(() -> {
			// The created flag is still set here, so hasRewardAd answers true, and the calls must
			// come in exactly this order.
			for (int typeId : new int[] {1, 2, 8, 9, 10, 11, 3})
				AppActivity.showAds(typeId);
		}));
	}

	@Test
	public void showAdsShowsNoRewardAdWhenNoneIsReady() {
		// destroy reaches AndroidSdk.onDestroy, which clears its created flag, so hasRewardAd then
		// answers false and no reward ad is shown.
		controller.pause().stop().destroy();
		assertEquals(List.of("hasRewardAd()"), sdkCallsAfter(() -> AppActivity.showAds(10)));
	}
}
