// Stand-in for kotlin.sequences.FilteringSequence's iterator under its shrunk name.
package p7;

import java.util.Iterator;

public final class d_2 implements Iterator {
    private final Iterator source;

    public d_2(kotlin.sequences.Sequence sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // Passes all elements; kotlin-stdlib's filters by predicate.
        return source.next();
    }
}
