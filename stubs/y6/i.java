// Stand-in for kotlin.coroutines.CoroutineContext under its shrunk name: f is get, i is minusKey,
// p is plus and u is fold, each handing on to the real context; of() wraps a real context.
package y6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * f, i and p unwrap keys and rewrap their results through of(), which turns a context element into
 * a g_2 wrapper and forwards each member of any other context.
 */
public interface i extends CoroutineContext, app.context.CoroutineContextHolder,
        coroutinecontext.CoroutineContextHolder {

    @SuppressWarnings("unchecked")
    default g_2 f(h_2 key) {
        CoroutineContext.Element element = get(h_2.unwrap(key));
        return element == null ? null : g_2.of(element);
    }

    default i i(h_2 key) {
        return of(minusKey(h_2.unwrap(key)));
    }

    default i p(i other) {
        return of(plus(other));
    }

    default Object u(Object initial, h7.e_2 operation) {
        return fold(initial, operation);
    }

    static i of(CoroutineContext context) {
        if (context == null || context instanceof i) {
            return (i) context;
        }
        if (context instanceof CoroutineContext.Element) {
            return g_2.of((CoroutineContext.Element) context);
        }
        return new i() {
            @Override
            public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
                return context.get(key);
            }

            @Override
            public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
                return context.minusKey(key);
            }

            @Override
            public boolean equals(Object other) {
                return context.equals(other);
            }

            @Override
            public int hashCode() {
                return context.hashCode();
            }

            @Override
            public String toString() {
                return context.toString();
            }
        };
    }
}
