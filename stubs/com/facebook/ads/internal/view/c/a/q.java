// Stand-in for the ad SDK's video event: skip.
package com.facebook.ads.internal.view.c.a;

public class q extends com.facebook.ads.internal.g.q {
}
