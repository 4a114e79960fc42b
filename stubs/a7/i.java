// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name: a real
// continuation whose m is create and o is invokeSuspend (either pair may be the one overridden).
// Receivers and completions that kotlinx.coroutines hands in are passed on as the types the
// decompiled lambdas cast them to.
package a7;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class i extends c_2 implements kotlin.coroutines.jvm.internal.SuspendFunction, h7.e_2 {
    private final int arity;

    public i(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public i(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    public y6.d_2 m(Object value, y6.d_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public y6.d_2 l(y6.d_2 completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return m(receiver(value), y6.d_2.of(completion));
    }

    @Override
    public Continuation create(Continuation completion) {
        return l(y6.d_2.of(completion));
    }

    @Override
    public Object o(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    public Object invoke(Object completion) {
        return ((h7.c_2) this).h(y6.d_2.of((Continuation) completion));
    }

    /** For lambdas written with invoke: f hands on to it (a lambda overrides one of the two). */
    @Override
    public Object f(Object value, Object completion) {
        return invoke(value, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return f(receiver(value), y6.d_2.of((Continuation) completion));
    }

    public Object invoke(Object first, Object value, Object completion) {
        return ((h7.f_2) this).d(first, receiver(value), y6.d_2.of((Continuation) completion));
    }

    /** Hands a receiver made by kotlinx.coroutines on as the shrunk type that lambdas cast it to. */
    private static Object receiver(Object value) {
        if (value instanceof kotlinx.coroutines.channels.ProducerScope) {
            return value;
        }
        if (value instanceof kotlinx.coroutines.CoroutineScope) {
            return r7.y_2.of((kotlinx.coroutines.CoroutineScope) value);
        }
        if (value instanceof kotlinx.coroutines.flow.FlowCollector) {
            return u7.h_2.of((kotlinx.coroutines.flow.FlowCollector) value);
        }
        if (value instanceof kotlinx.coroutines.flow.SharingCommand) {
            return u7.l0.of((kotlinx.coroutines.flow.SharingCommand) value);
        }
        return value;
    }
}
