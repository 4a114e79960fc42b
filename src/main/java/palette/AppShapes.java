package palette;

/** The theme's shapes under the names the paywall cards read: a card has the large corners. */
public abstract class AppShapes extends app.theme.Shapes {
    public static final shapes.RoundedShape CARD;

    static {
        app.dicom.report.b_2 corner = new app.dicom.report.b_2(14);
        CARD = new shapes.RoundedShape(corner, corner, corner, corner);
    }
}
