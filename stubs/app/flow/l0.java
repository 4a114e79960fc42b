// Stand-in for Compose foundation's FlingBehavior under its shrunk name (a type only: nothing flings here).
package app.flow;

public interface l0 {
}
