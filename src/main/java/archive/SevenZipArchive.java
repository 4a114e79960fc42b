/*
 * Opens a 7z archive over a file channel with commons-compress and serves its entries through the
 * Archive interface. ArchiveTask kind 2 builds the entry list lazily on first use, and the list is
 * then kept. Each item pairs the ArchiveEntry given to callers with the library's own entry, and
 * openEntry finds that pair by the entry's index. Failures to open or read become
 * ArchiveException, marked encrypted or corrupted.
 */
package archive;

import app.archive.ArchiveTask;

import archive.error.ArchiveException;
import archive.error.ErrorKind;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;

import org.apache.commons.compress.PasswordRequiredException;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

/** A 7z archive read through commons-compress from a file channel. */
public final class SevenZipArchive implements Archive {
    public final SevenZFile sevenZFile;
    public final Lazy entries;

    public SevenZipArchive(FileChannel channel) throws IOException {
        // PasswordRequiredException is caught before IOException because it is a subclass. In the
        // other order, encrypted archives would be reported as corrupted.
        try {
            this.sevenZFile = SevenZFile.builder().setSeekableByteChannel(channel).get();
        } catch (PasswordRequiredException e) {
            // If the open fails, no SevenZFile owns the channel, so it is closed here before the
            // error is thrown.
            channel.close();
            throw new ArchiveException(ErrorKind.ARCHIVE_ENCRYPTED, e.getMessage(), e);
        } catch (IOException e) {
            channel.close();
            throw new ArchiveException(ErrorKind.ARCHIVE_CORRUPTED, e.getMessage(), e);
        }
        // The pairs are built only when entries or a stream are first needed, so the constructor
        // does not read the entry list.
        this.entries = kotlin.LazyKt.lazy(new ArchiveTask(2, this));
    }

    @SuppressWarnings("unchecked")
    List<Pair<ArchiveEntry, SevenZArchiveEntry>> pairs() {
        return (List<Pair<ArchiveEntry, SevenZArchiveEntry>>) entries.getValue();
    }

    @Override
    public List<ArchiveEntry> getEntries() {
        // Each call returns a new list with the caller-facing half of every pair, in the same
        // order as pairs.
        List<ArchiveEntry> result = new ArrayList<>();
        for (Pair<ArchiveEntry, SevenZArchiveEntry> pair : pairs()) {
            result.add(pair.getFirst());
        }
        return result;
    }

    @Override
    public InputStream openEntry(ArchiveEntry entry) throws IOException {
        try {
            // entry.index must be the entry's position in this archive's pairs list. A password
            // needed at read time is reported as ARCHIVE_ENCRYPTED with the entry's path.
            return sevenZFile.getInputStream(pairs().get(entry.index).getSecond());
        } catch (PasswordRequiredException e) {
            throw new ArchiveException(ErrorKind.ARCHIVE_ENCRYPTED, entry.path, e);
        }
    }

    @Override
    public void close() throws IOException {
        // Closing releases the SevenZFile; streams from openEntry should not be used after this.
        sevenZFile.close();
    }
}
