/*
 * A value object summarising one series: its study and series UIDs, labels, counts of instances,
 * frames and images, image size, timing, positioner angles, body part and slice thickness, all
 * fixed at construction. equals and hashCode both cover all 17 fields in the same order, so a
 * series differs from another when any aggregate differs, even if the UIDs are the same. Unlike
 * DicomSource.instancesInSeries, which matches on the series UID alone, equality here also
 * requires the study UID to match.
 */
package app.dicom2;

/** Summary of one series. */
public final class Series {
  public final String studyInstanceUid;
  public final String seriesInstanceUid;
  /**
   * number is boxed and may be null, in which case it adds 0 to the hash.
   */
  public final Integer number;
  public final String description;
  public final String modality;
  /** Number of member instances. */
  public final int instanceCount;
  /** Sum over member instances of their frame counts. */
  public final int totalFrames;
  /** Largest frame count of any single member instance. */
  public final int maxFramesPerInstance;
  /**
   * rows and columns are single values for the whole series; whoever builds the Series decides
   * them when members differ.
   */
  public final int rows;
  public final int columns;
  /**
   * The Double fields may be null; they hash through the Double overload of calculateHash, with
   * null adding 0.
   */
  public final Double frameTimeMs;
  public final Double cineRate;
  public final Double positionerPrimaryAngle;
  public final Double positionerSecondaryAngle;
  public final String bodyPartExamined;
  public final Double sliceThickness;
  /** Number of images in the series. */
  public final int imageCount;

  /**
   * Only the two UIDs are passed to i7.k_2.f; the counts and every other value are stored as
   * given.
   */
  public Series(String studyInstanceUid, String seriesInstanceUid, Integer number, String description, String modality, int instanceCount, int totalFrames, int maxFramesPerInstance, int rows, int columns, Double frameTimeMs, Double cineRate, Double positionerPrimaryAngle, Double positionerSecondaryAngle, String bodyPartExamined, Double sliceThickness, int imageCount) {
    i7.k_2.f("studyInstanceUid", studyInstanceUid);
    i7.k_2.f("seriesInstanceUid", seriesInstanceUid);
    this.studyInstanceUid = studyInstanceUid;
    this.seriesInstanceUid = seriesInstanceUid;
    this.number = number;
    this.description = description;
    this.modality = modality;
    this.instanceCount = instanceCount;
    this.totalFrames = totalFrames;
    this.maxFramesPerInstance = maxFramesPerInstance;
    this.rows = rows;
    this.columns = columns;
    this.frameTimeMs = frameTimeMs;
    this.cineRate = cineRate;
    this.positionerPrimaryAngle = positionerPrimaryAngle;
    this.positionerSecondaryAngle = positionerSecondaryAngle;
    this.bodyPartExamined = bodyPartExamined;
    this.sliceThickness = sliceThickness;
    this.imageCount = imageCount;
  }

