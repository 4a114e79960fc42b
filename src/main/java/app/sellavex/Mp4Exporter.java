/*
 * Exports an MP4 file either into the shared Movies collection through MediaStore or to a file
 * name that is not yet taken in a directory. exportToMediaStore inserts a pending MediaStore row
 * and opens a truncating stream on it. It then streams the file through writeMp4, closes the
 * stream, clears the pending flag and returns the row's URI together with whether fast start was
 * applied. writeMp4 first tries Mp4Faststart.process and falls back to a plain byte copy when that
 * throws Mp4FormatException. Of the instance fields, only context is read here, to reach the
 * ContentResolver.
 */
package app.sellavex;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import app.compose.AppHelpers;
import app.coroutines.DecodeDispatcher;
import app.dicom2.DicomSource;
import app.export.ExportResult;
import app.mp4.Mp4FormatException;
import app.mp4.Mp4Faststart;
import app.runtime.Intrinsics;
import app.stream.StreamUtils;
import strings.StringUtils;
import logging.AppLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Mp4Exporter {
    public final Context context;
    public final DecodeDispatcher decodeDispatcher;
    public final DicomSource source;

    public Mp4Exporter(Context context, DicomSource source, DecodeDispatcher decodeDispatcher) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("source", source);
        Intrinsics.checkNotNullParameter("decodeDispatcher", decodeDispatcher);
        this.context = context;
        this.source = source;
        this.decodeDispatcher = decodeDispatcher;
    }

    // The pending MediaStore entry is removed again if any step after the insert fails.
    public static final ExportResult exportToMediaStore(Mp4Exporter mp4Exporter, File file) throws IOException {
        boolean writeMp4;
        ContentResolver contentResolver = mp4Exporter.context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", file.getName());
        contentValues.put("mime_type", "video/mp4");
        contentValues.put("relative_path", Environment.DIRECTORY_MOVIES + "/Ангиографист");
        // A pending entry stays hidden from other apps until is_pending is set back to 0 after the
        // stream has been closed.
        contentValues.put("is_pending", 1);
        Uri insert = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (insert == null) {
            throw new IllegalStateException("MediaStore insert failed");
        }
        OutputStream openOutputStream;
        try {
            // Mode "wt" opens the entry for writing and truncates anything already there.
            openOutputStream = contentResolver.openOutputStream(insert, "wt");
            Intrinsics.checkNotNull(openOutputStream);
        } catch (Throwable error) {
            contentResolver.delete(insert, null, null);
            throw error;
        }
        try {
            writeMp4 = Mp4Exporter.writeMp4(file, openOutputStream);
        } catch (Throwable error) {
            // The throw below always lands in the inner catch, so the row is deleted whichever
            // throwable finally propagates, whether from writing or from closing.
            try {
                AppHelpers.closeSuppressed(openOutputStream, error);
                throw error;
            } catch (Throwable closeError) {
                contentResolver.delete(insert, null, null);
                throw closeError;
            }
        }
        try {
            // Closing comes before clearing is_pending so the entry becomes visible only once
            // every byte is flushed; a failure here or in the update also deletes the row.
            openOutputStream.close();
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("is_pending", 0);
            contentResolver.update(insert, contentValues2, null, null);
            String uri = insert.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", uri);
            return new ExportResult(uri, writeMp4);
        } catch (Throwable error) {
            contentResolver.delete(insert, null, null);
            throw error;
        }
    }

    /**
     * Keeps name if it is free, otherwise tries base_2.mp4, base_3.mp4 and so on. For example,
     * "scan.mp4" with scan.mp4 and scan_2.mp4 present gives scan_3.mp4, and "clip" with clip
     * present gives clip_2.mp4.
     */
    public static final File uniqueFile(Mp4Exporter mp4Exporter, File dir, String name) {
        String baseName = StringUtils.removeSuffix(name, ".mp4");
        File candidate = new File(dir, name);
        int i = 2;
        while (candidate.exists()) {
            candidate = new File(dir, baseName + "_" + i + ".mp4");
            i++;
        }
        return candidate;
    }

    // Returns false when fast start could not be applied and the file was copied unchanged.
    public static boolean writeMp4(File file, OutputStream outputStream) throws IOException {
        try {
            // Writes the fast-start rearranged MP4 straight into outputStream.
            Mp4Faststart.process(file, outputStream);
            return true;
        } catch (Mp4FormatException e) {
            AppLog.warn("SellaVex", "Fast start not applied; exporting the encoder output as is", e);
            // The fallback copies the file's bytes unchanged in 8192-byte chunks.
            FileInputStream input = new FileInputStream(file);
            try {
                StreamUtils.copyStream(input, outputStream, 8192);
            } catch (Throwable error) {
                // On a copy failure the input is closed with the error before rethrowing; on
                // success it is closed below.
                AppHelpers.closeSuppressed(input, error);
                throw error;
            }
            input.close();
            return false;
        }
    }
}
