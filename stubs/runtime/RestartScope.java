// Stand-in for the Compose runtime's RecomposeScope: its block would restart a group. This stand-in
// recomposes the whole content instead, so the block is kept and not called.
package runtime;

public class RestartScope {
    public Object block;
}
