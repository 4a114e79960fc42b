package app.dicom2;

/** Receives the progress of a source scan. */
public interface ExtractionSink {
    void onProgress(ScanProgress progress);
}
