// Stand-in for Compose text's TypefaceResult.Immutable under its shrunk name: d is the resolved typeface.
package t2;

public final class r_2 {
    public final Object d;

    public r_2(Object typeface) {
        this.d = typeface;
    }
}
