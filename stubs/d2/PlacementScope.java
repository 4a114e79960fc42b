// Stand-in for Compose UI's Placeable.PlacementScope under its real name: placeRelative keeps the position.
package d2;

public abstract class PlacementScope {
    public static void placeRelative(PlacementScope scope, p0_2 placeable, int x, int y) {
        scope.place(placeable, x, y);
    }

    protected abstract void place(p0_2 placeable, int x, int y);
}
