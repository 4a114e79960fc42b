// Stand-in for kotlin.collections.EmptySet under the name app.collections.EmptyValues (the Open menu's
// hidden items when its order is reset).
package app.collections;

public final class EmptyValues {
    public static final java.util.Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;
}
