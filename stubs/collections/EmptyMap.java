// Stand-in for kotlin.collections.EmptyMap under the name collections.EmptyMap (kotlin-stdlib's
// object is not public): INSTANCE is emptyMap().
package collections;

public final class EmptyMap {
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
