// Stand-in for the ad SDK's video view: the platform's VideoView with its one event bus.
package com.facebook.ads.internal.view;

import android.content.Context;
import android.widget.VideoView;

import com.facebook.ads.internal.g.r;

public class j extends VideoView {
    private final r eventBus = new r();

    public j(Context context) {
        super(context);
    }

    public r getEventBus() {
        return eventBus;
    }
}
