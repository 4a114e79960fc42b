// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name internal.FunctionRef: the same
// function reference as i7.i (e is the bound receiver); an intrinsics.FunctionRef, its other name.
package internal;

public abstract class FunctionRef extends intrinsics.FunctionRef {
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int options) {
        super(arity, receiver, owner, name, signature, flags, options);
    }

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
