// Stand-in for kotlinx.coroutines.android.HandlerContext under its shrunk name: hands its work to
// the real Dispatchers.Main (kotlinx-coroutines-android, Android's main looper); i is immediate.
package s7;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class d_2 extends r7.u_2 {
    public final d_2 i;

    public d_2(MainCoroutineDispatcher main) {
        super(main);
        this.i = new d_2(main.getImmediate(), null);
    }

    private d_2(MainCoroutineDispatcher immediate, Void unused) {
        super(immediate);
        this.i = this;
    }

    static d_2 main() {
        return new d_2(Dispatchers.getMain());
    }
}
