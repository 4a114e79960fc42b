package app.theme;

import app.dicom.report.c_2;
import corner.d_2;
import corner.e_2;

public abstract class Shapes {

    public static final d_2 small = e_2.a(6);
    public static final d_2 medium = e_2.a(10);
    public static final d_2 large = e_2.a(14);
    /** The open menu's shape. */
    public static final d_2 menuShape = medium;
    public static final d_2 iconShape = large;
    public static final d_2 pill;

    static {
        // One corner size shared by all four corners
        c_2 half = new c_2(50);

        // Every corner receives the same c_2 instance, unlike the sizes above, which are built
        // through e_2.a.
        pill = new d_2(
                half, half, half, half);
    }
}
