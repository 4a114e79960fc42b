// Stand-in for kotlinx.coroutines.Job.Key under its shrunk name: e is the real key as y6.h_2.
package r7;

import kotlinx.coroutines.Job;

public final class v_2 {
    public static final y6.h_2 e = y6.h_2.of(Job.Key);

    private v_2() {
    }
}
