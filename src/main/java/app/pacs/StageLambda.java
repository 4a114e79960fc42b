/*
 * Coroutine block for PacsReceiverManager whose three stages all do the same work: rethrow any
 * failure in the resume value, call owner.rebuildIndex() and return Unit. invoke builds a fresh
 * copy through create and runs it immediately. invoke then returns Unit whatever that run returns.
 * The stages differ only in how invoke casts its first argument, which is never used afterwards.
 */
package app.pacs;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.dicom.move.ReceivedInstance;
import app.errors.ErrorReporter;
import app.functions.Function2;
import kotlin.Unit;
import app.suspend.ContinuationBase;

public final class StageLambda extends ContinuationBase implements Function2 {
    /**
     * Fixed at construction; create maps every value above 1 to 2.
     */
    public final int stage;
    public final PacsReceiverManager owner;

    public StageLambda(final PacsReceiverManager owner, final Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.stage) {
            case 0: {
                // Stage 0 expects a ReceivedInstance as its first argument; a different type fails
                // the cast here before any work.
                StageLambda lambda = (StageLambda)this.create((ReceivedInstance)o, (Continuation)o2);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is discarded, so a suspension marker from it would
                // not reach the caller.
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StageLambda lambda = (StageLambda)this.create((CoroutineScope)o, (Continuation)o2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                StageLambda lambda = (StageLambda)this.create((CoroutineScope)o, (Continuation)o2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.stage) {
            case 0:
                return new StageLambda(this.owner, continuation, 0);
            case 1:
                return new StageLambda(this.owner, continuation, 1);
            default:
                return new StageLambda(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.stage) {
            case 0: {
                ErrorReporter.throwOnFailure(o);
                // Each invocation rebuilds the owner's index once; there is no batching between
                // calls.
                this.owner.rebuildIndex();
                return Unit.INSTANCE;
            }
            case 1: {
                ErrorReporter.throwOnFailure(o);
                this.owner.rebuildIndex();
                return Unit.INSTANCE;
            }
            default: {
                ErrorReporter.throwOnFailure(o);
                this.owner.rebuildIndex();
                return Unit.INSTANCE;
            }
        }
    }
}
