// Stand-in for kotlinx.coroutines.JobSupport under its shrunk name: e reads a job's parent handle
// from the real job.
package r7;

import kotlinx.coroutines.Job;

public interface i1_2 extends b1_2 {

    interface Field {
        Object get(Object job);
    }

    Field e = job -> {
        Job parent = ((Job) job).getParent();
        return parent == null ? null : new n_2(parent);
    };
}
