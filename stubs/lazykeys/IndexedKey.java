// Stand-in for Compose foundation's LazyDsl items(list, key) key lambda under another name the code uses
// (see app.dateinput.b7_2).
package lazykeys;

public class IndexedKey extends app.dateinput.b7_2 {
    public IndexedKey(Object selector, int kind, java.util.List list) {
        super(selector, kind, list);
    }
}
