// Stand-in for the ad SDK's subscriber to the w event.
package com.facebook.ads.internal.view.c.a;

import com.facebook.ads.internal.g.q;
import com.facebook.ads.internal.g.s;

public abstract class t implements s<q> {
    @Override
    public Class<w> a() {
        return w.class;
    }
}
