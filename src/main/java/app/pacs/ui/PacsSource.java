package app.pacs.ui;

/** The search phase of the PACS screen: InitialPhase, PacsDone or PacsFailed. */
public interface PacsSource {
}
