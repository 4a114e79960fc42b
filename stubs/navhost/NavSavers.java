// Stand-in for navigation-compose's NavController saver under the name the code uses (see saver.SaverImpl).
package navhost;

public final class NavSavers {
    public static final Object SAVE = new Object();

    private NavSavers() {
    }
}
