// Stand-in for kotlin.jvm.internal.Lambda under its shrunk name.
package i7;

public abstract class l_2 extends kotlin.jvm.internal.Lambda {
    public l_2(int arity) {
        super(arity);
    }
}
