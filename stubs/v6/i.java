// Stand-in for kotlin.collections.AbstractSet under its shrunk name.
package v6;

public abstract class i<E> extends kotlin.collections.AbstractSet<E> {
}
