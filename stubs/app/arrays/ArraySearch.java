// Stand-in for the binary search of androidx.collection's ContainerHelpers under the name
// app.arrays.ArraySearch: the index of value among the first size sorted keys, or the inverted
// insertion point.
package app.arrays;

public final class ArraySearch {
    public static int binarySearch(long[] keys, int size, long value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = keys[mid];
            if (midValue < value) {
                low = mid + 1;
            } else if (midValue > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
