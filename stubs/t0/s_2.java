// Stand-in for Material3's internal ProvideContentColorTextStyle under its shrunk name: a composes the
// content (colour and style are not drawn).
package t0;

public final class s_2 {
    public static void a(long contentColor, Object textStyle, Object content, androidx.compose.runtime.Composer composer,
            int changed) {
        leaf.Leaf.content(content, composer);
    }
}
