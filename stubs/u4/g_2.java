// Stand-in for the kotlin-stdlib array helpers under a shrunk name: d is copyOfRange's end check.
package u4;

public final class g_2 {
    public static void d(int toIndex, int size) {
        kotlin.collections.ArraysKt.copyOfRangeToIndexCheck(toIndex, size);
    }
}
