// Stand-in for material3-adaptive's NavigationSuiteScaffoldState (Google Maven only) under the name the code
// uses: the suite is shown.
package app.selector;

public final class SelectorState {
    public boolean visible = true;
}
