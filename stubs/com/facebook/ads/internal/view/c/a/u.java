// Stand-in for the ad SDK's video event: start watching the settings.
package com.facebook.ads.internal.view.c.a;

public class u extends com.facebook.ads.internal.g.q {
}
