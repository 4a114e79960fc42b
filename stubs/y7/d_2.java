// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler under its shrunk name: f hands
// its work to the real Dispatchers.IO.
package y7;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends r7.u_2 {
    public static final d_2 f = new d_2();

    private d_2() {
        super(Dispatchers.getIO());
    }
}
