/*
 * One Function2 class serves as three composable bodies chosen by kind. Each body passes
 * f.a_2.G(target, composer) to a drawing call, unless the flag check sends it to composer.M()
 * instead.
 */
package app.viewer.ui;

import h7.Function2;

import app.dateinput.f4_2;
import app.dateinput.w8;

import u6.Unit;

import v0.o_2;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final int target;

    /**
     * The argument order is target first, then kind.
     */
    public ComposeLambda(int target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                o_2 composer = (o_2) obj;
                // The low two bits of the second argument are tested: a value such as 6 (6 & 3 is
                // 2), together with composer.y() returning true, runs composer.M() in place of the
                // call.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    f4_2.b(m0.e_2.A(), f.a_2.G(this.target, composer), null, 0L, composer, 0, 12);
                }
                return Unit.INSTANCE;
            case 1:
                o_2 composer2 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    f4_2.b(d8.a_2.t(), f.a_2.G(this.target, composer2), null, 0L, composer2, 0, 12);
                }
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 takes this branch.
            default:
                o_2 composer3 = (o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.M();
                } else {
                    w8.b(f.a_2.G(this.target, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
