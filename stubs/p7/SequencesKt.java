// Stand-in for kotlin.sequences.SequencesKt under the name p7.SequencesKt: F is filter.
package p7;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public final class SequencesKt {
    public static FilteringSequence F(Sequence sequence, kotlin.jvm.functions.Function1 predicate) {
        return new FilteringSequence(sequence, true, predicate);
    }
}
