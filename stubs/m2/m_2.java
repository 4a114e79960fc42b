// Stand-in for Compose UI's SemanticsModifierKt under its shrunk name: a is Modifier.semantics { }. The
// block runs when the element is made; its content description is what the node gives.
package m2;

public final class m_2 {
    public static ui.UiModifier a(h1.q_2 modifier, boolean mergeDescendants, Object properties) {
        Element element = new Element(properties);
        element.isMergingDescendants = mergeDescendants;
        return leaf.Leaf.chain(modifier, element);
    }

    /** The semantics element: the configuration its block set. */
    public static final class Element extends app.semantics.SemanticsConfiguration implements ui.UiModifier {
        public Element(Object block) {
            leaf.Leaf.call(block, this);
        }

        @Override
        public String semanticsDescription() {
            Object description = props.get(s_2.a);
            if (description == null) {
                description = props.get(s_2.b);
            }
            return description == null ? null : description.toString();
        }
    }
}
