// Stand-in for kotlin.sequences.TakeSequence under its shrunk name: the first eight elements, the
// count compiled into its one caller.
package p7;

import java.util.Iterator;

public final class o_2<T> implements b_2<T> {
    private final kotlin.sequences.Sequence<T> sequence;

    public o_2(kotlin.sequences.Sequence<T> sequence) {
        this.sequence = kotlin.sequences.SequencesKt.take(sequence, 8);
    }

    @Override
    public kotlin.sequences.Sequence<T> take() {
        return this;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
