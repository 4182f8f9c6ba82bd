// Stand-in for the ad server's event endpoint (an ad service, not rebuilt): each report is logged
// under TAG with its id and payload.
package com.facebook.ads.internal.l;

import android.util.Log;

import java.util.Map;

public class x {
    public static final String TAG = "AdEvents";

    public void c(String id, Map<String, String> payload) {
        Log.i(TAG, id + " " + payload);
    }
}
