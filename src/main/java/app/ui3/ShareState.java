package app.ui3;

/** The share panel's state: a study opened to share (OpenedState) or its copy ready to send (ShareReady). */
public interface ShareState {
}
