package a.f.b.b.a.b0;

import a.f.b.b.a.m;

/**
 * Stand-in for the ad SDK's load callback: a(error) for a failed load, b(ad) for a loaded ad.
 */
public abstract class b_2 {
    public void a(m loadAdError) {
    }

    public void b(Object ad) {
    }
}
