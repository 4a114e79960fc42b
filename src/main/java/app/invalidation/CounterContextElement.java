/*
 * Carries a continuation interceptor and an atomic counter that starts at zero, and is identified
 * by the shared static KEY. Methods f, i and p each pass this instance and their argument to a
 * static helper in u6.c_2 and wrap the result.
 */
package app.invalidation;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterContextElement implements y6.g_2 {
    public static final a4.c_2 KEY = new a4.c_2(17);
    public final kotlin.coroutines.ContinuationInterceptor element;

    public final AtomicInteger counter;

    public CounterContextElement(kotlin.coroutines.ContinuationInterceptor element) {
        this.element = element;
        this.counter = new AtomicInteger(0);
    }

    @Override
    public final y6.g_2 f(y6.h_2 key) {
        return y6.g_2.of(u6.c_2.d(this, key));
    }

    @Override
    public final y6.h_2 getKey() {
        return KEY;
    }

    @Override
    public final y6.i i(y6.h_2 key) {
        return y6.i.of(u6.c_2.g(this, key));
    }

    @Override
    public final y6.i p(y6.i other) {
        return y6.i.of(u6.c_2.i(this, other));
    }

    /**
     * Calls operation once, with the initial value and this instance, and returns what it returns.
     */
    @Override
    public final Object u(Object initial, h7.e_2 operation) {
        return operation.f(initial, this);
    }
}
