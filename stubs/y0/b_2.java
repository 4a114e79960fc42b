// Stand-in for kotlinx.collections.immutable's PersistentSet under the Compose runtime's shrunk name (a type).
package y0;

public interface b_2<E> extends java.util.Set<E> {
}
