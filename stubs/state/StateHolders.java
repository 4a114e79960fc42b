// Stand-in for Compose runtime's mutableStateOf under an invented name, handing on to the Compose
// stand-in (v0.d_2.K).
package state;

import androidx.compose.runtime.SnapshotState;

public final class StateHolders {
    private StateHolders() {
    }

    public static SnapshotState stateOf(Object value, v0.n0 policy) {
        return v0.d_2.K(value, policy);
    }
}
