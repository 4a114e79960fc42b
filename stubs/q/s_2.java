// Stand-in for Compose animation's AnimatedVisibilityScope under its shrunk name (a type only; see androidx.compose.animation.a_2).
package q;

public interface s_2 extends animation.VisibilityScope {
}
