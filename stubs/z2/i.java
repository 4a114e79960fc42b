// Stand-in for Compose text's TextAlign (boxed value class) under its shrunk name.
package z2;

public final class i {
    public final int a;

    public i(int value) {
        this.a = value;
    }
}
