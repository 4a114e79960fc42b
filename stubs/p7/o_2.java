// Stand-in for kotlin.sequences.TakeSequence under its shrunk name: the first eight elements, the
// count compiled into its one caller.
package p7;

import java.util.Iterator;

public final class o_2 implements b_2 {
    private final kotlin.sequences.Sequence sequence;

    public o_2(kotlin.sequences.Sequence sequence) {
        this.sequence = kotlin.sequences.SequencesKt.take(sequence, 8);
    }

    @Override
    public kotlin.sequences.Sequence take() {
        return this;
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
