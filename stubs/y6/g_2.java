// Stand-in for kotlin.coroutines.CoroutineContext.Element under its shrunk name. The real
// members work as Kotlin's defaults do; the shrunk ones (f, i, p, u) are the element's own.
package y6;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a Kotlin context element so that its get, minusKey, equality and hash forward to it, while
 * fold and plus keep the interface defaults and so see the wrapper rather than the element.
 */
public interface g_2 extends i, CoroutineContext.Element {

    @Override
    h_2 getKey();

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    static g_2 of(CoroutineContext.Element element) {
        if (element == null || element instanceof g_2) {
            return (g_2) element;
        }
        return new g_2() {
            @Override
            public h_2 getKey() {
                return h_2.of(element.getKey());
            }

            @Override
            public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
                return element.get(key);
            }

            @Override
            public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
                return element.minusKey(key);
            }

            @Override
            public boolean equals(Object other) {
                return element.equals(other);
            }

            @Override
            public int hashCode() {
                return element.hashCode();
            }
        };
    }
}
