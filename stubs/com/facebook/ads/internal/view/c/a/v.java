// Stand-in for the ad SDK's video event: stop watching the settings.
package com.facebook.ads.internal.view.c.a;

public class v extends com.facebook.ads.internal.g.q {
}
