// Stand-in for Compose foundation's LazyLayoutItemProvider under its shrunk name: b the item count, c the key
// at an index, a the index of a key (-1 when absent).
package a0;

public interface f0_2 {
    int a(Object key);

    int b();

    Object c(int index);
}
