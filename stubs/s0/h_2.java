// Stand-in for Material3 adaptive's NavigationSuiteScope under its shrunk name: the items the scaffold shows.
package s0;

public class h_2 {
    public final java.util.List<Object[]> items = new java.util.ArrayList<>();
}
