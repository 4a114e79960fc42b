// Stand-in for Compose animation's EnterTransition under the name animatedcontent.EnterTransition (nothing animates here).
package animatedcontent;

public class EnterTransition {
}
