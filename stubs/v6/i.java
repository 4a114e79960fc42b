// Stand-in for kotlin.collections.AbstractSet under its shrunk name: a is getSize.
package v6;

public abstract class i<E> extends kotlin.collections.AbstractSet<E> {
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
