// Stand-in for Compose text's FontStyle (boxed value class) under its shrunk name: 0 normal, 1 italic.
package t2;

public final class i {
    public final int a;

    public i(int value) {
        this.a = value;
    }
}
