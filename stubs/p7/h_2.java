// Stand-in for kotlin.sequences.SequenceBuilderIterator under its shrunk name (kotlin-stdlib's own
// class is package-private): the iterator of a sequence{} block, whose step f is the suspended
// block; each hasNext resumes it until it yields a value or ends.
package p7;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class h_2 extends kotlin.sequences.SequenceScope implements Iterator, Continuation<kotlin.Unit> {
    private static final int NOT_READY = 0, MANY = 1, READY = 2, DONE = 3;

    private int state = NOT_READY;
    private Object nextValue;
    private Iterator nextIterator;
    public Continuation f;

    @Override
    public boolean hasNext() {
        while (true) {
            if (state == READY) return true;
            if (state == DONE) return false;
            if (state == MANY) {
                if (nextIterator.hasNext()) return true;
                nextIterator = null;
            }
            // Set to done before resuming, where kotlin-stdlib sets a failed state: if the block
            // throws, later hasNext calls here return false instead of throwing
            // IllegalStateException.
            state = DONE;
            Continuation step = f;
            f = null;
            step.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        if (state == MANY) return nextIterator.next();
        state = NOT_READY;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public Object yield(Object value, Continuation continuation) {
        nextValue = value;
        state = READY;
        f = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public Object yieldAll(Iterator iterator, Continuation continuation) {
        if (!iterator.hasNext()) return kotlin.Unit.INSTANCE;
        nextIterator = iterator;
        state = MANY;
        f = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void resumeWith(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        state = DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
