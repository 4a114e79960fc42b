// Stand-in for kotlin.collections.EmptyList under its shrunk name: the empty, read-only list that
// emptyList() gives (kotlin-stdlib's own object is final, so this is its own class; it equals any
// empty list, as the original does).
package v6;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public class u_2 extends AbstractList implements RandomAccess, Serializable {
    public static final u_2 d = new u_2();

    protected u_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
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
