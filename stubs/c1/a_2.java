// Stand-in for the Compose runtime's persistent ordered collections' Links under its shrunk name: the keys
// before (a) and after (b) a key in insertion order, or the end marker c1.b_2.a.
package c1;

public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
