// Stand-in for an R8-merged kotlin-stdlib iterator under its shrunk name: it walks the elements of
// the collection (or array) that it is given.
package i7;

import java.util.Iterator;

public final class b_2 implements Iterator {
    private final Iterator source;

    public b_2(int kind, Object elements) {
        this.source = elements instanceof Object[]
                ? kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) elements)
                : ((Iterable) elements).iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
