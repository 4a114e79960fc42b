/*
 * Base for sources that are scanned into DicomInstances. Subclasses supply fingerprinting,
 * instance insertion and scanning, while this class keeps the current instance list and answers
 * series and study queries over it. open passes an InstanceWorkLambda carrying the instance to
 * a0_2.A along with the continuation. parseInstance is the shared per-entry step: it probes the
 * stream's format, reads DICOM entries with DicomReader and records skips and errors in a
 * ScanCounters.
 */
package app.dicom2;

import app.transform.CodecRegistry;
import archive.error.ArchiveException;
import dicom.pixel.DicomFrameInfo;
import dicom.pixel.DicomReader;
import image.ImageData;
import image.ImageDecoder;
import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import r7.a0_2;
import r7.j0;
import work.InstanceWorkLambda;

/** A source that can be scanned into [DicomInstance]s. */
public abstract class DicomSource implements Closeable {
  public final SourceDescriptor descriptor;
  public final CodecRegistry dispatcher;

  /** Instances currently known for this source. */
  public volatile List<DicomInstance> instances = v6.u_2.d;

  public DicomSource(SourceDescriptor descriptor, CodecRegistry dispatcher) {
    this.descriptor = descriptor;
    this.dispatcher = dispatcher;
  }

  /** Returns the identifier of this source. */
  public abstract Object computeFingerprint(kotlin.coroutines.Continuation<? super String> completion);


  public abstract Object insertInstance(
      DicomInstance instance, kotlin.coroutines.Continuation<? super content.ContentReader> completion);

  public abstract Object scan(
      java.util.Map<String, DicomInstance> known,
      ExtractionSink sink,
      kotlin.coroutines.Continuation<? super ScanResult> completion);

  public final Object open(final DicomInstance instance, kotlin.coroutines.Continuation<? super dicom.pixel.PixelDataReader> completion) {
    y7.e_2 context = j0.a;

    return a0_2.A(
            y7.d_2.f,
            new InstanceWorkLambda(this, instance, null, 3),
            completion);
  }

  /**
   * Matches on seriesInstanceUid alone; the study UID is not checked. The result is sorted with
   * EntryUtils.ORDER.
   */
  public final List instancesInSeries(final Series series) {
    ArrayList destination = new ArrayList();
    Iterator<?> iterator = ((Iterable) instances).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      DicomInstance candidate = (DicomInstance) element;
      String seriesInstanceUid = series.seriesInstanceUid;
      if (i7.k_2.a(candidate.seriesInstanceUid, seriesInstanceUid)) {
        destination.add(element);
      }
    }
    return v6.m_2.Z(destination, EntryUtils.ORDER);
  }

  public final List instancesInStudy(final StudySummary summary){
    ArrayList destination = new ArrayList();
    Iterator<?> iterator = ((Iterable) instances).iterator();
    while (iterator.hasNext()) {
      Object element = iterator.next();
      DicomInstance candidate = (DicomInstance) element;
      String studyInstanceUid = summary.studyInstanceUid;
      if (i7.k_2.a(candidate.studyInstanceUid, studyInstanceUid)) {
        destination.add(element);
      }
    }
    // The study's matching instances are not returned themselves: they are handed to
    // EntryUtils.summarizeSeries, and its result is returned.
    return EntryUtils.summarizeSeries((List<DicomInstance>) destination);
  }


  /** Parses one entry's [input] into an instance, or returns null and updates [counters]. */
  public static final DicomInstance parseInstance(
      String entryKey, long entrySize, long entryModified, InputStream input, ScanCounters counters)
      throws IOException {
    i7.k_2.f("entryKey", entryKey);

    i7.k_2.f("input", input);
    i7.k_2.f("counters", counters);
    InputStream bufferedInput;
    ImageData format;
    DicomFrameInfo info;
    try {

      int readerFlags = DicomReader.FLAG_NONE;
      bufferedInput = input;
      // A stream without mark support is wrapped in a 64 KiB BufferedInputStream so the probe
      // below can be rewound.
      if (!bufferedInput.markSupported()) {
        bufferedInput = new BufferedInputStream(bufferedInput, 64 * 1024);
      }
      // Allow rewinding after the format probe.
      bufferedInput.mark(272);
      format = ImageDecoder.detectFormat(bufferedInput);
      // The mark is only guaranteed for 272 bytes, so detectFormat must read no further for reset
      // to rewind reliably; after the reset, DicomReader sees the entry from its first byte.
      bufferedInput.reset();
      if (format != ImageData.DICOM) {
        info = null;
      } else {
        info = DicomReader.read(bufferedInput);
      }
      // A non-DICOM format and a null result from DicomReader both count as skipped, not as
      // errors.
      if (info == null) {
        counters.skippedCount++;
      } else {
        return EntryUtils.toEntry(entryKey, entrySize, entryModified, info);
      }
    } catch (ArchiveException e) {
      // Only ArchiveException is counted as an error and turned into a null result; other
      // exceptions propagate to the caller.
      counters.errorCount++;
    }
    return null;
  }
}
