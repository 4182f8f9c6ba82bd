package com.facebook.ads.internal.l;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.facebook.ads.internal.j_2;

/**
 * Forwards video events from videoView's event bus to the reporting in i. A listener below takes
 * effect only after a constructor registers it on that bus.
 */
public class d extends i {
    /**
     * Duration stored by durationListener. It stays 0 until then, and while it is 0 the end-of-video
     * guards in progressListener and completeListener always pass.
     */
    public int duration;
    public final com.facebook.ads.internal.view.c.a.t a = new com.facebook.ads.internal.view.c.a.t() {
        @Override
        public final void a(com.facebook.ads.internal.g.q event) {
            d.this.a();
        }
    };
    /**
     * Reports a SKIP to n with the payload from a(i.b.SKIP). pauseListener and resumeListener do the
     * same for PAUSE and RESUME.
     */
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.q> skipListener = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.q>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.q event) {
            d.this.n.c(d.this.l, d.this.a(i.b.SKIP));
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.q> a() {
            return com.facebook.ads.internal.view.c.a.q.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.h> pauseListener = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.h>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.h event) {
            d.this.n.c(d.this.l, d.this.a(i.b.PAUSE));
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.h> a() {
            return com.facebook.ads.internal.view.c.a.h.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.j> resumeListener = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.j>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.j event) {
            // The first resume only marks playback as started; later ones are reported as RESUME.
            if (!d.this.playbackStarted) {
                // playbackStarted starts false and is set only here, so after the first resume
                // every later one reaches the RESUME branch.
                d.this.playbackStarted = true;
            } else {
                d.this.n.c(d.this.l, d.this.a(i.b.RESUME));
            }
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.j> a() {
            return com.facebook.ads.internal.view.c.a.j.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.n> progressListener = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.n>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.n event) {
            // Reporting is skipped only when duration is positive, playback sits exactly at the end,
            // and the view's duration exceeds it. For example, duration=10000, a view's duration of
            // 12000 and position=12000 is skipped. Otherwise the current position goes to
            // a(int, boolean) with false.
            if (d.this.duration <= 0 || d.this.videoView.getCurrentPosition() != d.this.videoView.getDuration()
                    || d.this.videoView.getDuration() <= d.this.duration) {
                d.this.a(d.this.videoView.getCurrentPosition(), false);
            }
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.n> a() {
            return com.facebook.ads.internal.view.c.a.n.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.b> completeListener = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.b>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.b event) {
            int currentPosition = d.this.videoView.getCurrentPosition();
            // Same guard as in progressListener.
            if (d.this.duration <= 0 || currentPosition != d.this.videoView.getDuration() || d.this.videoView.getDuration() <= d.this.duration) {
                // Treat positions within 500 ms of the end as the full duration.
                if (currentPosition == 0 && j_2.a(d.this.videoView.getContext())
                        || d.this.videoView.getDuration() < currentPosition + 500) {
                    // Example: duration 30000 and position 29600 give 30100 > 30000, so 30000 is
                    // reported. Position 29500 gives exactly 30000 and is reported as is. A
                    // position of 0 also counts as the end when j_2.a(context) is true.
                    d.this.a(d.this.videoView.getDuration());
                } else {
                    d.this.a(currentPosition);
                }
            }
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.b> a() {
            return com.facebook.ads.internal.view.c.a.b.class;
        }
    };
    private final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.p> seekListener = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.p>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.p event) {
            int position = event.a;
            int target = event.b;
            // The starting position is reported before q and p move to the target. After this, q
            // and p always hold the same value.
            d.this.a(position, true);
            d.this.q = target;
            d.this.p = target;
            d.this.o.d.a();
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.p> a() {
            return com.facebook.ads.internal.view.c.a.p.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.u> registerObserverListener = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.u>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.u event) {
            // Watches all of Settings.System, descendants included, through r.
            // unregisterObserverListener unregisters r, and without a matching v event r stays
            // registered on m's resolver.
            d.this.m.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, d.this.r);
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.u> a() {
            return com.facebook.ads.internal.view.c.a.u.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.v> unregisterObserverListener = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.v>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.v event) {
            d.this.m.getContentResolver().unregisterContentObserver(d.this.r);
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.v> a() {
            return com.facebook.ads.internal.view.c.a.v.class;
        }
    };
    public final com.facebook.ads.internal.view.c.a.m durationListener = new com.facebook.ads.internal.view.c.a.m() {
        @Override
        public final void a(com.facebook.ads.internal.g.q event) {
            // Takes whatever duration videoView reports when this event arrives. progressListener
            // and completeListener compare against it.
            d.this.duration = d.this.videoView.getDuration();
        }
    };
    private boolean playbackStarted = false;
    public final com.facebook.ads.internal.view.j videoView;

    public d(Context context, com.facebook.ads.internal.g.f adDataModel, com.facebook.ads.internal.view.j videoView, String placementId) {
        super(context, adDataModel, videoView, placementId);
        this.videoView = videoView;
        // Handlers read videoView, so it is assigned before any of them is registered.
        videoView.getEventBus().a(this.a);
        videoView.getEventBus().a(this.progressListener);
        videoView.getEventBus().a(this.skipListener);
        videoView.getEventBus().a(this.resumeListener);
        videoView.getEventBus().a(this.pauseListener);
        videoView.getEventBus().a(this.completeListener);
        videoView.getEventBus().a(this.seekListener);
        videoView.getEventBus().a(this.registerObserverListener);
        videoView.getEventBus().a(this.unregisterObserverListener);
        videoView.getEventBus().a(this.durationListener);
    }

    public d(Context context, com.facebook.ads.internal.g.f adDataModel, com.facebook.ads.internal.view.j videoView, String placementId, @Nullable Bundle bundle) {
        super(context, adDataModel, videoView, placementId, bundle);
        this.videoView = videoView;
        videoView.getEventBus().a(this.a);
        videoView.getEventBus().a(this.progressListener);
        videoView.getEventBus().a(this.skipListener);
        videoView.getEventBus().a(this.resumeListener);
        videoView.getEventBus().a(this.pauseListener);
        videoView.getEventBus().a(this.completeListener);
        videoView.getEventBus().a(this.seekListener);
        videoView.getEventBus().a(this.registerObserverListener);
        videoView.getEventBus().a(this.unregisterObserverListener);
        videoView.getEventBus().a(this.durationListener);
    }
}
