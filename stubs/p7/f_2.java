// Stand-in for kotlin.sequences.GeneratorSequence under its shrunk name: the first value from the
// first function, each next one from the second, until one is null (kotlin-stdlib's
// generateSequence).
package p7;

import java.util.Iterator;

public final class f_2 implements kotlin.sequences.Sequence {
    private final kotlin.sequences.Sequence sequence;

    public f_2(kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function1 next) {
        this.sequence = () -> new Iterator() {
            private Object nextItem;
            private boolean started;

            @Override
            public boolean hasNext() {
                if (!started) {
                    started = true;
                    nextItem = first.invoke();
                }
                return nextItem != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) throw new java.util.NoSuchElementException();
                Object item = nextItem;
                nextItem = next.invoke(item);
                return item;
            }
        };
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
