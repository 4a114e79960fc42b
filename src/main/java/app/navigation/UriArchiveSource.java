/*
 * A DicomSource over a list of content Uris, with a ContentUriSource root kept alongside. Each of
 * its three suspending operations builds a task on this source and passes it, with the caller's
 * continuation, to a0_2.A together with y7.d_2.f. A CoroutineTask yields the fingerprint, a
 * ViewerTask with variant 5 reads one instance, and a SuspendTask with variant 9 scans into the
 * caller's map and extraction sink. close does nothing.
 */
package app.navigation;

import a7.i;

import app.archive.ArchiveTask;

import app.dicom.task.SuspendTask;

import app.dicom2.DicomInstance;
import app.dicom2.DicomSource;
import app.dicom2.ExtractionSink;
import app.dicom2.SourceDescriptor;


import app.invalidation.CoroutineTask;

import app.pacs.ViewerTask;

import app.source.ContentUriSource;

import app.transform.CodecRegistry;

import i7.k_2;

import r7.a0_2;
import r7.j0;

import kotlin.Lazy;

import v6.d0_2;

import y7.e_2;

import java.util.LinkedHashMap;
import java.util.List;

public final class UriArchiveSource extends DicomSource {
    public final ContentUriSource rootFile;
    public final List uris;
    public final Lazy lazyIndex;

    public UriArchiveSource(SourceDescriptor sourceDescriptor, CodecRegistry codecRegistry, ContentUriSource contentUriSource, List list) {
        super(sourceDescriptor, codecRegistry);
        k_2.f("uris", list);
        this.rootFile = contentUriSource;
        this.uris = list;
        // ArchiveTask variant 4 builds the index behind Lazy, so that work waits until the value
        // is first asked for.
        this.lazyIndex = d0_2.f(new ArchiveTask(4, this));
    }

    @Override
    public final void close() {
    }

    @Override
    public final Object computeFingerprint(kotlin.coroutines.Continuation<? super String> importContinuation) {
        e_2 coroutineDispatcher = j0.a;
        return a0_2.A(y7.d_2.f, new CoroutineTask(this, null, 1), importContinuation);
    }

    @Override
    public final Object insertInstance(DicomInstance dicomInstance, kotlin.coroutines.Continuation<? super content.ContentReader> continuation) {
        e_2 coroutineDispatcher = j0.a;
        return a0_2.A(y7.d_2.f, new ViewerTask(this, dicomInstance, null, 5), continuation);
    }

    @Override
    public final Object scan(java.util.Map<String, DicomInstance> linkedHashMap, ExtractionSink extractionSink, kotlin.coroutines.Continuation<? super app.dicom2.ScanResult> importContinuation) {
        e_2 coroutineDispatcher = j0.a;
        return a0_2.A(y7.d_2.f, new SuspendTask(this, linkedHashMap, extractionSink, null, 9), importContinuation);
    }
}
