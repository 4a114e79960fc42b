// Stand-in for kotlin.coroutines.CoroutineContext.Key under its shrunk name; of() lets a key of
// kotlin or kotlinx be handed on as this type, and unwrap() gives the real key back for lookups.
package y6;

import kotlin.coroutines.CoroutineContext;

public interface h_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {

    @SuppressWarnings({"unchecked", "rawtypes"})
    static h_2 of(CoroutineContext.Key key) {
        if (key == null || key instanceof h_2) {
            return (h_2) key;
        }
        return Wrapped.ALL.computeIfAbsent(key, Wrapped::new);
    }

    @SuppressWarnings("rawtypes")
    static CoroutineContext.Key unwrap(CoroutineContext.Key key) {
        return key instanceof Wrapped ? ((Wrapped) key).key : key;
    }

    @SuppressWarnings("rawtypes")
    final class Wrapped implements h_2 {
        // One wrapper a key, so that shrunk code can compare keys by identity as it does.
        private static final java.util.Map<CoroutineContext.Key, Wrapped> ALL = new java.util.concurrent.ConcurrentHashMap<>();

        final CoroutineContext.Key key;

        Wrapped(CoroutineContext.Key key) {
            this.key = key;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Wrapped ? key.equals(((Wrapped) other).key) : key.equals(other);
        }

        @Override
        public int hashCode() {
            return key.hashCode();
        }
    }
}
