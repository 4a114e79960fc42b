// Stand-in for Navigation's NavBackStackEntry under the name the code uses (see navigation.BackStackEntry).
package g4;

public final class k_2 extends navigation.BackStackEntry {
    public k_2(navigation.Destination destination, android.os.Bundle arguments, String id) {
        super(destination, arguments, id);
    }
}
