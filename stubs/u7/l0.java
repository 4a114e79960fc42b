// Stand-in for kotlinx.coroutines.flow.SharingCommand under its shrunk name.
package u7;

public enum l0 {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE;

    public static l0 of(kotlinx.coroutines.flow.SharingCommand command) {
        return command == null ? null : valueOf(command.name());
    }
}
