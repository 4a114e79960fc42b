// Stand-in for the Compose runtime's Recomposer.State.
package v0;

public enum h1_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
