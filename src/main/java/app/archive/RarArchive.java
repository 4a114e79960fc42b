/*
 * Opens a RAR or RAR5 archive from a FileChannel through the native 7-Zip binding and serves its
 * entries as files extracted into a cache directory. The constructor loads the native library,
 * opens the archive and sets up the lazily built entry list. openEntry and openEntrySource first
 * resolve the requested entry with findEntry, then extractToFile either reuses a cached file or
 * extracts one with extractSlow. extractAll instead runs one native extract over all entries
 * through ArchiveExtractCallback, which shares mutable slots with this class. Native errors become
 * ArchiveException, and failureKind tells RAR failures from RAR5 failures.
 */
package app.archive;

import i7.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import net.sf.sevenzipjbinding.ArchiveFormat;
import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.PropID;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;

import kotlin.Lazy;

import archive.Archive;
import archive.ArchiveEntry;
import archive.ArchiveFormat2;
import archive.error.ArchiveException;
import archive.error.ErrorKind;

import cache.CacheDirectory;

import content.ContentReader;
import content.ChannelRandomAccess;

import app.download.ExtractCallback;

import logging.AppLog;

public final class RarArchive implements Archive {

    /**
     * The archive owns this channel: it is closed when opening fails and again in close.
     */
    public final FileChannel channel;

    public final ArchiveFormat2 format;

    public final CacheDirectory cache;

    public final String sourceKey;

    public final IInArchive archive;

    /**
     * RAR5_FAILED for RAR5 archives, RAR_FAILED for every other format; used for native errors and
     * unsupported methods.
     */
    public final ErrorKind failureKind;

    /**
     * The entry list is computed on the first getValue. getEntries, findEntry and extractAll all
     * read the same list.
     */
    public final Lazy entries;

    /**
     * If loading or opening throws SevenZipException or ArchiveException, the channel is closed
     * before the error propagates, so the caller must not use it afterwards.
     */
    public RarArchive(FileChannel channel, ArchiveFormat2 format, CacheDirectory cache, String sourceKey) throws IOException {
        Intrinsics.f("sourceKey", sourceKey);
        this.channel = channel;
        this.format = format;
        this.cache = cache;
        this.sourceKey = sourceKey;
        this.failureKind = format == ArchiveFormat2.RAR5 ? ErrorKind.RAR5_FAILED : ErrorKind.RAR_FAILED;
        try {
            NativeLoader.INSTANCE.loadNative();
            ArchiveFormat sevenZipFormat = format == ArchiveFormat2.RAR5 ? ArchiveFormat.RAR5 : ArchiveFormat.RAR;
            IInArchive inArchive = SevenZip.openInArchive(sevenZipFormat, new FileChannelInStream(channel));
            ExecutorService executorService = AppLog.executor;
            AppLog.info("RAR", format + " opened: items=" + inArchive.getNumberOfItems());
            this.archive = inArchive;
            this.entries = v6.d0_2.f(new ArchiveTask(0, this));
        } catch (SevenZipException e) {
            ExecutorService executorService2 = AppLog.executor;
            AppLog.error("RAR", this.format + " open failed", e);
            this.channel.close();
            throw new ArchiveException(this.failureKind, e.getMessage(), e);
        } catch (ArchiveException e2) {
            this.channel.close();
            throw e2;
        }
    }

    @Override
    public final void close() throws IOException {
        FileChannel fileChannel = this.channel;
        try {
            this.archive.close();
        } catch (SevenZipException unused) {
        } catch (Throwable th) {
            fileChannel.close();
            throw th;
        }
        fileChannel.close();
    }

    @Override
    public final List<ArchiveEntry> getEntries() throws ArchiveException {
        try {
            // the lazy initializer may throw SevenZipException without declaring it
            if (false) {
                throw (SevenZipException) null;
            }
            return (List) this.entries.getValue();
        } catch (SevenZipException e) {
            throw new ArchiveException(this.failureKind, e.getMessage(), e);
        }
    }

    /**
     * Gives random access to an entry's extracted copy. The RandomAccessFile is handed over
     * together with its channel, so the returned reader holds both.
     */
    public final ContentReader openEntrySource(ArchiveEntry archiveEntry) throws IOException {
        File fileExtractToFile = extractToFile(findEntry(archiveEntry));
        RandomAccessFile randomAccessFile = new RandomAccessFile(fileExtractToFile, "r");
        FileChannel channel = randomAccessFile.getChannel();
        i7.Intrinsics.e("getChannel(...)", channel);
        return new ChannelRandomAccess(channel, randomAccessFile);
    }