    @Override
    public boolean equals(Object obj) {
      // The same object is equal at once; a non-Series or null falls through to false.
      if (this == obj) {
          return true;
      }
      if (obj instanceof Series) {
          Series other = (Series) obj;
          // The UIDs are compared first, then the labels, then the int counts with ==; the chain
          // ends by returning the imageCount comparison itself rather than nesting one more level.
          if (i7.k_2.a(this.studyInstanceUid, other.studyInstanceUid)) {
              if (i7.k_2.a(this.seriesInstanceUid, other.seriesInstanceUid)) {
                  if (i7.k_2.a(this.number, other.number)) {
                      if (i7.k_2.a(this.description, other.description)) {
                          if (i7.k_2.a(this.modality, other.modality)) {
                              if (this.instanceCount == other.instanceCount) {
                                  if (this.totalFrames == other.totalFrames) {
                                      if (this.maxFramesPerInstance == other.maxFramesPerInstance) {
                                          if (this.rows == other.rows) {
                                              if (this.columns == other.columns) {
                                                  if (i7.k_2.a(this.frameTimeMs, other.frameTimeMs)) {
                                                      if (i7.k_2.a(this.cineRate, other.cineRate)) {
                                                          if (i7.k_2.a(this.positionerPrimaryAngle, other.positionerPrimaryAngle)) {
                                                              if (i7.k_2.a(this.positionerSecondaryAngle, other.positionerSecondaryAngle)) {
                                                                  if (i7.k_2.a(this.bodyPartExamined, other.bodyPartExamined)) {
                                                                      if (i7.k_2.a(this.sliceThickness, other.sliceThickness)) {
                                                                          return this.imageCount == other.imageCount;
                                                                      }
                                                                  }
                                                              }
                                                          }
                                                      }
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result;
      int r2;
      int r4;
      int r5;
      int r6;
      int r7;
      int r8;
      int r9;
      // studyInstanceUid and seriesInstanceUid call hashCode directly, so both must be non-null
      // when hashing; every other reference field goes through a null-safe calculateHash.
      int r10 = this.studyInstanceUid.hashCode() * 31;
      result = this.seriesInstanceUid.hashCode();

      int r3 = (r10 + result) * 31;
      // Each step multiplies by 31 and adds the next field's hash; for example, with study hash t
      // and series hash s, a null number brings the value to (t*31 + s)*31 + 0.
      r2 = calculateHash(number);
      r4 = (r3 + r2);


      r2 = ((r4) * 31);
      r4 = calculateHash(description);
      r5 = (r2 + r4) * 31;

      r4 = calculateHash(modality);
      r6 = r5 + r4;
      r5 = r6 * 31;
      r4 = Integer.hashCode(instanceCount);
      r6 = (r5 + r4) * 31;
      r9 = Integer.hashCode(totalFrames);
      r8 = (r6 + r9) * 31;
      int r13 = Integer.hashCode(maxFramesPerInstance);
      r2 = (r8 + r13) * 31;
      // rows and columns are folded inline; Integer.hashCode returns the int itself, so rows 512
      // adds 512.
      r9 = (r2 + Integer.hashCode(rows)) * 31;
      r6 = (r9 + Integer.hashCode(columns)) * 31;
      r7 = r6;
      r4 = calculateHash(frameTimeMs);
      r6 = r7 + r4;
      result = r6 * 31;
      r9 = calculateHash(cineRate);
      r10 = result + r9;
      r5 = r10 * 31;
      r8 = calculateHash(positionerPrimaryAngle);
      r10 = r5 + r8;
      result = r10 * 31;
      r9 = calculateHash(positionerSecondaryAngle);
      r10 = result + r9;
      result = r10 * 31;
      r13 = calculateHash(bodyPartExamined);
      r10 = result + r13;
      r5 = r10 * 31;
      r13 = calculateHash(sliceThickness);
      // imageCount is added last without a trailing multiply, completing the fold over all 17
      // fields; a field added to equals needs the same place here.
      return (r5 + r13) * 31 + Integer.hashCode(imageCount);
  }

  @Override
  public String toString() {
    // Prints every field in declaration order; nulls appear as null.
    String demostring = "";
    demostring += "Series(";
    demostring += "studyInstanceUid=";
    demostring += studyInstanceUid;
    demostring += ", ";
    demostring += "seriesInstanceUid=";
    demostring += seriesInstanceUid;
    demostring += ", ";
    demostring += "number=";
    demostring += number;
    demostring += ", ";
    demostring += "description=";
    demostring += description;
    demostring += ", ";
    demostring += "modality=";
    demostring += modality;
    demostring += ", ";
    demostring += "instanceCount=";
    demostring += instanceCount;

    demostring += ", ";
    demostring += "totalFrames=";
    demostring += totalFrames;
    demostring += ", ";
    demostring += "maxFramesPerInstance=";
    demostring += maxFramesPerInstance;
    demostring += ", ";
    demostring += "rows=";
    demostring += rows;
    demostring += ", ";
    demostring += "columns=";
    demostring += columns;
    demostring += ", ";
    demostring += "frameTimeMs=";
    demostring += frameTimeMs;
    demostring += ", ";
    demostring += "cineRate=";
    demostring += cineRate;
    demostring += ", ";
    demostring += "positionerPrimaryAngle=";
    demostring += positionerPrimaryAngle;
    demostring += ", ";
    demostring += "positionerSecondaryAngle=";
    demostring += positionerSecondaryAngle;
    demostring += ", ";
    demostring += "bodyPartExamined=";
    demostring += bodyPartExamined;
    demostring += ", ";
    demostring += "sliceThickness=";
    demostring += sliceThickness;
    demostring += ", ";
    demostring += "imageCount=";
    demostring += imageCount;
    demostring += ")";


    return demostring;

  }

  /**
   * There are three overloads, and Java picks the one matching each argument's static type: number
   * uses the Integer version, the Double fields the Double one, and the strings this one. All
   * three give 0 for null and the value's hashCode otherwise, so the result is the same whichever
   * is chosen.
   */
  private int calculateHash(Object obj) {
    return (obj != null) ? obj.hashCode() : 0;
  }

  private int calculateHash(Integer obj) {
    return (obj != null) ? obj.hashCode() : 0;
  }

  private int calculateHash(Double obj) {
    return (obj != null) ? obj.hashCode() : 0;
  }
}
