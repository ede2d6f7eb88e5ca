package d.a.a;

/**
 * Stand-in for the rate-dialog library's first listener type; MainActivity implements it.
 */
public interface b_2 {
}
