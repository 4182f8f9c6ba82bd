/*
 * Checks PNativeUtil's static queries against what Robolectric's emulated device reports: secure
 * settings, Build, SystemClock, storage, screen orientation and the default Locale. Each test
 * starts from an activity set up in launch, and the log is cleared after launch. The last test
 * relies on that cleared log to prove which calls write a log entry and which write none.
 */
package com.calvano.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;

import org.cocos2dx.js_tests.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The game's script calls PNativeUtil after AppActivity's onCreate. */
@RunWith(RobolectricTestRunner.class)
public class PNativeUtilTest {
	private AppActivity activity;

	@Before
	public void launch() {
		// setupActivity drives create, start, postCreate, resume and visible, so every PNativeUtil
		// call below runs on an activity that is already past onCreate.
		activity = Robolectric.setupActivity(AppActivity.class);
		// Drops the entries written during launch; the last test asserts on every log entry of
		// every tag and would otherwise see them.
		ShadowLog.reset();
	}

	@Test
	public void deviceQueries() {
		// getUUID is expected to return exactly this ANDROID_ID, written into the emulated secure
		// settings through the activity's resolver.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a9e07b3d4c8");
		assertEquals("5f1c2a9e07b3d4c8", PNativeUtil.getUUID());
		assertEquals(Build.MODEL, PNativeUtil.GetDeviceModel());
		assertEquals(Build.MODEL, PNativeUtil.getDeviceCode());
		assertEquals(Build.VERSION.RELEASE, PNativeUtil.GetOSVersion());
		assertEquals("androidid", PNativeUtil.GetAndroidId());
		assertEquals("", PNativeUtil.getGaid());
		assertEquals("", PNativeUtil.getIP());
	}

	@Test
	public void appAndPlatformQueries() {
		assertEquals("googleplay", PNativeUtil.getDeployPlatform());
		assertEquals("com.fires.solitaire.collection", PNativeUtil.getAppPackageName());
		// The default test configuration is portrait; landscapeInterface gets landscape through
		// the land qualifier.
		assertFalse(PNativeUtil.isInterfaceLandscape());
		// Robolectric's clock stands still unless a test advances it, so both elapsedRealtime
		// reads give the same value.
		assertEquals(Long.toString(SystemClock.elapsedRealtime()), PNativeUtil.getSystemUpTime());
		assertEquals(Environment.getExternalStorageDirectory().getPath(), PNativeUtil.GetExternalStorageDirectory());
	}

	@Test
	@Config(qualifiers = "land")
	public void landscapeInterface() {
		assertTrue(PNativeUtil.isInterfaceLandscape());
	}

	@Test
	public void localeQueries() {
		// Canadian French splits into country CA and language fr, so each query must read its own
		// part of the default locale.
		Locale.setDefault(Locale.CANADA_FRENCH);
		assertEquals("CA", PNativeUtil.getCountryCode());
		assertEquals("fr", PNativeUtil.GetLanguage());
	}

	@Test
	public void storedStringsAreNullUntilSet() {
		assertNull(PNativeUtil.getDeepLinkUrl());
		assertNull(PNativeUtil.getLaunchNotification());
		PNativeUtil.setDeepLinkUrl("solitaire://daily/12");
		PNativeUtil.setLaunchNotification("{\"id\":4}");
		assertEquals("solitaire://daily/12", PNativeUtil.getDeepLinkUrl());
		assertEquals("{\"id\":4}", PNativeUtil.getLaunchNotification());
	}

	@Test
	public void addNotificationLogsAndTheCallsThisBuildHasOffDoNothing() {
		PNativeUtil.addNotification(3, 3600, "Daily", "A new deal is ready");
		PNativeUtil.sendEmail("Feedback", "Hi", "a@b.c");
		PNativeUtil.setLockScreenEnabled(true);
		PNativeUtil.showLockScreenSetting();
		PNativeUtil.rateApp();
		PNativeUtil.beginScheduleNotification();
		PNativeUtil.endScheduleNotification();
		PNativeUtil.goUpdate("1.2");
		PNativeUtil.initAD();
		PNativeUtil.addAdFloor("full", 5);
		PNativeUtil.initBanner("banner");
		PNativeUtil.addBannerAdFloor("banner", 5);
		PNativeUtil.initBannerAdFloor();
		assertFalse(PNativeUtil.isLockScreenConfigValid());
		// getLogs holds entries of every tag, so this one-element list proves addNotification
		// writes one entry and every other call above writes none.
		assertEquals(List.of(PNativeUtil.TAG + ": addNotification"),
				ShadowLog.getLogs().stream().map(item -> item.tag + ": " + item.msg).toList());
	}
}
