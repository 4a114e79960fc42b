/*
 * Stores a mode and a target, and b() picks its call by mode. The g4.d0_2 constructor sets mode 1
 * and passes false to super, so b() calls n() on the target. The h7.c_2 constructor sets mode 0
 * and passes true, so b() calls h(this).
 */
package app.ui.actions;

import app.ui.actions.y_2;

public final class PendingCallback extends y_2 {
    public final int mode;
    public final Object target;

    public PendingCallback(g4.d0_2 callback) {
        super(false);
        mode = 1;
        target = callback;
    }

    @Override
    public final void b() {
        switch (mode) {
            case 0: {
                ((h7.c_2) target).h(this);
                break;
            }
            default: {
                ((g4.d0_2) target).n();
                break;
            }
        }
    }

    public PendingCallback(h7.c_2 block) {
        super(true);
        mode = 0;
        target = (i7.l_2) block;
    }
}
