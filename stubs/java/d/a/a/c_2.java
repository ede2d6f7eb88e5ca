package d.a.a;

/**
 * Stand-in for the rate-dialog library's second listener type; MainActivity implements it.
 */
public interface c_2 {
}
