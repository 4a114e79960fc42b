// Stand-in for kotlin.io.FilesKt under the name f7.FilesKt: X is deleteRecursively.
package f7;

public final class FilesKt {
    public static boolean X(java.io.File file) {
        return kotlin.io.FilesKt.deleteRecursively(file);
    }
}
