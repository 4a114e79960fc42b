// Stand-in for Compose foundation's LazyListScope under an invented name the code uses (see y.f_2, the
// list content that implements it).
package lazy;

public interface LazyListScope {
    /** items(count, key, contentType, itemContent) */
    default void items(int count, Object key, Object contentType, Object itemContent) {
        ((y.f_2) this).Z(count, key, contentType, itemContent);
    }
}
