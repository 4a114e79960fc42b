// Stand-in for Compose foundation's LazyDsl items lambda under another name the code uses (see b7_2).
package app.dateinput;

public class ItemsProvider extends b7_2 {
    public ItemsProvider(Object selector, int kind, java.util.List list) {
        super(selector, kind, list);
    }
}
