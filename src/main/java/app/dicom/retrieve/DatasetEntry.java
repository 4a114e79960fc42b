package app.dicom.retrieve;

/**
 * One row of the sources table: an opened folder, file set, archive, link or PACS copy, its
 * stable key, the URIs it was opened from and a summary of its index.
 */
public final class DatasetEntry {
  public final long id;
  public final String sourceKey;
  public final String kind;
  public final String uris;
  public final String displayName;
  public final String fingerprint;
  public final boolean indexed;
  public final long lastOpened;
  public final String patientName;
  public final String studyDescription;
  public final String studyDate;
  public final int seriesCount;
  public final int instanceCount;
  public final boolean reuse;

  public DatasetEntry(final long id, final String sourceKey, final String kind, final String uris,
      final String displayName, final String fingerprint, final boolean indexed, final long lastOpened,
      final String patientName, final String studyDescription, final String studyDate,
      final int seriesCount, final int instanceCount, final boolean reuse) {
    this.id = id;
    this.sourceKey = sourceKey;
    this.kind = kind;
    this.uris = uris;
    this.displayName = displayName;
    this.fingerprint = fingerprint;
    this.indexed = indexed;
    this.lastOpened = lastOpened;
    this.patientName = patientName;
    this.studyDescription = studyDescription;
    this.studyDate = studyDate;
    this.seriesCount = seriesCount;
    this.instanceCount = instanceCount;
    this.reuse = reuse;
  }
}
