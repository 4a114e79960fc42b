// Stand-in for Compose text's TextRange functions under a name the code uses: min and max of a packed range
// (see o2.j0).
package text;

public final class TextRanges {
    public static int min(long range) {
        return Math.min(o2.j0.e(range), o2.j0.d(range));
    }

    public static int max(long range) {
        return Math.max(o2.j0.e(range), o2.j0.d(range));
    }
}
