// Stand-in for Compose foundation's IntervalList.Interval under its shrunk name: a its start index, b its size,
// c its value.
package a0;

public final class h_2 {
    public final int a;
    public final int b;
    public final Object c;

    public h_2(int startIndex, int size, Object value) {
        this.a = startIndex;
        this.b = size;
        this.c = value;
    }
}
