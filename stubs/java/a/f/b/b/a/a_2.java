package a.f.b.b.a;

/**
 * Stand-in for the ad SDK's error: b is its message.
 */
public class a_2 {
    public final String b;

    public a_2(String message) {
        b = message;
    }
}
