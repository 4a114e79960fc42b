// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: the same
// real continuation (a ContinuationImpl with an arity), its function type left raw as the
// decompiled lambdas that also implement a raw FunctionN need it.
package app.suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ContinuationBase extends ContinuationImpl
        implements kotlin.jvm.internal.FunctionBase, kotlin.coroutines.jvm.internal.SuspendFunction {
    private final int arity;

    public ContinuationBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
