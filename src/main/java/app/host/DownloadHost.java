package app.host;

/** What a dismissed download dialog finishes (DispatchAction kind 11 calls finish(null)). */
public interface DownloadHost {
    void finish(Object result);
}
