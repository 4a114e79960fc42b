/*
 * Emits y4_2.m(content, null, null, composer, 6) from f(composer, flags). The call is skipped only
 * when the low two flag bits equal 2 and composer.y() is true; then composer.M() is called
 * instead.
 */
package app.ui3;

import app.dateinput.b8_2;
import app.dateinput.y4_2;

public final class ScaffoldContent implements h7.e_2 {
    public final b8_2 content;
    public final int kind;

    public ScaffoldContent(b8_2 content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // All three branches make the same call: 0, 1 and any other value. So kind does not change
        // what is drawn. Flags 3 gives 3 & 3 = 3, which is not 2, so the call runs whatever y()
        // returns.
        switch (this.kind) {
            case 0: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    y4_2.m(this.content, null, null, composer, 6);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            case 1: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    y4_2.m(this.content, null, null, composer, 6);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
            default: {
                v0.o_2 composer = (v0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.y()) {
                    y4_2.m(this.content, null, null, composer, 6);
                } else {
                    composer.M();
                }
                return u6.p_2.a;
            }
        }
    }
}
