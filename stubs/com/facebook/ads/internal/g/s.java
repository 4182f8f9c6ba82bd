// Stand-in for the ad SDK's event subscriber: a() names the event class it takes, a(T) takes it.
package com.facebook.ads.internal.g;

public interface s<T extends q> {
    Class<? extends T> a();

    void a(T event);
}
