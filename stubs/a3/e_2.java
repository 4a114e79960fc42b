// Stand-in for Compose unit's Dp functions under their shrunk name: a is Dp equality.
package a3;

public final class e_2 {
    public static boolean a(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
