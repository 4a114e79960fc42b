// Stand-in for Compose foundation's ScrollingLogic under another shrunk name (see u.j1_2).
package app.flow;

public class j1_2 extends u.j1_2 {
}
