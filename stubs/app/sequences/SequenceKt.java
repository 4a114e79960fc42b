// Stand-in for kotlin.sequences.SequencesKt under the name app.sequences.SequenceKt.
package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceKt {
    /** generateSequence(seed, next) */
    public static Sequence generate(Object seed, Function1 next) {
        return SequencesKt.<Object>generateSequence((Object) seed, (Function1<Object, Object>) next);
    }

    public static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
