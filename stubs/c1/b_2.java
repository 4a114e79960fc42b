// Stand-in for the Compose runtime's persistent ordered collections' EndOfChain marker under its shrunk name:
// a is the one marker that ends the chain of keys.
package c1;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
