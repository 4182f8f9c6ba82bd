// Stand-in for the ad SDK's video reporting, the base of d (an ad service, not rebuilt): it reports
// a video's events through n, each with the id l. p is the last reported position, q the furthest.
package com.facebook.ads.internal.l;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.facebook.ads.internal.g.f;
import com.facebook.ads.internal.view.j;

import java.util.LinkedHashMap;
import java.util.Map;

public class i {
    public enum b { SKIP, PAUSE, RESUME }

    public final Context m;
    public final String l;
    public final x n = new x();
    public final y o = new y();
    public int p;
    public int q;
    public final ContentObserver r = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            n.c(l, a("SETTINGS", p));
        }
    };

    public i(Context context, f adDataModel, j videoView, String placementId) {
        this(context, adDataModel, videoView, placementId, null);
    }

    public i(Context context, f adDataModel, j videoView, String placementId, @Nullable Bundle bundle) {
        this.m = context;
        this.l = placementId;
    }

    private static Map<String, String> a(String event, int time) {
        Map<String, String> payload = new LinkedHashMap<>();
        payload.put("event", event);
        payload.put("time", Integer.toString(time));
        return payload;
    }

    public Map<String, String> a(b event) {
        return a(event.name(), p);
    }

    public void a(int position, boolean seek) {
        Map<String, String> payload = a("PROGRESS", position);
        payload.put("seek", Boolean.toString(seek));
        n.c(l, payload);
        p = position;
        q = Math.max(q, position);
    }

    public void a(int position) {
        n.c(l, a("COMPLETE", position));
    }

    public void a() {
        n.c(l, a("T", p));
    }
}
