// Stand-in for kotlin.collections.MapsKt under the name collections.Maps (mapCapacity).
package collections;

public final class Maps {
    public static int mapCapacity(int expectedSize) {
        return v6.z_2.o(expectedSize);
    }
}
