// Stand-in helpers shared by the Compose leaf libraries (foundation, material3, ui): a composable here
// emits one node of the tree (f2.f0_2) with its modifier chain, and composes its content lambdas inline.
// Nothing is measured or drawn; a node carries the text, content description and click that it shows.
package leaf;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Leaf {
    private Leaf() {
    }

    /** Emits one node with this modifier chain and composes its children (may be null). */
    public static void node(Composer composer, Object modifier, Runnable children) {
        composer.V();
        if (composer.O) {
            composer.l(f2.j_2.b);
        } else {
            composer.e0();
        }
        v0.d_2.S(f2.j_2.d, modifier instanceof h1.q_2 ? modifier : h1.n_2.a, composer);
        if (children != null) {
            children.run();
        }
        composer.p(true);
    }

    /** A node for a text. */
    public static void text(Composer composer, Object modifier, Object text) {
        node(composer, chain(modifier, new Text(text == null ? "" : text.toString())), null);
    }

    /** Runs a composable lambda that takes (composer, changed). */
    public static void content(Object lambda, Composer composer) {
        if (lambda != null) {
            ((Function2) lambda).invoke(composer, 0);
        }
    }

    /** Runs a composable lambda that takes (scope, composer, changed). */
    public static void content(Object lambda, Object scope, Composer composer) {
        if (lambda != null) {
            ((Function3) lambda).invoke(scope, composer, 0);
        }
    }

    /** Calls a () -> Unit callback. */
    public static void call(Object callback) {
        if (callback != null) {
            ((Function0) callback).invoke();
        }
    }

    /** Calls a (T) -> Unit callback. */
    public static void call(Object callback, Object value) {
        if (callback != null) {
            ((Function1) callback).invoke(value);
        }
    }

    /** modifier.then(element), with a null modifier the empty chain. */
    public static ui.UiModifier chain(Object modifier, h1.q_2 element) {
        h1.q_2 m = modifier instanceof h1.q_2 ? (h1.q_2) modifier : h1.n_2.a;
        return m.then(element);
    }

    /** The chain itself, with a null modifier the empty chain. */
    public static ui.UiModifier same(Object modifier) {
        return modifier instanceof ui.UiModifier ? (ui.UiModifier) modifier : chain(modifier, null);
    }

    public static ui.UiModifier click(Object modifier, Object onClick) {
        return onClick == null ? same(modifier) : chain(modifier, new Click(onClick));
    }

    public static ui.UiModifier describe(Object modifier, Object description) {
        return description == null ? same(modifier) : chain(modifier, new Description(description.toString()));
    }

    /** An element that shows a text. */
    public static class Text implements ui.UiModifier {
        public final String text;

        public Text(String text) {
            this.text = text;
        }

        @Override
        public String semanticsText() {
            return text;
        }
    }

    /** An element that gives a content description. */
    public static class Description implements ui.UiModifier {
        public final String description;

        public Description(String description) {
            this.description = description;
        }

        @Override
        public String semanticsDescription() {
            return description;
        }
    }

    /** An element that clicks: onClick is a () -> Unit. */
    public static class Click implements ui.UiModifier {
        public final Object onClick;

        public Click(Object onClick) {
            this.onClick = onClick;
        }

        @Override
        public Runnable semanticsClick() {
            return () -> call(onClick);
        }
    }

    /** An element that clicks and long-clicks: onLongClick is a () -> Unit too. */
    public static class LongClick extends Click {
        public final Object onLongClick;

        public LongClick(Object onClick, Object onLongClick) {
            super(onClick);
            this.onLongClick = onLongClick;
        }

        @Override
        public Runnable semanticsLongClick() {
            return () -> call(onLongClick);
        }
    }

    /** The element of a shown dialog, sheet or menu: the activity's back press calls its onDismissRequest (see Back). */
    public static class Dismiss implements ui.UiModifier {
        public final Object onDismissRequest;

        public Dismiss(Object onDismissRequest) {
            this.onDismissRequest = onDismissRequest;
        }
    }

    /** modifier with a dialog's Dismiss element. */
    public static ui.UiModifier dismiss(Object modifier, Object onDismissRequest) {
        return onDismissRequest == null ? same(modifier) : chain(modifier, new Dismiss(onDismissRequest));
    }

    /** An element that toggles: a click calls onValueChange with the other value. */
    public static class Toggle implements ui.UiModifier {
        public final boolean value;
        public final Object onValueChange;

        public Toggle(boolean value, Object onValueChange) {
            this.value = value;
            this.onValueChange = onValueChange;
        }

        @Override
        public Runnable semanticsClick() {
            return onValueChange == null ? null : () -> call(onValueChange, !value);
        }
    }

    /** A text field's element: its value is its text, and setValue hands a new value on. */
    public static class Field implements ui.UiModifier {
        public final Object value;
        public final Object onValueChange;

        public Field(Object value, Object onValueChange) {
            this.value = value;
            this.onValueChange = onValueChange;
        }

        @Override
        public String semanticsText() {
            return value == null ? "" : value.toString();
        }

        /** Types a new text into the field, as a String or a TextFieldValue like the value it holds. */
        public void setValue(String text) {
            call(onValueChange, value instanceof androidx.compose.ui.text.input.TextFieldValue ? new androidx.compose.ui.text.input.TextFieldValue(text) : text);
        }
    }
}
