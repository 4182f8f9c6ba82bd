// Stand-in for the ad SDK's event bus: a(subscriber) registers, and a(event) hands the event to
// each subscriber registered for exactly its class, in the order they registered.
package com.facebook.ads.internal.g;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class r {
    private final Map<Class<?>, List<s<?>>> subscribers = new HashMap<>();

    public void a(s<?> subscriber) {
        subscribers.computeIfAbsent(subscriber.a(), key -> new ArrayList<>()).add(subscriber);
    }

    public void a(q event) {
        for (s<?> subscriber : subscribers.getOrDefault(event.getClass(), Collections.emptyList())) {
            deliver(subscriber, event);
        }
    }

    private static <T extends q> void deliver(s<T> subscriber, q event) {
        subscriber.a(subscriber.a().cast(event));
    }
}
