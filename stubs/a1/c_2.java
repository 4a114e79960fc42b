// Stand-in for the Compose runtime's copy of kotlinx.collections.immutable's PersistentHashMap under its shrunk
// name: a map that no one changes in place; e its size, f the empty map.
package a1;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class c_2 extends AbstractMap<Object, Object> {
    public static final c_2 f = new c_2(Collections.emptyMap());

    private final Map<Object, Object> entries;
    public final int e;

    public c_2(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
        this.e = entries.size();
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
