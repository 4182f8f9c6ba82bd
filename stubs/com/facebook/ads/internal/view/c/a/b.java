// Stand-in for the ad SDK's video event: completion.
package com.facebook.ads.internal.view.c.a;

public class b extends com.facebook.ads.internal.g.q {
}
