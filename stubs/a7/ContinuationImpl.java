// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under an odd package: the real one.
package a7;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
