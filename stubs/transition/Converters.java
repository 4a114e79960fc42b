// Stand-in for Compose animation's VectorConverters under the name transition.Converters: IntSize's converter as a tag.
package transition;

public final class Converters {
    public static final Object INT_SIZE = new Object();

    private Converters() {
    }
}
