// Stand-in for the ad SDK's server-sent settings: whether position 0 at completion counts as the
// end. It is read from the context's SharedPreferences and is false until something sets it.
package com.facebook.ads.internal;

import android.content.Context;

public class j_2 {
    public static final String PREFERENCES = "ad_settings";
    public static final String ZERO_AT_COMPLETION_IS_END = "zero_at_completion_is_end";

    public static boolean a(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getBoolean(ZERO_AT_COMPLETION_IS_END, false);
    }
}
