package androidx.lifecycle;

import org.dcm4che3.net.Association;

import app.dicom.move.DicomClient;

/**
 * Runnables told apart by [kind]: 3 deletes the temporary copies when the app starts, 8 aborts an
 * association, 9 shows the soft keyboard for the focused view (posted by CompositeDelegate.restoreFocus).
 */
public final class y_2 implements Runnable {
    public final int kind;
    public final Object target;

    public y_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The setting "delete temporary files on close": copies left from the last run go.
                app.dicom.DicomAppContainer container = ((com.lanrovik.dicomviewer.CoronaryApp) target).getContainer();
                f7.FilesKt.X(container.cacheStore.root);
                f7.FilesKt.X(((cache.CacheDirectory) container.downloader.cache).root);
                return;
            case 8:
                DicomClient.abortQuietly((Association) target);
                return;
            case 9:
                android.view.View view = (android.view.View) target;
                ((android.view.inputmethod.InputMethodManager) view.getContext()
                        .getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            default:
                throw new IllegalArgumentException("y_2 kind " + kind);
        }
    }
}
