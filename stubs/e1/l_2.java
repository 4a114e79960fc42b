// Stand-in for the Compose runtime's SaveableStateRegistryImpl under its shrunk name: c holds the value
// providers by key (nothing is saved beyond the process here).
package e1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class l_2 {
    public final Map<Object, Object> c = new LinkedHashMap<>();
}
