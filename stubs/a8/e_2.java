// Stand-in for kotlinx.coroutines.sync.MutexImpl under its shrunk name (an unlocked Mutex),
// handing on to kotlinx-coroutines.
package a8;

public final class e_2 extends kotlinx.coroutines.sync.MutexImpl {
    public e_2() {
        super(false);
    }
}
