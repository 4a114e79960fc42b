// Stand-in for the Compose runtime's MutableVector under its real name (see x0.d_2): content and size.
package androidx.compose.runtime.collection;

public class MutableVector<T> extends x0.d_2<T> {
    public MutableVector(T[] initial) {
        super(initial);
    }

    public Object[] getContent() {
        return d;
    }

    public int getSize() {
        return f;
    }
}
