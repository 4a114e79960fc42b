/*
 * Opens a ZIP archive over a file channel with the commons-compress ZipFile and serves its entries
 * through the Archive interface. ArchiveTask kind 3 builds the entry list lazily on first use and
 * keeps it as pairs of caller-facing and library entries. openEntry finds the pair by index and
 * checks each entry before reading it. Unlike the 7z reader, encryption is detected per entry
 * rather than when the archive opens.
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

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

/** A ZIP archive read through commons-compress from a file channel; entries in physical order. */
public final class ZipArchive implements Archive {
    public final ZipFile zipFile;
    public final Lazy entries;

    public ZipArchive(FileChannel channel) throws IOException {
        try {
            this.zipFile = ZipFile.builder().setSeekableByteChannel(channel).get();
        } catch (IOException e) {
            // If the open fails, no ZipFile owns the channel, so it is closed here and any
            // IOException is reported as ARCHIVE_CORRUPTED.
            channel.close();
            throw new ArchiveException(ErrorKind.ARCHIVE_CORRUPTED, e.getMessage(), e);
        }
        // The entry pairs are built on the first call to getEntries or openEntry, not while the
        // archive opens.
        this.entries = kotlin.LazyKt.lazy(new ArchiveTask(3, this));
    }

    @SuppressWarnings("unchecked")
    List<Pair<ArchiveEntry, ZipArchiveEntry>> pairs() {
        return (List<Pair<ArchiveEntry, ZipArchiveEntry>>) entries.getValue();
    }

    @Override
    public List<ArchiveEntry> getEntries() {
        // Each call returns a new list with the caller-facing half of every pair.
        List<ArchiveEntry> result = new ArrayList<>();
        for (Pair<ArchiveEntry, ZipArchiveEntry> pair : pairs()) {
            result.add(pair.getFirst());
        }
        return result;
    }

    @Override
    public InputStream openEntry(ArchiveEntry entry) throws IOException {
        ZipArchiveEntry zipEntry = pairs().get(entry.index).getSecond();
        // Encrypted entries are rejected before any data is read and reported as ARCHIVE_ENCRYPTED
        // with the entry's path.
        if (zipEntry.getGeneralPurposeBit().usesEncryption()) {
            throw new ArchiveException(ErrorKind.ARCHIVE_ENCRYPTED, entry.path, 4);
        }
        // When commons-compress cannot decode an entry's data, the failure is reported as
        // corrupted. For example, an entry "a/b.dcm" gives the message "a/b.dcm: unsupported
        // method".
        if (!zipFile.canReadEntryData(zipEntry)) {
            throw new ArchiveException(ErrorKind.ARCHIVE_CORRUPTED, entry.path + ": unsupported method", 4);
        }
        return zipFile.getInputStream(zipEntry);
    }

    @Override
    public void close() throws IOException {
        // Closing the ZipFile ends access to every entry and any stream opened from it.
        zipFile.close();
    }
}
