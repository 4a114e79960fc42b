// Stand-in for Material3's navigation defaults under its shrunk name: d is an item padding (dp).
package app.dateinput;

public class w4_2 {
    public static final float d = 12f;
}
