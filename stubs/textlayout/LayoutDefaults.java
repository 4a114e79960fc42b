// Stand-in for the holder of the current Compose text layout value under an invented name (see LayoutSetting).
package textlayout;

public final class LayoutDefaults {
    public static final LayoutSetting current = new LayoutSetting();

    private LayoutDefaults() {
    }
}
