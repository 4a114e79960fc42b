// Stand-in for kotlinx.coroutines.ChildHandle under its shrunk name: the link from a job to its
// parent.
package r7;

import kotlinx.coroutines.Job;

public final class n_2 {
    private final Job parent;

    public n_2(Job parent) {
        this.parent = parent;
    }

    public b1_2 getParent() {
        return b1_2.of(parent);
    }
}
