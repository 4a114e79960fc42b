// Stand-in for kotlin.sequences.DropTakeSequence under its shrunk name; take() is the compiled
// take(8) of its one caller.
package p7;

public interface b_2<T> extends kotlin.sequences.Sequence<T> {
    kotlin.sequences.Sequence<T> take();
}
