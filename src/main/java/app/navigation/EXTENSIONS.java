/*
 * A DicomSource over a content tree. It keeps a ContentUriSource root and the tree Uri, and hands
 * its suspending work to tasks built on itself, each passed with the caller's continuation to
 * a0_2.A together with y7.d_2.f. A scan builds a SuspendTask with variant 8 over the caller's
 * instance map and extraction sink. Reading one instance builds a ViewerTask with variant 4. The
 * fingerprint comes back as null at once, and close does nothing.
 */
package app.navigation;

import a7.i;

import android.net.Uri;

import app.dicom.task.SuspendTask;

import app.dicom2.DicomInstance;
import app.dicom2.DicomSource;
import app.dicom2.ExtractionSink;
import app.dicom2.SourceDescriptor;


import app.pacs.ViewerTask;

import app.source.ContentUriSource;

import app.transform.CodecRegistry;

import i7.k_2;

import r7.a0_2;
import r7.j0;

import v6.d0_2;

import y7.e_2;

import java.util.LinkedHashMap;
import java.util.Set;

public final class EXTENSIONS extends DicomSource {
    /**
     * Entries are lowercase and carry no leading dot; the set is built once, when the class loads.
     */
    public static final Set extensions = d0_2.k(new String[]{"exe", "dll", "inf", "ini", "txt", "htm", "html", "css", "js", "pdf", "xml", "jar", "cab", "msi", "ico", "png", "jpg", "jpeg", "gif", "bmp", "chm", "zip", "rar", "7z", "bat", "cmd", "sys", "mp4", "m4v", "mov", "mkv", "webm", "3gp", "avi", "mp3", "m4a", "ogg", "opus", "wav", "aac", "apk", "webp", "heic", "heif", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "odt", "json", "db"});
    public final ContentUriSource rootFile;
    public final Uri treeUri;

    public EXTENSIONS(SourceDescriptor sourceDescriptor, CodecRegistry codecRegistry, ContentUriSource contentUriSource, Uri uri) {
        super(sourceDescriptor, codecRegistry);
        k_2.f("treeUri", uri);
        this.rootFile = contentUriSource;
        this.treeUri = uri;
    }

    @Override
    public final void close() {
    }

    @Override
    public final Object computeFingerprint(kotlin.coroutines.Continuation<? super String> importContinuation) {
        // No fingerprint is computed; the null is returned directly, without suspending.
        return null;
    }

    @Override
    public final Object insertInstance(DicomInstance dicomInstance, kotlin.coroutines.Continuation<? super content.ContentReader> continuation) {
        e_2 coroutineDispatcher = j0.a;
        // UriArchiveSource makes this same call with variant 5, so this trailing number is what
        // separates the two source kinds.
        return a0_2.A(y7.d_2.f, new ViewerTask(this, dicomInstance, null, 4), continuation);
    }

    @Override
    public final Object scan(java.util.Map<String, DicomInstance> linkedHashMap, ExtractionSink extractionSink, kotlin.coroutines.Continuation<? super app.dicom2.ScanResult> importContinuation) {
        e_2 coroutineDispatcher = j0.a;
        return a0_2.A(y7.d_2.f, new SuspendTask(this, linkedHashMap, extractionSink, null, 8), importContinuation);
    }
}
