// Stand-in for the ad SDK's impression tracker: d is its watch timer, and d.a() restarts it.
package com.facebook.ads.internal.l;

import android.os.SystemClock;

public class y {
    public final z d = new z();

    public static class z {
        public long start = SystemClock.elapsedRealtime();

        public void a() {
            start = SystemClock.elapsedRealtime();
        }
    }
}
