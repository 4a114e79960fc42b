// Stand-in for Material3's FloatingActionButton / layout defaults under its shrunk name: a is a content padding.
package app.dateinput;

public class k2_2 {
    public static final x.m0_2 a = new x.m0_2(16f, 16f, 16f, 16f);
}
