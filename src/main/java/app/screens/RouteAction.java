/*
 * A one-argument callback that turns its argument into a route for d0_2.m. Kinds 0 and 2 read a
 * Long, so 42 gives "viewer/42"; kind 1 and any other kind read a String.
 */
package app.screens;

import g4.d0_2;

import h7.c_2;

import u6.p_2;

public final class RouteAction implements c_2 {
    public final int kind;
    public final d0_2 navigator;

    public RouteAction(d0_2 navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object h(Object value) {
        String str;
        switch (this.kind) {
            case 0:
                d0_2.m(this.navigator, "viewer/" + ((Long) value).longValue(), null, 6);
                return p_2.a;
            case 1:
                str = (String) value;
                // A null String gives "pacs/server/new". ScreenContent's server editor branch
                // turns a "serverId" of "new" back into null.
                d0_2.m(this.navigator, "pacs/server/".concat(str == null ? "new" : str), null, 6);
                return p_2.a;
            case 2:
                d0_2.m(this.navigator, "viewer/" + ((Long) value).longValue(), null, 6);
                return p_2.a;
            default:
                str = (String) value;
                d0_2.m(this.navigator, "pacs/server/".concat(str == null ? "new" : str), null, 6);
                return p_2.a;
        }
    }
}
