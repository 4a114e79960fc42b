package app.pacs.ui;

/** The error of a transfer: PacsErrorState or LocalError. */
public interface ErrorState {
}
