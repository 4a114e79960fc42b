// Stand-in for Compose UI's SemanticsModifierKt under its shrunk name: a is Modifier.semantics { }. The
// block runs when the element is made; its content description is what the node gives.
package m2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class m_2 {
    public static ui.UiModifier a(h1.q_2 modifier, boolean mergeDescendants, Object properties) {
        return leaf.Leaf.chain(modifier, new Element(properties));
    }

    /** The semantics element: the properties its block set. */
    public static final class Element implements ui.UiModifier, k_2 {
        public final Map<String, Object> properties = new LinkedHashMap<>();

        public Element(Object block) {
            leaf.Leaf.call(block, this);
        }

        @Override
        public void b(v_2 key, Object value) {
            properties.put(key.name, value);
        }

        @Override
        public String semanticsDescription() {
            Object description = properties.get(s_2.a.name);
            if (description == null) {
                description = properties.get(s_2.b.name);
            }
            return description == null ? null : description.toString();
        }
    }
}
