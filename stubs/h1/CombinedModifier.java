// Stand-in for Compose UI's CombinedModifier: two modifier chains one after the other.
package h1;

import java.util.ArrayList;
import java.util.List;

public final class CombinedModifier implements ui.UiModifier {
    public final q_2 outer;
    public final q_2 inner;

    public CombinedModifier(q_2 outer, q_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    /**
     * Compose's CombinedModifier has no element list; this one gives outer's elements, then
     * inner's, the order foldIn visits.
     */
    @Override
    public List<q_2> elements() {
        List<q_2> all = new ArrayList<>(outer.elements());
        all.addAll(inner.elements());
        return all;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedModifier && ((CombinedModifier) o).outer.equals(outer) && ((CombinedModifier) o).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() * 31 + inner.hashCode();
    }
}
