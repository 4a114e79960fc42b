// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name: e is the bound
// receiver; the extra int of the longer constructor is the reference's unused option bits.
package i7;

public abstract class i extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object e;

    public i(int arity, Object receiver, Class owner, String name, String signature, int flags, int options) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }

    public i(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = NO_RECEIVER;
    }
}
