/*
 * A job that also yields a result, through await or getCompleted.
 */
package app.coroutines;

public interface Deferred extends CoroutineJob {
    Object await(a7.i continuation);

    Object getCompleted();
}
