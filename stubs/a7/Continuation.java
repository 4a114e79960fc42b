// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under an odd name: the real one,
// for continuation classes that override invokeSuspend.
package a7;

public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
