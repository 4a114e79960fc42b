package archive;

import app.download.ExtractCallback;

import content.ContentReader;

import content.ChannelRandomAccess;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/** An opened ZIP, 7z or RAR archive: its file entries, each readable as a stream or at random. */
public interface Archive extends Closeable {
    List<ArchiveEntry> getEntries() throws IOException;

    InputStream openEntry(ArchiveEntry entry) throws IOException;

    /** The entry copied into a temporary file read at random; the file goes when the reader closes. */
    default ContentReader openEntrySource(ArchiveEntry entry) throws IOException {
        File file = File.createTempFile("entry", ".bin");
        try (InputStream in = openEntry(entry)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        return new ChannelRandomAccess(raf.getChannel(), () -> {
            raf.close();
            file.delete();
        });
    }

    /** Hands every entry with its content to the callback, in archive order. */
    default void extractAll(ExtractCallback callback) throws IOException {
        for (ArchiveEntry entry : getEntries()) {
            try (InputStream input = openEntry(entry)) {
                callback.apply(entry, input);
            }
        }
    }
}
