// Stand-in for Compose foundation's LazyItemScope under its shrunk name: the receiver of an item's content.
package androidx.compose.foundation.lazy;

public class a_2 {
    public static final a_2 INSTANCE = new a_2();
}
