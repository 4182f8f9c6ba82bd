// Stand-in for the ad SDK's video event: the duration is known.
package com.facebook.ads.internal.view.c.a;

public class l extends com.facebook.ads.internal.g.q {
}
