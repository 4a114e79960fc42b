/*
 * A coroutine body that, when run, calls b() on the held resource if closeOnExit is set, and hands
 * any Throwable it raises to b_2.f so it does not escape. invoke builds a fresh copy through
 * create and runs it at once.
 */
package app.viewer.ui;

import h7.Function2;

import m1.n_2;

import r7.y_2;

import u3.b_2;

import u6.Unit;

import kotlin.coroutines.Continuation;

public final class ResourceReleaseContinuation extends a7.i implements Function2 {
    public Object scope;
    public final boolean closeOnExit;
    public final n_2 resource;

    public ResourceReleaseContinuation(boolean z, n_2 releasableResource, Continuation continuation) {
        super(2, continuation);
        this.closeOnExit = z;
        this.resource = releasableResource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the new instance's body on the spot and returns Unit whatever the body produced.
        ResourceReleaseContinuation resourceReleaseContinuation = (ResourceReleaseContinuation) create((y_2) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        resourceReleaseContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResourceReleaseContinuation resourceReleaseContinuation = new ResourceReleaseContinuation(this.closeOnExit, this.resource, continuation);
        // The new instance keeps closeOnExit and the resource, and stores the first argument as
        // its scope.
        resourceReleaseContinuation.scope = obj;
        return resourceReleaseContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        y_2 coroutineScope;
        b_2.l(obj);
        coroutineScope = (y_2) this.scope;
        // With closeOnExit false, the body does nothing after the b_2.l call.
        if (this.closeOnExit) {
            try {
                this.resource.b();
            } catch (Throwable th) {
                b_2.f(th);
            }
        }
        return Unit.INSTANCE;
    }
}
