// Stand-in for the Compose runtime's CompositionLocal: a key whose value the composition provides
// (CompositionLocalProvider) and the code reads (consume), with a default from its factory.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public class CompositionLocal<T> {
    private final Function0<? extends T> defaultFactory;

    public CompositionLocal(Function0<? extends T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public T defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    /** The value in the current composition (CompositionLocal.current). */
    @SuppressWarnings("unchecked")
    public T getCurrent() {
        Composer c = Composer.CURRENT.get();
        return c == null ? defaultValue() : (T) c.k(this);
    }

    /** provides */
    public ProvidedValue<T> provides(T value) {
        return new ProvidedValue<>(this, value);
    }

    /** provides */
    public ProvidedValue<T> a(T value) {
        return provides(value);
    }
}
