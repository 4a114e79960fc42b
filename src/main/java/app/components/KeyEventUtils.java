package app.components;

import app.ui.MultiSectionLambda;

/** A card that a tap opens, with its padding and column content; the clear icon (a plain placeholder vector). */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    public static void clickableCard(h1.q_2 modifier, h7.a_2 onClick, x.k0 padding, d1.b_2 content, v0.o_2 composer, int changed) {
        composer.T(-1730418547);
        leaf.Leaf.node(composer, leaf.Leaf.click(modifier, onClick), () -> leaf.Leaf.content(content, x.u_2.a, composer));
        v0.g1_2 scope = composer.s();
        if (scope != null) {
            scope.d = new MultiSectionLambda(modifier, onClick, padding, content, changed, 0);
        }
    }

    public static t1.f_2 clearIcon() {
        return t1.f_2.placeholder("Filled.Clear");
    }
}
