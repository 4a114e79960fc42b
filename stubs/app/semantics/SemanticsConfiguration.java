// Stand-in for Compose UI's SemanticsConfiguration under the name the code uses: the properties a semantics
// block sets (props, by property key), and whether it merges its descendants or replaces its children.
// m2.m_2's semantics element is one of these.
package app.semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsConfiguration implements m2.k_2 {
    public boolean isMergingDescendants;
    public boolean replacesChildren;
    public final Map<Object, Object> props = new LinkedHashMap<>();

    @Override
    public void b(m2.v_2 key, Object value) {
        props.put(key, value);
    }
}
