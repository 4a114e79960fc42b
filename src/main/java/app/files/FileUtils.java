package app.files;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** File helpers. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The entries of dir, or an empty list when dir is null or not a readable directory. */
    public static List<File> listChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        return children == null ? Collections.emptyList() : Arrays.asList(children);
    }
}
