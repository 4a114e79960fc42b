// Stand-in for kotlin.collections.EmptyList under the name app.collections.EmptyValues.
package app.collections;

public final class EmptyValues {
    public static final java.util.List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
