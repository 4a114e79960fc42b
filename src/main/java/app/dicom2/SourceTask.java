package app.dicom2;

import archive.Archive;
import archive.ArchiveEntry;
import archive.error.ArchiveException;
import archive.error.ErrorKind;
import cache.CacheDirectory;
import java.util.Iterator;

/**
 * Opens one archive entry: stage 0 goes through the source's cache, any other stage opens the
 * entry straight from the archive.
 */
public final class SourceTask implements h7.a_2 {
  public final int stage;
  public final ArchiveSource source;
  public final ArchiveEntry entry;

  public SourceTask(ArchiveSource source, ArchiveEntry entry, int stage) {
    this.stage = stage;
    this.source = source;
    this.entry = entry;
  }

  /**
   * Stage 0 resolves the entry through the source's cache. Every other stage opens it from the
   * archive.
   */
  @Override
  public final Object b() {
    try {
    switch (stage) {
      case 0: {
        CacheDirectory cacheDirectory = source.reader;
        String sourceId = source.descriptor.key;
        ArchiveEntry entry = this.entry;
        // The nested stage-1 task given to resolve opens the entry straight from the archive when
        // it runs.
        return cacheDirectory.resolve(sourceId, entry.path, entry.size, new SourceTask(source, entry, 1));
      }
      default: {
        // Look the entry up again by its path in the archive's current entry list.
        String wantedPath = entry.path;
        Archive archive = source.archive;
        Object entries = archive.getEntries();
        Object match = null;
        Iterator<?> it = ((Iterable<?>) entries).iterator();
        while (true) {
          if (!it.hasNext()) {
            break;
          }
          Object element = it.next();
          ArchiveEntry candidate = (ArchiveEntry) element;
          if (!i7.k_2.a(candidate.path, wantedPath)) {
            continue;
          }
          match = element;
          break;
        }
        ArchiveEntry found = (ArchiveEntry) match;
        // No entry with that path throws instead of returning null.
        if (found == null) {
          throw new ArchiveException(ErrorKind.SOURCE_NOT_FOUND, wantedPath, 4);
        }
        return archive.openEntry(found);
      }
    }
    } catch (java.io.IOException e) {
      // The archive's checked failures reach the caller unchanged.
      throw sneakyThrow(e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
