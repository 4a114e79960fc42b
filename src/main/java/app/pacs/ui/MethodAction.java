/*
 * Bound method reference whose no-argument call casts its bound receiver to RequestLogger and
 * clears it; the constructor hands the reference's arity, owner, name and signature to the
 * superclass and keeps the kind.
 */
package app.pacs.ui;

import app.pacs.RequestLogger;

/** The PACS screens' bound no-argument method references; kind 1 is RequestLogger.clear. */
public final class MethodAction extends intrinsics.FunctionRef implements h7.a_2 {
    public final int kind;

    public MethodAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int options,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        ((RequestLogger) this.e).clear();
        return u6.p_2.a;
    }
}
