// Stand-in for the ad SDK's video event: the one that t takes.
package com.facebook.ads.internal.view.c.a;

public class w extends com.facebook.ads.internal.g.q {
}
