/*
 * Draws the back icon with the localized back label, unless the flag bits and composer.y() lead to
 * composer.M() instead.
 */
package app.browser;

import app.dateinput.f4_2;

import ru.angiografist.viewer.R;

public final class BackButtonContent implements h7.e_2 {
    public static final BackButtonContent instance = new BackButtonContent();

    @Override
    public Object f(Object obj, Object obj2) {
        v0.o_2 composer = (v0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
            f4_2.b(f.a_2.p(), f.a_2.G(R.string.back, composer), null, 0L, composer, 0, 12);
        } else {
            composer.M();
        }
        return u6.p_2.a;
    }
}
