package a.f.b.b.a.z;

/**
 * Stand-in for the ad SDK's initialisation status; it holds nothing.
 */
public class b_2 {
}
