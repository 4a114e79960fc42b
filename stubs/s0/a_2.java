// Stand-in for Material3 adaptive's NavigationSuiteScaffold colours / state under its shrunk name (kept).
package s0;

public class a_2 {
}
