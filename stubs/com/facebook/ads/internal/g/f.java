// Stand-in for the ad SDK's ad data model, handed on to the reporting; nothing here reads it.
package com.facebook.ads.internal.g;

public class f {
}
