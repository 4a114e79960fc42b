// Stand-in for Compose text's AndroidFontResolveInterceptor under its shrunk name: the font weight
// adjustment of the device's bold-text setting.
package t2;

public final class a_2 {
    public final int a;

    public a_2(int fontWeightAdjustment) {
        this.a = fontWeightAdjustment;
    }
}
