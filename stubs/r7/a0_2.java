// Stand-in for kotlinx.coroutines builders merged under one shrunk name, each handing on to the
// real one: r is launch, A withContext, v runBlocking, a CoroutineScope(), b SupervisorJob(),
// h ensureActive, l the context's job, o invokeOnCompletion.
package r7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a0_2 {
    private a0_2() {
    }

    public static p1_2 r(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if (context == null || (defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        p1_2 coroutine = new p1_2(CoroutineContextKt.newCoroutineContext(scope, context), true);
        coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
        return coroutine;
    }

    public static Object A(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object v(CoroutineContext context, Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(context, block);
    }

    public static w7.c_2 a(CoroutineContext context) {
        return new w7.c_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static CompletableJob b() {
        // SupervisorJob(Job) has a hidden twin that differs only in its return type; reflection
        // picks the CompletableJob one.
        try {
            return (CompletableJob) SupervisorKt.class.getMethod("SupervisorJob", Job.class).invoke(null, (Object) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void h(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static Job l(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static DisposableHandle o(Job job, boolean onCancelling, Function1 handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
