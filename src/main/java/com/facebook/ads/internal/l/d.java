package com.facebook.ads.internal.l;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;

import com.facebook.ads.internal.j_2;

/**
 * Forwards video events from j's event bus to the reporting in i. A listener below takes effect
 * only after a constructor registers it on that bus.
 */
public class d extends i {
    /**
     * Duration stored by i_3. It stays 0 until then, and while it is 0 the end-of-video guards in
     * e and f always pass.
     */
    public int k;
    public final com.facebook.ads.internal.view.c.a.t a = new com.facebook.ads.internal.view.c.a.t() {
        @Override
        public final void a(com.facebook.ads.internal.g.q event) {
            assert d.this != null;
            if (d.this != null) {
                d.this.a();
            }
        }
    };
    /**
     * Reports a SKIP to n with the payload from a(i.b.SKIP). c and d_3 do the same for PAUSE and
     * RESUME.
     */
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.q> b_4 = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.q>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.q event) {
            assert d.this != null;
            if (d.this != null) {
                i controller = d.this;
                controller.n.c(controller.l, controller.a(i.b.SKIP));
            }
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.q> a() {
            return com.facebook.ads.internal.view.c.a.q.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.h> c = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.h>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.h event) {
            assert d.this != null;
            if (d.this != null) {
                i controller = d.this;
                controller.n.c(controller.l, controller.a(i.b.PAUSE));
            }
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.h> a() {
            return com.facebook.ads.internal.view.c.a.h.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.j> d_3 = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.j>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.j event) {
            assert d.this != null;
            if (d.this != null) {
                // The first resume only marks playback as started; later ones are reported as RESUME.
                if (!d.this.t) {
                    // t starts false and is set only here, so after the first resume every later
                    // one reaches the RESUME branch.
                    d.this.t = true;
                } else {
                    i controller = d.this;
                    controller.n.c(controller.l, controller.a(i.b.RESUME));
                }
            }
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.j> a() {
            return com.facebook.ads.internal.view.c.a.j.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.n> e = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.n>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.n event) {
            // Reporting is skipped only when k is positive, playback sits exactly at the end, and
            // the duration exceeds k. For example, k=10000, duration=12000 and position=12000 is
            // skipped. Otherwise the current position goes to a(int, boolean) with false.
            if (d.this.k <= 0 || d.this.j.getCurrentPosition() != d.this.j.getDuration()
                    || d.this.j.getDuration() <= d.this.k) {
                d.this.a(d.this.j.getCurrentPosition(), false);
            }
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.n> a() {
            return com.facebook.ads.internal.view.c.a.n.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.b> f = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.b>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.b event) {
            int currentPosition = d.this.j.getCurrentPosition();
            // Same guard as in e.
            if (d.this.k <= 0 || currentPosition != d.this.j.getDuration() || d.this.j.getDuration() <= d.this.k) {
                // Treat positions within 500 ms of the end as the full duration.
                if (currentPosition == 0 && j_2.a(d.this.j.getContext())
                        || d.this.j.getDuration() < currentPosition + 500) {
                    // Example: duration 30000 and position 29600 give 30100 > 30000, so 30000 is
                    // reported. Position 29500 gives exactly 30000 and is reported as is. A
                    // position of 0 also counts as the end when j_2.a(context) is true.
                    d.this.a(d.this.j.getDuration());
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
    private final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.p> s = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.p>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.p event) {
            i controller = d.this;
            int position = event.a;
            int target = event.b;
            // The starting position is reported before q and p move to the target. After this, q
            // and p always hold the same value.
            controller.a(position, true);
            controller.q = target;
            controller.p = target;
            controller.o.d.a();
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.p> a() {
            return com.facebook.ads.internal.view.c.a.p.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.u> g = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.u>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.u event) {
            i controller = d.this;
            // Watches all of Settings.System, descendants included, through r. h unregisters r,
            // and without a matching v event r stays registered on m's resolver.
            controller.m.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, controller.r);
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.u> a() {
            return com.facebook.ads.internal.view.c.a.u.class;
        }
    };
    public final com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.v> h = new com.facebook.ads.internal.g.s<com.facebook.ads.internal.view.c.a.v>() {
        @Override
        public final void a(com.facebook.ads.internal.view.c.a.v event) {
            i controller = d.this;
            controller.m.getContentResolver().unregisterContentObserver(controller.r);
        }

        @Override
        public final Class<com.facebook.ads.internal.view.c.a.v> a() {
            return com.facebook.ads.internal.view.c.a.v.class;
        }
    };
    public final com.facebook.ads.internal.view.c.a.m i_3 = new com.facebook.ads.internal.view.c.a.m() {
        @Override
        public final void a(com.facebook.ads.internal.g.q event) {
            // Takes whatever duration j reports when this event arrives. e and f compare against
            // it.
            d.this.k = d.this.j.getDuration();
        }
    };
    private boolean t = false;
    public final com.facebook.ads.internal.view.j j;

    public d(Context context, com.facebook.ads.internal.g.f adDataModel, com.facebook.ads.internal.view.j videoView, String str) {
        super(context, adDataModel, videoView, str);
        this.j = videoView;
        // Handlers read j, so j is assigned before any of them is registered.
        videoView.getEventBus().a(this.a);
        videoView.getEventBus().a(this.e);
        videoView.getEventBus().a(this.b_4);
        videoView.getEventBus().a(this.d_3);
        videoView.getEventBus().a(this.c);
        videoView.getEventBus().a(this.f);
        videoView.getEventBus().a(this.s);
        videoView.getEventBus().a(this.g);
        videoView.getEventBus().a(this.h);
        videoView.getEventBus().a(this.i_3);
    }

    public d(Context context, com.facebook.ads.internal.g.f adDataModel, com.facebook.ads.internal.view.j videoView, String placementId, @Nullable Bundle bundle) {
        super(context, adDataModel, videoView, placementId, bundle);
        this.j = videoView;
        videoView.getEventBus().a(this.a);
        videoView.getEventBus().a(this.e);
        videoView.getEventBus().a(this.b_4);
        videoView.getEventBus().a(this.d_3);
        videoView.getEventBus().a(this.c);
        videoView.getEventBus().a(this.f);
        videoView.getEventBus().a(this.s);
        videoView.getEventBus().a(this.g);
        videoView.getEventBus().a(this.h);
        videoView.getEventBus().a(this.i_3);
    }
}
