package app.splash;

/**
 * Condition the splash screen waits on.
 */
public interface DrawGate {
    /**
     * Returns true if the condition is still unmet (the splash should keep showing).
     */
    boolean isReady();
}
