// Stand-in for Compose foundation's WindowInsets holder under its shrunk name: a is the system bars' insets.
package x;

public final class d1_2 {
    public static final e2.h_2 a = new e2.h_2() {
    };
}
