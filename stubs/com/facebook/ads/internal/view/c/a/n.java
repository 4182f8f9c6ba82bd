// Stand-in for the ad SDK's video event: progress.
package com.facebook.ads.internal.view.c.a;

public class n extends com.facebook.ads.internal.g.q {
}
