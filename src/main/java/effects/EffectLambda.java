/*
 * Runs one of two LaunchedEffect bodies, chosen by kind, and each reads the current value of a
 * collected state. m builds a fresh copy with the same target, state and kind. f makes that copy
 * and runs its body with Unit. Kind 7 moves a NavController to a requested route, and every other
 * kind invokes an action once the server edit state reports done.
 */
package effects;

import app.pacs.ui.ServerEditState;

import functions.Action0;

import navigation.NavController;

import routing.RouteRequest;

import runtime.CollectedState;

/**
 * LaunchedEffect blocks told apart by kind: 7 shows the route that the app was asked for, 9 leaves
 * the server editor once the server is saved.
 */
public final class EffectLambda extends a7.i implements h7.e_2 {
    public final Object target;
    public final Object state;
    public final int kind;

    public EffectLambda(Object target, Object state, y6.d_2 completion, int kind) {
        super(2, completion);
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((EffectLambda) m(scope, (y6.d_2) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final y6.d_2 m(Object value, y6.d_2 completion) {
        return new EffectLambda(this.target, this.state, completion, this.kind);
    }

    @Override
    public final Object o(Object result) {
        u3.b_2.l(result);
        switch (this.kind) {
            case 7: {
                // A null request, meaning none has been made, leads to no navigation.
                RouteRequest request = (RouteRequest) ((CollectedState) this.state).getValue();
                NavController nav = (NavController) this.target;
                g4.k_2 current = nav.currentEntry.getValue();
                // A request for the route already shown changes nothing.
                if (request != null && (current == null || !request.route.equals(current.destination.route))) {
                    nav.navigate(request.route, true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any kind other than 7 lands here and expects the state to hold a
                // ServerEditState. While done is false, the action is not invoked.
                if (((ServerEditState) ((CollectedState) this.state).getValue()).done) {
                    ((Action0) this.target).invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
