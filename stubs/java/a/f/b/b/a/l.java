package a.f.b.b.a;

/**
 * Stand-in for the ad SDK's full-screen callback: a clicked, b dismissed, c failed to show,
 * d impression, e shown. Each does nothing unless overridden.
 */
public abstract class l {
    public void a() {
    }

    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
