/*
 * A scoped job, active from creation and attached to a parent, that caches whether any ancestor
 * reports isEmpty. After attachParent, the constructor follows parent handles upward while they
 * are IncompleteNode instances. It stops at the first job whose isEmpty is true or where the chain
 * ends. The result is fixed at construction and is what isEmpty returns.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class EmptyActiveState extends EventChannel {
    public final boolean isEmpty;

    public EmptyActiveState(CoroutineJob coroutineJob) {
        super(true);
        boolean empty;
        attachParent(coroutineJob);
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = EventChannel.parentHandleUpdater;
        NodeState nodeState = (NodeState) atomicReferenceFieldUpdater.get(this);
        JobNode jobNode = nodeState instanceof IncompleteNode ? (IncompleteNode) nodeState : null;
        if (jobNode != null) {
            // Example: if the parent reports false and the grandparent reports true, the loop
            // moves up once and stores true. If the parent's own handle is not an IncompleteNode,
            // the loop stops and stores false.
            EventChannel job = jobNode.job();
            // walk up the parent chain until one answers true or the chain ends
            while (true) {
                empty = job.isEmpty();
                if (!empty) {
                    NodeState nodeState2 = (NodeState) atomicReferenceFieldUpdater.get(job);
                    JobNode jobNode2 = nodeState2 instanceof IncompleteNode ? (IncompleteNode) nodeState2 : null;
                    if (jobNode2 != null) {
                        job = jobNode2.job();
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
        } else {
            // With no IncompleteNode parent handle the answer is false.
            empty = false;
        }
        this.isEmpty = empty;
    }

    @Override
    public final boolean isEmpty() {
        return this.isEmpty;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }
}
