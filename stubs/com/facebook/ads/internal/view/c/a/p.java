// Stand-in for the ad SDK's video event: a seek from position a to position b.
package com.facebook.ads.internal.view.c.a;

public class p extends com.facebook.ads.internal.g.q {
    public final int a;
    public final int b;

    public p(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
