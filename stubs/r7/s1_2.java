// Stand-in for runInterruptible's ThreadState (kotlinx.coroutines) under its shrunk name: the
// state (0 working, 1 finished, 2 interrupting, 3 interrupted) moves through updater j; i is the
// cancellation handle; invoke interrupts the blocked thread once; m clears the interrupt.
package r7;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

public final class s1_2 implements Function1<Throwable, Unit> {
    public static final AtomicIntegerFieldUpdater<s1_2> j =
            AtomicIntegerFieldUpdater.newUpdater(s1_2.class, "state");

    private volatile int state;
    private final Thread target = Thread.currentThread();
    public DisposableHandle i;

    public static void n(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }

    public void m() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (j.compareAndSet(this, 0, 1)) {
                    if (i != null) {
                        i.dispose();
                    }
                    return;
                }
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else if (current != 2) {
                n(current);
            }
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return Unit.INSTANCE;
            }
            if (j.compareAndSet(this, 0, 2)) {
                target.interrupt();
                state = 3;
                return Unit.INSTANCE;
            }
        }
    }
}
