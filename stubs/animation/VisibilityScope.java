// Stand-in for Compose animation's AnimatedVisibilityScope under another name the code uses: q.s_2 (its
// shrunk name) extends it, so the scope that AnimatedVisibility hands its content casts under both.
package animation;

public interface VisibilityScope {
}
