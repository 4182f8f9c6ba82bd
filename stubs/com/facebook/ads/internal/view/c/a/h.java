// Stand-in for the ad SDK's video event: pause.
package com.facebook.ads.internal.view.c.a;

public class h extends com.facebook.ads.internal.g.q {
}
