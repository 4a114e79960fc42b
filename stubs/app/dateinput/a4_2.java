// Stand-in for Material3's icon size token under its shrunk name: b is 24 dp.
package app.dateinput;

public class a4_2 {
    public static final float b = 24f;
}
