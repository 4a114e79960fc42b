// Stand-in for kotlin.collections.EmptyList under the name app.collections.EmptyItemList.
package app.collections;

public final class EmptyItemList {
    public static final java.util.List INSTANCE = kotlin.collections.EmptyList.INSTANCE;
}
