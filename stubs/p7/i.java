// Stand-in for kotlin.sequences.SequencesKt under its shrunk name; each member hands on to
// kotlin-stdlib.
package p7;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i {
    /** map */
    public static Sequence I(Sequence sequence, kotlin.jvm.functions.Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    /** toList */
    public static List J(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
