// Stand-in for Compose animation's ExitTransition under the name animatedcontent.ExitTransition (nothing animates here).
package animatedcontent;

public class ExitTransition {
}
