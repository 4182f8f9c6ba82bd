// Stand-in for the ad SDK's video event: resume.
package com.facebook.ads.internal.view.c.a;

public class j extends com.facebook.ads.internal.g.q {
}
