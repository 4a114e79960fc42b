// Stand-in for the Compose runtime's PersistentCompositionLocalMap: the composition locals in force
// at a place in the composition.
package v0;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import java.util.HashMap;
import java.util.Map;

public class c1_2 {
    public static final app.runtime.ComposerHolder EMPTY_MAP = new app.runtime.ComposerHolder(new HashMap<>());

    final Map<CompositionLocal<?>, Object> values;

    protected c1_2(Map<CompositionLocal<?>, Object> values) {
        this.values = values;
    }

    public Object get(CompositionLocal<?> local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    /** This map with the given ProvidedValues added. */
    public app.runtime.ComposerHolder plus(Object[] provided) {
        Map<CompositionLocal<?>, Object> next = new HashMap<>(values);
        if (provided != null) {
            for (Object o : provided) {
                ProvidedValue<?> pv = (ProvidedValue<?>) o;
                next.put(pv.local, pv.value);
            }
        }
        return new app.runtime.ComposerHolder(next);
    }
}
