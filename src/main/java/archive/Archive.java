package archive;

import app.download.ExtractCallback;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** An opened ZIP, 7z or RAR archive: its file entries, each readable as a stream. */
public interface Archive extends Closeable {
    List<ArchiveEntry> getEntries() throws IOException;

    InputStream openEntry(ArchiveEntry entry) throws IOException;

    /** Hands every entry with its content to the callback, in archive order. */
    default void extractAll(ExtractCallback callback) throws IOException {
        for (ArchiveEntry entry : getEntries()) {
            try (InputStream input = openEntry(entry)) {
                callback.apply(entry, input);
            }
        }
    }
}
