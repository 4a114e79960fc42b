package app.browser;

import java.io.File;
import java.util.List;

import v0.s0_2;

import volumes.StorageEntry;

/** The file browser's back step, under the name its back button (FileTask and ActionTask tag 0) calls. */
public final class PaywallPresenter {
    private PaywallPresenter() {
    }

    /**
     * Goes up from the shown folder: from a storage root back to the list of storages (no path), else to
     * its parent folder, whose path the browser state holds.
     */
    public static void openFile(File directory, List roots, s0_2 selectedPath) {
        for (Object root : roots) {
            if (((StorageEntry) root).file.equals(directory)) {
                selectedPath.setValue(null);
                return;
            }
        }
        File parent = directory.getParentFile();
        selectedPath.setValue(parent == null ? null : parent.getAbsolutePath());
    }
}
