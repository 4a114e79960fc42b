// Stand-in for Compose foundation's RoundedCornerShapeKt under its shrunk name: a is RoundedCornerShape(size: Dp).
package d0;

public class e_2 {
    public static corner.d_2 a(float size) {
        app.dicom.report.b_2 corner = new app.dicom.report.b_2(size);
        return new corner.d_2(corner, corner, corner, corner);
    }
}
