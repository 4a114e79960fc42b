/*
 * Wraps a one-argument callback and the IncomingStudy it should receive so they can run as a
 * no-argument Function0. Calling invoke passes argument to target and returns Unit.INSTANCE.
 */
package app.pacs.ui;

import app.pacs.IncomingStudy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds a callback ([target]) to the [argument] it receives.
 */
public final class ActionCallback implements Function0 {
    public final int kind;
    public final Function1 target;
    public final IncomingStudy argument;

    public ActionCallback(Function1 target, IncomingStudy argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every branch, default included, makes the same target.invoke(argument) call, so kind
        // does not change what happens. A null target throws NullPointerException here.
        switch (kind) {
            case 0:
                {
                    target.invoke(argument);
                    break;
                }
            case 1:
                {
                    target.invoke(argument);
                    break;
                }
            default:
                {
                    target.invoke(argument);
                    break;
                }
        }
        // Whatever target returns is dropped, and Unit.INSTANCE stands in as the Object that
        // Function0 requires.
        return Unit.INSTANCE;
    }
}
