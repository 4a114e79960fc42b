// Stand-in for kotlinx.coroutines.Job.Key under its shrunk name: e is the real key.
package r7;

import kotlinx.coroutines.Job;

public final class v_2 {
    public static final Job.Key e = Job.Key;

    private v_2() {
    }
}
