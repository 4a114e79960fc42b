// Stand-in for kotlin.collections.EmptySet under its shrunk name: the empty, read-only set that
// emptySet() gives; it equals any empty set, as the original does.
package v6;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public class w_2 extends AbstractSet implements Serializable {
    public static final w_2 d = new w_2();

    protected w_2() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
