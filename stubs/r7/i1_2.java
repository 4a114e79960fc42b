// Stand-in for kotlinx.coroutines.JobSupport under its shrunk name. d reads a job's state (x0_2
// while it has not completed, else its result) and e its parent handle, from the real job.
package r7;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public interface i1_2 extends b1_2 {

    interface Field {
        Object get(Object job);
    }

    Field d = job -> {
        Job real = (Job) job;
        if (!real.isCompleted()) {
            return x0_2.ACTIVE;
        }
        return real instanceof JobSupport ? ((JobSupport) real).getState$kotlinx_coroutines_core() : null;
    };

    Field e = job -> {
        Job parent = ((Job) job).getParent();
        return parent == null ? null : new n_2(parent);
    };
}
