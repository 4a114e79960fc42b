// Stand-in for Compose foundation's LazyDsl items(list) contentType lambda under another name the code uses
// (see f1.a_2).
package lazytypes;

public class IndexedContentType extends f1.a_2 {
    public IndexedContentType(java.util.List list, int kind) {
        super(list, kind);
    }
}
