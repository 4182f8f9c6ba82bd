/*
 * Drives d through events posted on a video view's event bus and checks the reports it makes,
 * which x logs as the placement id followed by the payload map. build gives each test a new view,
 * bus and d, and the bus hands an event only to subscribers registered for its exact class. Tests
 * set the view's position and duration before posting, since progress and completion times come
 * from them. d's fields p, q, duration, o and r are read directly to check the state that a seek,
 * a duration event or the settings events leave behind.
 */
package com.facebook.ads.internal.l;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;

import com.facebook.ads.internal.g.f;
import com.facebook.ads.internal.j_2;
import com.facebook.ads.internal.view.c.a.b;
import com.facebook.ads.internal.view.c.a.h;
import com.facebook.ads.internal.view.c.a.j;
import com.facebook.ads.internal.view.c.a.l;
import com.facebook.ads.internal.view.c.a.n;
import com.facebook.ads.internal.view.c.a.p;
import com.facebook.ads.internal.view.c.a.q;
import com.facebook.ads.internal.view.c.a.u;
import com.facebook.ads.internal.view.c.a.v;
import com.facebook.ads.internal.view.c.a.w;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/** Builds d on a video view, as the SDK's ad view does, and posts the view's events on its bus. */
@RunWith(RobolectricTestRunner.class)
public class dTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private com.facebook.ads.internal.view.j view;
    private d reporting;

    @Before
    public void build() {
        view = new com.facebook.ads.internal.view.j(context);
        reporting = new d(context, new f(), view, "ad");
    }

    /** Posts the events, then returns what was reported since the last call. */
    private List<String> reportsOf(com.facebook.ads.internal.g.q... events) {
        // The bus delivers on this thread before a returns, so every report these events cause is
        // logged by the time the loop ends.
        for (com.facebook.ads.internal.g.q event : events)
            view.getEventBus().a(event);
        List<String> reports = ShadowLog.getLogsForTag(x.TAG).stream().map(item -> item.msg).toList();
        ShadowLog.reset();
        return reports;
    }

    private void at(int position, int duration) {
        // d takes position and duration from the view when an event arrives, so both must be set
        // before posting; the values are in ms.
        view.seekTo(position);
        shadowOf(view).setDuration(duration);
    }

    private static String progress(int time, boolean seek) {
        // Matches i's payload map, whose insertion order gives event, time and then seek, printed
        // after the id and a space as x logs it.
        return "ad {event=PROGRESS, time=" + time + ", seek=" + seek + "}";
    }

    private static String complete(int time) {
        return "ad {event=COMPLETE, time=" + time + "}";
    }

    @Test
    public void bothConstructorsRegisterAndEachListenerOfTheClassGetsTheEvent() {
        new d(context, new f(), view, "second", new Bundle());
        // Subscribers run in registration order, so the first d reports before the second; time is
        // 0 because nothing has moved p yet.
        assertEquals(List.of("ad {event=PAUSE, time=0}", "second {event=PAUSE, time=0}"), reportsOf(new h()));
    }

    @Test
    public void skipPauseAndLaterResumesAreReportedButNotTheFirstResume() {
        // Four events give three reports: the first resume after construction is dropped and the
        // second is reported. The expected lines come from the same payload method, with p still
        // 0.
        assertEquals(List.of("ad " + reporting.a(i.b.SKIP), "ad " + reporting.a(i.b.PAUSE), "ad " + reporting.a(i.b.RESUME)),
                reportsOf(new q(), new h(), new j(), new j()));
    }

    @Test
    public void progressReportsThePositionAndCompletionNearTheEndTheDuration() {
        at(12000, 30000);
        assertEquals(List.of(progress(12000, false)), reportsOf(new n()));
        at(29600, 30000);
        // 29600 is 400 ms short of 30000, which counts as the end, so the duration is reported
        // instead of the position.
        assertEquals(List.of(complete(30000)), reportsOf(new b()));
    }

    @Test
    public void completionMoreThan500msBeforeTheEndReportsThePosition() {
        at(29500, 30000);
        // A gap of exactly 500 ms already reports the position, so only a gap under 500 ms is
        // taken as the end.
        assertEquals(List.of(complete(29500)), reportsOf(new b()));
    }

    @Test
    public void completionAtZeroCountsAsTheEndOnlyWithTheServerSetting() {
        at(0, 30000);
        assertEquals(List.of(complete(0)), reportsOf(new b()));
        context.getSharedPreferences(j_2.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(j_2.ZERO_AT_COMPLETION_IS_END, true).commit();
        // commit writes at once, so the next completion at position 0 already reads the setting
        // and reports the duration 30000.
        assertEquals(List.of(complete(30000)), reportsOf(new b()));
    }

    @Test
    public void atTheEndOfALongerVideoThanTheKnownDurationNothingIsReported() {
        at(0, 10000);
        reportsOf(new l());
        at(12000, 12000);
        // The duration event above fixed the known duration at 10000; position 12000 is past it,
        // so neither progress nor completion reports, while 10000 itself reports both.
        assertEquals(List.of(), reportsOf(new n(), new b()));
        at(10000, 10000);
        assertEquals(List.of(progress(10000, false), complete(10000)), reportsOf(new n(), new b()));
    }

    @Test
    public void seekReportsTheStartThenMovesToTheTargetAndRestartsTheWatchTimer() {
        // Moves the clock 3 s past the watch timer's start from construction, so a restart shows
        // up as a new start value.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertEquals(List.of(progress(4000, true)), reportsOf(new p(4000, 9000)));
        // After the seek both p and q hold the target 9000, even though the report carried the
        // start 4000.
        assertEquals(9000, reporting.p);
        assertEquals(9000, reporting.q);
        assertEquals(SystemClock.elapsedRealtime(), reporting.o.d.start);
    }

    @Test
    public void secondConstructorReportsSeeksAndTakesTheDuration() {
        view = new com.facebook.ads.internal.view.j(context);
        reporting = new d(context, new f(), view, "ad", null);
        at(0, 30000);
        assertEquals(List.of(progress(4000, true)), reportsOf(new p(4000, 9000)));
        assertEquals(9000, reporting.p);
        reportsOf(new l());
        assertEquals(30000, reporting.duration);
    }

    @Test
    public void settingsAreWatchedBetweenTheStartAndStopEvents() {
        ContentResolver resolver = context.getContentResolver();
        reportsOf(new u());
        // After the start event, d's observer r is the only observer registered on the System
        // settings URI.
        assertEquals(List.of(reporting.r), List.copyOf(shadowOf(resolver).getContentObservers(Settings.System.CONTENT_URI)));
        resolver.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null);
        // r was built with a null Handler, so onChange runs inside notifyChange and its report, at
        // p = 0, is already logged; the brightness URI reaches r as a descendant of the registered
        // one.
        assertEquals(List.of("ad {event=SETTINGS, time=0}"), reportsOf());
        reportsOf(new v());
        resolver.notifyChange(Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS), null);
        // After the stop event the same change logs nothing, so r is no longer registered.
        assertEquals(List.of(), reportsOf());
    }

    @Test
    public void durationEventStoresTheDurationAndTheTEventIsReported() {
        at(0, 45000);
        reportsOf(new l());
        assertEquals(45000, reporting.duration);
        assertEquals(List.of("ad {event=T, time=0}"), reportsOf(new w()));
    }
}
