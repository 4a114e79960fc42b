// Stand-in for Compose UI's Modifier (androidx.compose.ui.Modifier): an ordered chain of elements that
// a node keeps. Nothing is measured or drawn; an element may carry a text, a content description and a
// click handler so that the screen can be read and clicked (see f2.f0_2).
package h1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface q_2 {

    /** The elements of this chain, outermost first. */
    default List<q_2> elements() {
        return Collections.singletonList(this);
    }

    /** The text this element shows, or null. */
    default String semanticsText() {
        return null;
    }

    /** The content description this element gives, or null. */
    default String semanticsDescription() {
        return null;
    }

    /** The click handler of this element, or null. */
    default Runnable semanticsClick() {
        return null;
    }

    /** The long-click handler of this element, or null. */
    default Runnable semanticsLongClick() {
        return null;
    }

    default ui.UiModifier then(q_2 other) {
        if (other == null || other.elements().isEmpty()) {
            return (ui.UiModifier) (elements().isEmpty() && !(this instanceof ui.UiModifier) ? n_2.a : this instanceof ui.UiModifier ? this : new CombinedModifier(this, n_2.a));
        }
        if (elements().isEmpty()) {
            return other instanceof ui.UiModifier ? (ui.UiModifier) other : new CombinedModifier(n_2.a, other);
        }
        return new CombinedModifier(this, other);
    }

    /** then */
    default ui.UiModifier f(q_2 other) {
        return then(other);
    }

    /** Folds the chain's elements from the outside in. */
    static List<q_2> flatten(q_2 modifier) {
        return modifier == null ? Collections.emptyList() : new ArrayList<>(modifier.elements());
    }
}
