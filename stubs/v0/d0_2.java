// Stand-in for the Compose runtime's DisposableEffectScope: the receiver of a DisposableEffect's block.
package v0;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;

public final class d0_2 {
    public static final d0_2 INSTANCE = new d0_2();

    private d0_2() {
    }

    /** onDispose */
    public DisposableEffectResult onDispose(Function0<?> block) {
        return block::invoke;
    }
}
