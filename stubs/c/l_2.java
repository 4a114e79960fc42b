// Stand-in for activity-compose's ManagedActivityResultLauncher under the name the code uses (see launch.Launcher).
package c;

public final class l_2 extends launch.Launcher {
    public l_2() {
    }
}
