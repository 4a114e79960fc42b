// Stand-in for Compose foundation's LazyColumn under the name the PACS search screen uses: hands on to
// u4.i.b.
package lazylist;

public final class FragmentCollapse {
    private FragmentCollapse() {
    }

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        u4.i.b(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, mask);
    }
}
