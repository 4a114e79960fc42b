// Stand-in for material3-adaptive's NavigationSuiteScaffold layout (Google Maven only): the suite's items
// (built by navigationSuiteItems) and then the content; nothing is laid out.
package app.selector;

public final class Selector {
    public static void render(kotlin.jvm.functions.Function1 navigationSuiteItems, String label, SelectorColors colors, long containerColor,
            long contentColor, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        composer.R(-1430283393);
        content.invoke(composer, 0);
        composer.p(false);
    }
}
