// Stand-in for kotlin.io.FileTreeWalk under the name f7.FileTreeWalk, with the constructor that
// its callers use; the walk is kotlin-stdlib's File.walk.
package f7;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;

public final class FileTreeWalk implements kotlin.sequences.Sequence<File> {
    private final kotlin.io.FileTreeWalk walk;

    public FileTreeWalk(File start, FileWalkDirection direction, Object unused) {
        this.walk = kotlin.io.FilesKt.walk(start, direction);
    }

    @Override
    public Iterator<File> iterator() {
        return walk.iterator();
    }
}
