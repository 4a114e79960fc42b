// Stand-in for an R8-merged static bucket under its shrunk name: material-icons getters (plain placeholders
// named after the icon), icon caches, and the Compose helpers described at each member.
package m0;

public final class b_2 {
    /** a material icon the code builds once and caches here */
    public static t1.f_2 b;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 c;
    /** a material icon the code builds once and caches here */
    public static t1.f_2 g;

    /** Icons.Filled.FolderZip (a plain placeholder) */
    public static vector.VectorIcon F() {
        return t1.f_2.placeholder("Filled.FolderZip");
    }

    /** Icons.Filled.Image (a plain placeholder) */
    public static vector.VectorIcon H() {
        return t1.f_2.placeholder("Filled.Image");
    }

    /** Canvas(modifier, onDraw): an empty node (nothing is drawn) */
    public static void d(int changed, Object modifier, Object onDraw, androidx.compose.runtime.Composer composer) {
        leaf.Leaf.node(composer, modifier, null);
    }

    /** Channel(capacity) (kotlinx.coroutines, with the default overflow: suspend), with a default mask */
    public static t7.h_2 f(int capacity, int mask, Object onUndeliveredElement) {
        return new channels.BufferedChannel(capacity, kotlinx.coroutines.channels.ChannelKt.Channel(capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }
}
