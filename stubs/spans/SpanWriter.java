// Stand-in for Compose text input's OffsetMapping under an invented name: m maps an offset in the shown text
// to the original, n the other way.
package spans;

public interface SpanWriter {
    int m(int offset);

    int n(int offset);
}
