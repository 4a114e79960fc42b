/*
 * File filter with two tests chosen by mode. Mode 1 accepts visible directories; mode 0 and any
 * other mode accept regular files whose names end in ".dcm".
 */
package app.pacs;

import app.runtime.NullChecks;
import app.strings.StringsJvmKt;

import java.io.File;
import java.io.FileFilter;

public final class StudyFileFilter implements FileFilter {
    // 1 accepts visible directories, any other mode accepts .dcm files
    public final int mode;

    public StudyFileFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File file) {
        switch (this.mode) {
            case 0: {
                // isFile is checked first, so a directory named "x.dcm" is rejected.
                if (!file.isFile()) {
                    return false;
                }
                String name = file.getName();
                NullChecks.checkNotNullExpressionValue("getName(...)", name);
                return StringsJvmKt.endsWith(name, ".dcm", false);
            }
            case 1: {
                if (!file.isDirectory()) {
                    return false;
                }
                String name = file.getName();
                NullChecks.checkNotNullExpressionValue("getName(...)", name);
                // Directories starting with a dot, such as ".cache", are skipped.
                return !StringsJvmKt.startsWith(name, ".", false);
            }
            default: {
                if (!file.isFile()) {
                    return false;
                }
                String name = file.getName();
                NullChecks.checkNotNullExpressionValue("getName(...)", name);
                return StringsJvmKt.endsWith(name, ".dcm", false);
            }
        }
    }
}
