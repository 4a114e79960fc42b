// Stand-in for Compose text's FontSynthesis (boxed value class) under its shrunk name.
package t2;

public final class j_2 {
    public final int a;

    public j_2(int value) {
        this.a = value;
    }
}
