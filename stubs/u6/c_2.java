// Stand-in for an R8-merged bucket of kotlin-stdlib functions under its shrunk name: the default
// members of CoroutineContext.Element, CoroutineContext.plus, createCoroutineUnintercepted and
// addSuppressed, each handing on to kotlin-stdlib.
package u6;

import kotlin.ExceptionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class c_2 {
    /** addSuppressed */
    public static void b(Throwable target, Throwable suppressed) {
        ExceptionsKt.addSuppressed(target, suppressed);
    }

    /** createCoroutineUnintercepted */
    public static Continuation c(Function2 block, Object receiver, Continuation completion) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** CoroutineContext.Element.get */
    public static CoroutineContext.Element d(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** CoroutineContext.Element.minusKey */
    public static CoroutineContext g(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** CoroutineContext.plus */
    public static CoroutineContext i(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }
}
