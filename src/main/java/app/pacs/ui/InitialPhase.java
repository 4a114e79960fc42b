package app.pacs.ui;

/** No search has run yet, or the last one was reset. */
public final class InitialPhase implements PacsSource {
    public static final InitialPhase INSTANCE = new InitialPhase();

    private InitialPhase() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
