// Stand-in for kotlinx.coroutines.Job under its shrunk name: a is cancel, b is isActive.
package r7;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface b1_2 extends Job, y6.i {

    default void a(CancellationException cause) {
        cancel(cause);
    }

    default boolean b() {
        return isActive();
    }

    /** The job as this type: itself when it is one, else a JobRef handing on to it. */
    static b1_2 of(Job job) {
        return job == null || job instanceof b1_2 ? (b1_2) job : new JobRef(job);
    }
}
