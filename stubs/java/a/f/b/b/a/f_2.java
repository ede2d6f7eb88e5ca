package a.f.b.b.a;

/**
 * Stand-in for the ad SDK's ad request, made from its builder a_2; the stand-in reads nothing from
 * it.
 */
public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
