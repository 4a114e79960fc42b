/*
 * Ties an archive and a cache directory to the DicomSource contract. close shuts only the archive.
 * insertInstance and scan each build an ArchiveSourceLambda holding this source, one argument and
 * a distinct selector value, and pass it with the caller's continuation to a0_2.A. The fingerprint
 * is the sourceId fixed at construction.
 */
package app.dicom2;

import app.transform.CodecRegistry;
import archive.Archive;
import archivework.ArchiveSourceLambda;
import cache.CacheDirectory;
import java.io.IOException;
import java.util.LinkedHashMap;
import r7.a0_2;
import r7.j0;

/** A [DicomSource] backed by an [Archive]. */
public final class ArchiveSource extends DicomSource {
  public final Archive archive;
  public final CacheDirectory reader;
  public final a8.e_2 channel;

  public final String sourceId;

  public ArchiveSource(SourceDescriptor descriptor, CodecRegistry dispatcher, Archive archive, CacheDirectory reader, String sourceId) {
    super(descriptor, dispatcher);
    this.archive = archive;
    this.reader = reader;
    this.sourceId = sourceId;
    // The channel is created here, once per source, rather than passed in.
    this.channel = new a8.e_2();
  }

  @Override
  public final void close() throws IOException {
    archive.close();
  }

  @Override
  public final Object insertInstance(DicomInstance instance, kotlin.coroutines.Continuation<? super content.ContentReader> completion) {
    y7.e_2 context = j0.a;
    return a0_2.A(
            y7.d_2.f,
            new ArchiveSourceLambda(this, instance, null, 12),
            completion);
  }

  @Override
  public final Object scan(java.util.Map<String, DicomInstance> known, ExtractionSink sink, kotlin.coroutines.Continuation<? super ScanResult> completion) {
    y7.e_2 context = j0.a;

    return a0_2.A(
            y7.d_2.f,
            new ArchiveSourceLambda(this, sink, null, 13),
            completion);
  }

    @Override
    public final Object computeFingerprint(kotlin.coroutines.Continuation<? super String> completion) {
        // Nothing suspends here: the stored id comes back at once, and it is the same value on
        // every call.
        return sourceId;
    }
}
