// Stand-in for the ad SDK's event base class (an ad service, not rebuilt).
package com.facebook.ads.internal.g;

public abstract class q {
}
