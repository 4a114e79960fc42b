// Stand-in for Material3's ShapesKt under its shrunk name: a is LocalShapes.
package app.dateinput;

public class q7_2 {
    public static final v0.c2 a = new v0.c2(p7_2::new);
}
