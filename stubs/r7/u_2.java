// Stand-in for kotlinx.coroutines.CoroutineDispatcher under its shrunk name: a dispatcher that
// hands its work to a real kotlinx dispatcher; G is limitedParallelism.
package r7;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class u_2 extends app.coroutines.DecodeDispatcher implements y6.i {

    public u_2(CoroutineDispatcher target) {
        super(target);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        target.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        target.dispatchYield(context, block);
    }

    public u_2 G(int parallelism) {
        return new u_2(target.limitedParallelism(parallelism, null));
    }

    @Override
    public String toString() {
        return target.toString();
    }
}
