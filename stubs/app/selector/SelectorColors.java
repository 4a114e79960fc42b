// Stand-in for material3-adaptive's NavigationSuiteColors (Google Maven only): the containers and contents
// of the bar, rail and drawer.
package app.selector;

public final class SelectorColors {
    public final long barContainer;
    public final long barContent;
    public final long railContainer;
    public final long railContent;
    public final long drawerContainer;
    public final long drawerContent;

    public SelectorColors(long barContainer, long barContent, long railContainer, long railContent, long drawerContainer, long drawerContent) {
        this.barContainer = barContainer;
        this.barContent = barContent;
        this.railContainer = railContainer;
        this.railContent = railContent;
        this.drawerContainer = drawerContainer;
        this.drawerContent = drawerContent;
    }
}
