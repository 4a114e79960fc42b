// Stand-in for Compose foundation's LazyDsl items(list, key) key lambda under another shrunk name (R8 merged,
// kind is its case): the same class as app.dateinput.b7_2.
package a0;

import java.util.List;

public class d1_2 extends app.dateinput.b7_2 {
    public d1_2(Object selector, int kind, List list) {
        super(selector, kind, list);
    }

    /** a kind that holds a value beside the selector instead of a list (29: a draw block and its text style) */
    public d1_2(Object selector, int kind, Object value) {
        super(selector, kind, null);
    }
}