    @Override
    public final InputStream openEntry(ArchiveEntry archiveEntry) throws IOException {
        ArchiveEntry archiveEntryFindEntry = findEntry(archiveEntry);
        return new FileInputStream(extractToFile(archiveEntryFindEntry));
    }

    @Override
    public final void extractAll(final ExtractCallback extractCallback) {
        try {
            int iO;
            List<ArchiveEntry> entries = getEntries();
            Iterator<ArchiveEntry> it = entries.iterator();
            while (it.hasNext()) {
                // Every entry is checked before anything is extracted, so one encrypted entry
                // fails the whole call with ARCHIVE_ENCRYPTED and writes no output.
                checkNotEncrypted(it.next());
            }
            iO = v6.z_2.o(v6.o_2.v(entries, 10));
            if (iO < 16) {
                iO = 16;
            }
            LinkedHashMap linkedHashMap = new LinkedHashMap(iO);
            // The callback looks entries up by their native index. If two entries share an index,
            // the later one replaces the earlier in this map.
            for (Object obj : entries) {
                linkedHashMap.put(Integer.valueOf(((ArchiveEntry) obj).index), obj);
            }
            final LinkedHashMap map = linkedHashMap;
            // These four slots are shared with the callback. The third holds the output stream
            // currently open, and the fourth holds a Throwable the callback recorded.
            final ObjectRef objectRef = new ObjectRef();
            final ObjectRef objectRef2 = new ObjectRef();
            final ObjectRef objectRef3 = new ObjectRef();
            final ObjectRef objectRef4 = new ObjectRef();
            ArchiveExtractCallback archiveExtractCallback = new ArchiveExtractCallback(map, objectRef, objectRef2, this, objectRef3, objectRef4, extractCallback);
            ExecutorService executorService = AppLog.executor;
            int size = entries.size();
            Iterator<ArchiveEntry> it2 = entries.iterator();
            long j2 = 0;
            // The total is only used for the debug line. Negative sizes count as 0, so sizes 100,
            // -1 and 50 log "150 bytes".
            while (it2.hasNext()) {
                long j3 = it2.next().size;
                if (j3 < 0) {
                    j3 = 0;
                }
                j2 += j3;
            }
            AppLog.debug("RAR", "Extracting " + size + " entries, " + j2 + " bytes");
            try {
                IInArchive iInArchive = this.archive;
                Iterator<ArchiveEntry> it3 = entries.iterator();
                ArrayList arrayList = new ArrayList(v6.o_2.v(entries, 10));
                while (it3.hasNext()) {
                    arrayList.add(Integer.valueOf(it3.next().index));
                }
                // Passing false runs a real extraction rather than a test pass. The indexes are
                // collected in entry-list order.
                iInArchive.extract(v6.m_2.d0(arrayList), false, archiveExtractCallback);
            } catch (SevenZipException e) {
                ExecutorService executorService2 = AppLog.executor;
                // An error the callback recorded takes priority over the SevenZipException it
                // caused. It is logged and rethrown as is.
                Throwable th = (Throwable) objectRef4.element;
                AppLog.error("RAR", "Extraction aborted", th == null ? e : th);
                Throwable th2 = (Throwable) objectRef4.element;
                if (th2 != null) {
                    throw th2;
                }
                throw new ArchiveException(this.failureKind, e.getMessage(), e);
            } finally {
                // Closes the stream the callback left open if extraction stopped mid-entry,
                // whether or not an exception was thrown.
                FileOutputStream fileOutputStream = (FileOutputStream) objectRef3.element;
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
            // The native extract can return normally even though the callback recorded an error,
            // so the slot is checked again here.
            Throwable th3 = (Throwable) objectRef4.element;
            if (th3 != null) {
                throw th3;
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions unwrapped even though extractAll declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Matches on both index and path first. If nothing matches, it falls back to the first entry
     * with the same path, so an entry whose index differs still resolves. An unknown path gives
     * SOURCE_NOT_FOUND.
     */
    public final ArchiveEntry findEntry(ArchiveEntry archiveEntry) throws ArchiveException {
        String str = archiveEntry.path;
        List<ArchiveEntry> entries = (List) this.entries.getValue();
        Object next = null;
        Object next3 = null;
        Iterator<ArchiveEntry> it0 = entries.iterator();
        while (true) {
            if (!it0.hasNext()) {
                break;
            }
            Object next5 = it0.next();
            ArchiveEntry archiveEntry2 = (ArchiveEntry) next5;
            if (archiveEntry2.index == archiveEntry.index && i7.Intrinsics.a(archiveEntry2.path, str)) {
                next3 = next5;
                break;
            }
        }
        ArchiveEntry archiveEntry3 = (ArchiveEntry) next3;
        if (archiveEntry3 != null) {
            return archiveEntry3;
        }
        Iterator<ArchiveEntry> it = ((List<ArchiveEntry>) this.entries.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next6 = it.next();
            if (i7.Intrinsics.a(((ArchiveEntry) next6).path, str)) {
                next = next6;
                break;
            }
        }
        ArchiveEntry archiveEntry4 = (ArchiveEntry) next;
        if (archiveEntry4 != null) {
            return archiveEntry4;
        }
        throw new ArchiveException(ErrorKind.SOURCE_NOT_FOUND, str, 4);
    }

    /**
     * The cache is keyed by sourceKey and entry path. Extraction goes to a temp file, and only an
     * OK result is committed.
     */
    public final File extractToFile(ArchiveEntry archiveEntry) throws IOException {
        String str = archiveEntry.path;
        CacheDirectory cacheDirectory = this.cache;
        String str2 = this.sourceKey;
        // A cached copy is returned without touching the archive, so the encryption check and
        // extraction are skipped.
        File fileD = cacheDirectory.findCached(str2, str, archiveEntry.size);
        if (fileD != null) {
            return fileD;
        }
        try {
            checkNotEncrypted(archiveEntry);
        } catch (SevenZipException e) {
            throw sneakyThrow(e);
        }
        File fileF = cacheDirectory.newTempFile(str2, str);
        ExtractOperationResult extractOperationResultExtractSlow;
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(fileF);
            try {
                extractOperationResultExtractSlow = this.archive.extractSlow(archiveEntry.index, new ExtractOutStream(fileOutputStream, 0));
            } catch (Throwable th) {
                f.a_2.i(fileOutputStream, th);
                throw th;
            }
            fileOutputStream.close();
        } catch (SevenZipException e) {
            // The partial temp file is removed so that nothing half-written can be committed.
            fileF.delete();
            throw new ArchiveException(this.failureKind, e.getMessage(), e);
        }
        // A non-OK result maps to an error kind through toException, and the temp file is deleted
        // first.
        if (extractOperationResultExtractSlow != ExtractOperationResult.OK) {
            fileF.delete();
            i7.Intrinsics.c(extractOperationResultExtractSlow);
            throw toException(extractOperationResultExtractSlow, str);
        }
        // Returns whatever file the cache gives back for this source and path, not the temp file
        // itself.
        return cacheDirectory.commit(str2, str);
    }

    /**
     * Only a Boolean TRUE property counts as encrypted. A null or non-Boolean value lets the entry
     * through.
     */
    public final void checkNotEncrypted(ArchiveEntry archiveEntry) throws ArchiveException, SevenZipException {
        Object property = this.archive.getProperty(archiveEntry.index, PropID.ENCRYPTED);
        if (i7.Intrinsics.a((Boolean) (property instanceof Boolean ? property : null), Boolean.TRUE)) {
            throw new ArchiveException(ErrorKind.ARCHIVE_ENCRYPTED, archiveEntry.path, 4);
        }
    }

    /**
     * WRONG_PASSWORD maps to ARCHIVE_ENCRYPTED. UNAVAILABLE and UNEXPECTED_END map to
     * ARCHIVE_MULTIVOLUME. UNSUPPORTEDMETHOD maps to the format's failureKind. Every other result
     * maps to ARCHIVE_CORRUPTED. Except for the first, the message joins the path and the result.
     */
    public final ArchiveException toException(ExtractOperationResult extractOperationResult, String str) {
        int i;
        switch (extractOperationResult) {
            case WRONG_PASSWORD:
                return new ArchiveException(ErrorKind.ARCHIVE_ENCRYPTED, str, 4);
            case UNAVAILABLE:
            case UNEXPECTED_END:
                i = 4;
                return new ArchiveException(ErrorKind.ARCHIVE_MULTIVOLUME, str + ": " + extractOperationResult, i);
            case UNSUPPORTEDMETHOD:
                return new ArchiveException(this.failureKind, str + ": " + extractOperationResult, 4);
            default:
                return new ArchiveException(ErrorKind.ARCHIVE_CORRUPTED, str + ": " + extractOperationResult, 4);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
