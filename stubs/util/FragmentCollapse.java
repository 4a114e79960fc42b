// Stand-in for an R8-merged library bucket under the name util.FragmentCollapse: singletonList is
// kotlin-stdlib's listOf(element); keyIdOf is Compose's Key(nativeKeyCode), the key code in the
// high 32 bits.
package util;

public final class FragmentCollapse {
    public static java.util.List singletonList(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static long keyIdOf(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
