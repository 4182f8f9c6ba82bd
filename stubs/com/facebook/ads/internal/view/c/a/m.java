// Stand-in for the ad SDK's subscriber to the l event.
package com.facebook.ads.internal.view.c.a;

import com.facebook.ads.internal.g.q;
import com.facebook.ads.internal.g.s;

public abstract class m implements s<q> {
    @Override
    public Class<l> a() {
        return l.class;
    }
}
