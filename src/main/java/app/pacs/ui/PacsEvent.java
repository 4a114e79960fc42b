package app.pacs.ui;

/** A one-off event of the PACS screen: PacsMessage or PacsOpenViewer. */
public interface PacsEvent {
}
