// Stand-in for androidx.emoji2 MetadataRepo.Node under its shrunk name (Google Maven only): a trie of
// code points; a children by code point, b the emoji that ends here.
package y3;

import android.util.SparseArray;

public class t_2 {
    public final SparseArray<t_2> a;
    public w_2 b;

    public t_2() {
        this(1);
    }

    public t_2(int capacity) {
        a = new SparseArray<>(capacity);
    }

    /** Adds data's code points start..end below this node. */
    public void put(w_2 data, int start, int end) {
        int codePoint = data.getCodepointAt(start);
        t_2 node = a.get(codePoint);
        if (node == null) {
            node = new t_2();
            a.put(codePoint, node);
        }
        if (end > start) {
            node.put(data, start + 1, end);
        } else {
            node.b = data;
        }
    }
}
