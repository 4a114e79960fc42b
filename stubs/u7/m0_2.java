// Stand-in for kotlinx.coroutines.flow.SharingStarted under its shrunk name: a(kind) gives the real
// strategy, 0 Eagerly, 1 Lazily, 2 WhileSubscribed().
package u7;

import kotlinx.coroutines.flow.SharingStarted;

public final class m0_2 {
    private m0_2() {
    }

    public static SharingStarted a(int kind) {
        switch (kind) {
            case 0:
                return SharingStarted.Companion.getEagerly();
            case 1:
                return SharingStarted.Companion.getLazily();
            default:
                return SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        }
    }
}
