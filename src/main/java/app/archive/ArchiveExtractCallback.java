/*
 * Extracts archive entries through 7-Zip-JBinding into a cache directory and passes each extracted
 * file to a handler. For each item the library calls getStream, then writes the bytes, then calls
 * setOperationResult. The two calls share state through the ObjectRef holders: getStream records
 * the entry, the cached file and the open output stream, and setOperationResult uses and clears
 * them. Entries already in the cache are read from there, and their extracted bytes are thrown
 * away. A failure is stored in errHolder and thrown as a plain "aborted" SevenZipException, so
 * callers must read errHolder for the real cause.
 */
package app.archive;

import archive.ArchiveEntry;

import cache.CacheDirectory;

import app.compose.AppHelpers;

import app.download.ExtractCallback;

import image.ImageData;
import image.ImageDecoder;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

import net.sf.sevenzipjbinding.ExtractAskMode;
import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.IArchiveExtractCallback;
import net.sf.sevenzipjbinding.ISequentialOutStream;
import net.sf.sevenzipjbinding.SevenZipException;

public final class ArchiveExtractCallback implements IArchiveExtractCallback {
    public ArchiveExtractCallback(LinkedHashMap entries, ObjectRef currentItem, ObjectRef currentFile, RarArchive params, ObjectRef outStream, ObjectRef errHolder, ExtractCallback handler) {
        this.entries = entries;
        this.currentItem = currentItem;
        this.currentFile = currentFile;
        this.params = params;
        this.outStream = outStream;
        this.errHolder = errHolder;
        this.handler = handler;
    }
    public final RarArchive params;
    public final ObjectRef currentFile;
    public final ObjectRef currentItem;
    /**
     * Keyed by archive item index. getStream looks it up with a boxed Integer, so keys of any
     * other type never match and those items are skipped.
     */
    public final LinkedHashMap entries;
    public final ExtractCallback handler;
    public final ObjectRef outStream;
    public final ObjectRef errHolder;

    @Override
    public void setTotal(long total) {
    }

    @Override
    public void setCompleted(long completeValue) {
    }

    @Override
    public ISequentialOutStream getStream(int index, ExtractAskMode extractAskMode) throws SevenZipException {
        String sourceKey = params.sourceKey;
        CacheDirectory cache = params.cache;
        // A null stream makes the library skip the item's data. This happens in test and skip
        // modes and also for indexes that are not in entries.
        if (extractAskMode != ExtractAskMode.EXTRACT) {
            return null;
        }
        ArchiveEntry entry = (ArchiveEntry) entries.get(index);
        if (entry == null) return null;
        String propertyValuePath = entry.path;
        currentItem.element = entry;
        // currentFile stays null when there is no cached copy, and setOperationResult uses that to
        // decide where to read from.
        File file = cache.findCached(sourceKey, propertyValuePath, entry.size);
        currentFile.element = file;
        if (file != null) {
            // Already cached: the extracted bytes are discarded.
            return new TransferCurveStream(0);
        } else {
            FileOutputStream out;
            try {
                out = new FileOutputStream(cache.pathFor(sourceKey, propertyValuePath));
            } catch (FileNotFoundException e) {
                throw new SevenZipException("Cannot write " + propertyValuePath, e);
            }
            // Kept so setOperationResult can close it after the library finishes writing.
            outStream.element = out;
            return new ExtractOutStream(out, 1);
        }
    }

    @Override
    public void prepareOperation(ExtractAskMode extractAskMode) {
    }

    @Override
    public void setOperationResult(ExtractOperationResult result) throws SevenZipException {
        RarArchive params = this.params;
        String sourceKey = params.sourceKey;
        CacheDirectory cache = params.cache;
        ArchiveEntry entry = (ArchiveEntry) currentItem.element;
        // No entry means getStream skipped this item, so there is nothing to close or pass on.
        if (entry == null) return;
        String propertyValuePath = entry.path;
        // Cleared before any further work so the next item does not see this entry.
        currentItem.element = null;
        FileOutputStream stream = (FileOutputStream) outStream.element;
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                this.errHolder.element = e;
                throw new SevenZipException("aborted");
            }
        }
        outStream.element = null;
        ExtractOperationResult ok = ExtractOperationResult.OK;
        ObjectRef errHolder = this.errHolder;
        if (result != ok) {
            // Removes the partial output before the mapped error is recorded.
            cache.pathFor(sourceKey, propertyValuePath).delete();
            errHolder.element = params.toException(result, propertyValuePath);
            throw new SevenZipException("aborted");
        }
        Throwable th;
        try {
            File file = (File) currentFile.element;
            // A fresh extraction leaves currentFile null, so the file is looked up in the cache by
            // the entry path.
            if (file == null) {
                file = cache.createFile(sourceKey, propertyValuePath);
            }
            File src = file;
            // The handler gets its own stream. If the handler fails, the stream is closed with the
            // error suppressed onto it, and the error goes on to the outer catch.
            FileInputStream input = new FileInputStream(src);
            try {
                handler.apply(entry, input);
            } catch (Throwable it) {
                AppHelpers.closeSuppressed(input, it);
                throw it;
            }
            input.close();
            // A second stream is opened because the handler has already read the first one, and
            // decoding must start from the first byte.
            FileInputStream input_3 = new FileInputStream(src);
            ImageData type;
            try {
                type = ImageDecoder.decode(input_3);
            } catch (Throwable it2) {
                AppHelpers.closeSuppressed(input_3, it2);
                throw it2;
            }
            input_3.close();
            // Only DICOM files are kept.
            if (type != ImageData.DICOM) {
                // Cached files are deleted here too, after the handler has read them.
                src.delete();
            }
            return;
        } catch (Throwable th6) {
            th = th6;
        }
        // Any throwable from opening files, the handler or the decoder is kept here, because the
        // thrown exception carries only "aborted".
        errHolder.element = th;
        throw new SevenZipException("aborted");
    }
}
