package callbacks;

/** The screens' merged one-argument method reference (app.ui.util.FunctionReference) under the name its caller uses. */
public final class CallbackReference extends app.ui.util.FunctionReference {
    public CallbackReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int kind) {
        super(arity, receiver, owner, name, signature, flags, options, kind);
    }
}
