// Stand-in for kotlin.jvm.internal.AdaptedFunctionReference under its shrunk name, with its
// constructor's arguments in the order the callers pass them (arity, flags, owner, receiver,
// name, signature).
package i7;

public class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {
    public a_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
