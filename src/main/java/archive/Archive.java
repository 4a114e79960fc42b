package archive;

import app.download.ExtractCallback;

import content.ContentReader;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** An opened ZIP, 7z or RAR archive: its file entries, each readable as a stream or at random. */
public interface Archive extends Closeable {
    List<ArchiveEntry> getEntries() throws IOException;

    InputStream openEntry(ArchiveEntry entry) throws IOException;

    ContentReader openEntrySource(ArchiveEntry entry) throws IOException;

    /** Hands every entry with its content to the callback, in archive order. */
    void extractAll(ExtractCallback callback) throws IOException;
}
