package app.download2;

/** A phase of a download; the selector's kinds 20 to 22 read only its constant name. */
public enum DownloadPhase {
}
