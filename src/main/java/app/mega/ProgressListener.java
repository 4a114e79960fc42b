package app.mega;

/** Callback for download progress notifications. */
public interface ProgressListener {
    /**
     * Called with the number of bytes written so far and the total expected bytes, which
     * may be `null`.
     */
    void onProgress(long bytesWritten, Long totalBytes);
}
