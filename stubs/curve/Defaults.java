// Stand-in for Compose's default text link styles under an invented name (one object).
package curve;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }
}
