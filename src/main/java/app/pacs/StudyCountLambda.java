/*
 * Three-argument coroutine block that pairs a LoadingState with the size of a list. Each invoke
 * fills a new instance, so calls share no state.
 */
package app.pacs;

import kotlin.coroutines.Continuation;
import app.errors.ErrorReporter;
import app.functions.Function3;
import app.lang.DoublePair;
import kotlin.Unit;
import app.suspend.ContinuationBase;

import java.util.List;

public final class StudyCountLambda extends ContinuationBase implements Function3 {
    public LoadingState source;
    public List items;

    public StudyCountLambda(final int arity, final Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // A new instance per call keeps source and items apart when invocations overlap.
        final StudyCountLambda studyCountLambda = new StudyCountLambda(3, (Continuation)o3);
        studyCountLambda.source = (LoadingState)o;
        studyCountLambda.items = (List)o2;
        return studyCountLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ErrorReporter.throwOnFailure(o);
        // items must be non-null; its size is boxed into the pair, for example 4 items gives
        // (source, 4).
        return new DoublePair(this.source, new Integer(this.items.size()));
    }
}
