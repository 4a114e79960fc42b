// Stand-in for material3-adaptive's Posture (Google Maven only): a is tabletop, b the hinges.
package app.adaptive;

public final class Posture {
    public final boolean a;
    public final java.util.List b;

    public Posture(boolean isTabletop, java.util.List hingeList) {
        this.a = isTabletop;
        this.b = hingeList;
    }
}
