/*
 * Metadata for one DICOM entry: entryKey, entrySize and entryModified plus identifying, patient,
 * study, series, geometry and timing attributes, all fixed at construction. hasPixels decides from
 * rows, columns and numberOfFrames whether pixel data is present. equals and hashCode both cover
 * all 36 fields in declaration order, so two instances are equal only when every attribute
 * matches, entry size and modification value included. toString prints every field by name in that
 * same order.
 */
package app.dicom2;

/** Indexed metadata of one DICOM instance. */
public final class DicomInstance {
    public final String entryKey;
    /**
     * Compared with == in equals right after entryKey, so a different size alone makes two
     * instances unequal.
     */
    public final long entrySize;
    public final long entryModified;
    /**
     * sopInstanceUid, studyInstanceUid, seriesInstanceUid and transferSyntaxUid are hashed with a
     * direct hashCode call, so they must be non-null whenever hashCode runs; the other reference
     * fields may be null.
     */
    public final String sopInstanceUid;
    public final String sopClassUid;
    public final String studyInstanceUid;
    public final String seriesInstanceUid;
    /**
     * The patient and study text fields below are stored exactly as passed in; any may be null,
     * hashing to 0 and printing as null.
     */
    public final String patientName;
    public final String patientId;
    public final String patientBirthDate;
    public final String patientSex;
    public final String studyDate;
    public final String studyTime;
    public final String studyDescription;
    public final String accessionNumber;
    /**
     * Boxed, so it can be null; a null adds 0 to the hash and prints as null.
     */
    public final Integer seriesNumber;
    public final String seriesDescription;
    public final String modality;
    /**
     * Like seriesNumber it is boxed and nullable; a null and a present 0 both add 0 to the hash,
     * so they collide there.
     */
    public final Integer instanceNumber;
    public final String acquisitionTime;
    /**
     * numberOfFrames, rows and columns are the three values hasPixels tests, and all three must be
     * above zero.
     */
    public final int numberOfFrames;
    public final int rows;
    public final int columns;
    public final int bitsStored;
    public final String photometricInterpretation;
    public final String transferSyntaxUid;
    /**
     * The Double fields hash through Double.hashCode, so 0.0 and -0.0 give different hashes.
     */
    public final Double frameTimeMs;
    public final Double cineRate;
    public final Double positionerPrimaryAngle;
    public final Double positionerSecondaryAngle;
    /**
     * imagePositionPatient, imageOrientationPatient and pixelSpacing are kept as strings, not
     * parsed into numbers.
     */
    public final String imagePositionPatient;
    public final String imageOrientationPatient;
    public final String pixelSpacing;
    public final Double sliceThickness;
    public final Double sliceLocation;
    public final String bodyPartExamined;
    /** Does this instance carry pixel data? */
    public final boolean hasPixels() {
      // Both dimensions must be positive and there must be at least one frame; for example rows
      // 512, columns 512 and numberOfFrames 0 gives false, and rows 0 gives false without the
      // frame count being looked at.
      if (rows > 0 && columns > 0) {
          return numberOfFrames > 0;
      }
      return false;
    }

    /**
     * Only entryKey, sopInstanceUid, studyInstanceUid, seriesInstanceUid and transferSyntaxUid are
     * passed to i7.k_2.f, each with its own name; the other 31 arguments are stored as given.
     */
    public DicomInstance(String entryKey, long entrySize, long entryModified, String sopInstanceUid, String sopClassUid, String studyInstanceUid, String seriesInstanceUid, String patientName, String patientId, String patientBirthDate, String patientSex, String studyDate, String studyTime, String studyDescription, String accessionNumber, Integer seriesNumber, String seriesDescription, String modality, Integer instanceNumber, String acquisitionTime, int numberOfFrames, int rows, int columns, int bitsStored, String photometricInterpretation, String transferSyntaxUid, Double frameTimeMs, Double cineRate, Double positionerPrimaryAngle, Double positionerSecondaryAngle, String imagePositionPatient, String imageOrientationPatient, String pixelSpacing, Double sliceThickness, Double sliceLocation, String bodyPartExamined) {
      i7.k_2.f("entryKey", entryKey);
      i7.k_2.f("sopInstanceUid", sopInstanceUid);
      i7.k_2.f("studyInstanceUid", studyInstanceUid);
      i7.k_2.f("seriesInstanceUid", seriesInstanceUid);
      i7.k_2.f("transferSyntaxUid", transferSyntaxUid);
      this.entryKey = entryKey;
      this.entrySize = entrySize;
      this.entryModified = entryModified;
      this.sopInstanceUid = sopInstanceUid;
      this.sopClassUid = sopClassUid;
      this.studyInstanceUid = studyInstanceUid;
      this.seriesInstanceUid = seriesInstanceUid;
      this.patientName = patientName;
      this.patientId = patientId;
      this.patientBirthDate = patientBirthDate;
      this.patientSex = patientSex;
      this.studyDate = studyDate;
      this.studyTime = studyTime;
      this.studyDescription = studyDescription;
      this.accessionNumber = accessionNumber;
      this.seriesNumber = seriesNumber;
      this.seriesDescription = seriesDescription;
      this.modality = modality;
      this.instanceNumber = instanceNumber;
      this.acquisitionTime = acquisitionTime;
      this.numberOfFrames = numberOfFrames;
      this.rows = rows;
      this.columns = columns;
      this.bitsStored = bitsStored;
      this.photometricInterpretation = photometricInterpretation;
      this.transferSyntaxUid = transferSyntaxUid;
      this.frameTimeMs = frameTimeMs;
      this.cineRate = cineRate;
      this.positionerPrimaryAngle = positionerPrimaryAngle;
      this.positionerSecondaryAngle = positionerSecondaryAngle;
      this.imagePositionPatient = imagePositionPatient;
      this.imageOrientationPatient = imageOrientationPatient;
      this.pixelSpacing = pixelSpacing;
      this.sliceThickness = sliceThickness;
      this.sliceLocation = sliceLocation;
      this.bodyPartExamined = bodyPartExamined;
    }

    @Override
    public boolean equals(Object obj) {
      DicomInstance other;
      boolean typeChecked;

      // Identity shortcut: the same object is equal without comparing all 36 fields.
      if (this == obj) {
          return true;
      }
      // Anything that is not a DicomInstance, null included, falls through to false.
      if (obj instanceof DicomInstance) {
        other = (DicomInstance) obj;
        // Fields are checked in declaration order, primitives with == and the rest through
        // i7.k_2.a; the first mismatch abandons the chain and reaches the final return false.
        if (i7.k_2.a(entryKey, other.entryKey)) {
          if (entrySize == other.entrySize) {
            if (entryModified == other.entryModified) {
              if (i7.k_2.a(sopInstanceUid, other.sopInstanceUid)) {
                if (i7.k_2.a(sopClassUid, other.sopClassUid)) {
                  if (i7.k_2.a(studyInstanceUid, other.studyInstanceUid)) {
                    if (i7.k_2.a(seriesInstanceUid, other.seriesInstanceUid)) {
                      if (i7.k_2.a(patientName, other.patientName)) {
                        if (i7.k_2.a(patientId, other.patientId)) {
                          if (i7.k_2.a(patientBirthDate, other.patientBirthDate)) {
                            if (i7.k_2.a(patientSex, other.patientSex)) {
                              if (i7.k_2.a(studyDate, other.studyDate)) {
                                if (i7.k_2.a(studyTime, other.studyTime)) {
                                  if (i7.k_2.a(studyDescription, other.studyDescription)) {
                                    if (i7.k_2.a(accessionNumber, other.accessionNumber)) {
                                      if (i7.k_2.a(seriesNumber, other.seriesNumber)) {
                                        if (i7.k_2.a(seriesDescription, other.seriesDescription)) {
                                          if (i7.k_2.a(modality, other.modality)) {
                                            if (i7.k_2.a(instanceNumber, other.instanceNumber)) {
                                              if (i7.k_2.a(acquisitionTime, other.acquisitionTime)) {
                                                if (numberOfFrames == other.numberOfFrames) {
                                                  if (rows == other.rows) {
                                                    if (columns == other.columns) {
                                                      if (bitsStored == other.bitsStored) {
                                                        if (i7.k_2.a(photometricInterpretation, other.photometricInterpretation)) {
                                                          if (i7.k_2.a(transferSyntaxUid, other.transferSyntaxUid)) {
                                                            if (i7.k_2.a(frameTimeMs, other.frameTimeMs)) {
                                                              if (i7.k_2.a(cineRate, other.cineRate)) {
                                                                if (i7.k_2.a(positionerPrimaryAngle, other.positionerPrimaryAngle)) {
                                                                  if (i7.k_2.a(positionerSecondaryAngle, other.positionerSecondaryAngle)) {
                                                                    if (i7.k_2.a(imagePositionPatient, other.imagePositionPatient)) {
                                                                      if (i7.k_2.a(imageOrientationPatient, other.imageOrientationPatient)) {
                                                                        if (i7.k_2.a(pixelSpacing, other.pixelSpacing)) {
                                                                          if (i7.k_2.a(sliceThickness, other.sliceThickness)) {
                                                                            if (i7.k_2.a(sliceLocation, other.sliceLocation)) {
                                                                              // Only when this last field, bodyPartExamined, also
                                                                              // matches does the method return true.
                                                                              typeChecked = i7.k_2.a(bodyPartExamined, other.bodyPartExamined);
                                                                              if (typeChecked) {
                                                                                return true;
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
          }
        }
      }
      return false;
    }

    @Override
    public int hashCode() {

      // A 31-multiplier fold: each step multiplies the running value by 31 and adds the next
      // field's hash, wrapping silently on int overflow. Starting from entryKey hash h and
      // entrySize 10, the value after two fields is h*31 + 10, which is then multiplied by 31
      // before entryModified is added.
      int r2 = calculateHash(entryKey) * 31;
      int result = Long.hashCode(entrySize);
      int r3 = (r2 + result) * 31;
      // Long.hashCode XORs the two 32-bit halves, so a value of 4294967296 (1 shifted left 32)
      // hashes to 1.
      result = Long.hashCode(entryModified);

      int r4 = (r3 + result) * 31;
      // Direct hashCode call with no null guard, unlike the calculateHash steps around it.
      result = sopInstanceUid.hashCode();

      int r5 = (r4 + result) * 31;
      result = calculateHash(sopClassUid);

      int r6 = (r5 + result) * 31;
      result = studyInstanceUid.hashCode();

      int r7 = (r6 + result) * 31;
      result = seriesInstanceUid.hashCode();
      int r9;

      r6 = (r7 + result) * 31;
      result = calculateHash(patientName);

      r9 = r6 + result;
      int r41 = r9 * 31;
      result = calculateHash(patientId);

      r9 = r41 + result;
      int r61 = r9 * 31;
      result = calculateHash(patientBirthDate);

      r9 = r61 + result;
      int r8first = r9 * 31;
      result = calculateHash(patientSex);

      r9 = r8first + result;
      int r10 = r9 * 31;
      result = calculateHash(studyDate);

      r9 = r10 + result;
      int r11 = r9 * 31;
      result = calculateHash(studyTime);

      r9 = r11 + result;
      int r12 = r9 * 31;
      result = calculateHash(studyDescription);

      r9 = r12 + result;
      int r13 = r9 * 31;
      result = calculateHash(accessionNumber);

      r9 = r13 + result;
      int r14 = r9 * 31;
      result = calculateHash(seriesNumber);

      r9 = r14 + result;
      int r15 = r9 * 31;
      result = calculateHash(seriesDescription);

      r9 = r15 + result;
      int r16 = r9 * 31;
      result = calculateHash(modality);

      r9 = r16 + result;
      int r17 = r9 * 31;
      result = calculateHash(instanceNumber);

      r9 = r17 + result;
      int r18 = r9 * 31;
      result = calculateHash(acquisitionTime);

      r9 = r18 + result;
      // numberOfFrames is folded inline: the running value times 31 plus its hash, then multiplied
      // by 31 again, ready for rows.
      int r19 = (r9 * 31 + Integer.hashCode(numberOfFrames)) * 31;
      result = Integer.hashCode(rows);

      // rows, columns and bitsStored follow the same pattern; Integer.hashCode of an int is the
      // int itself, so rows 512 adds 512.
      int r20 = (r19 + result) * 31;
      result = Integer.hashCode(columns);

      int r21 = (r20 + result) * 31;
      result = Integer.hashCode(bitsStored);

      int r22 = (r21 + result) * 31;
      result = calculateHash(photometricInterpretation);

      r9 = r22 + result;
      int r23 = r9 * 31;
      // transferSyntaxUid is the fourth field hashed without a null guard.
      result = transferSyntaxUid.hashCode();

      r9 = r23 + result;
      int r24 = r9 * 31;
      // Double fields go through calculateHash, so a missing frameTimeMs adds 0, and 0.0 also adds
      // 0 because Double.hashCode(0.0) is 0.
      result = calculateHash(frameTimeMs);

      r9 = r24 + result;
      int r25 = r9 * 31;
      result = calculateHash(cineRate);

      r9 = r25 + result;
      int r26 = r9 * 31;
      result = calculateHash(positionerPrimaryAngle);

      r9 = r26 + result;
      int r44 = r9 * 31;
      result = calculateHash(positionerSecondaryAngle);

      r9 = r44 + result;
      int r64 = r9 * 31;
      result = calculateHash(imagePositionPatient);

      r9 = r64 + result;
      int r83 = r9 * 31;
      result = calculateHash(imageOrientationPatient);

      r9 = r83 + result;
      int r102 = r9 * 31;
      result = calculateHash(pixelSpacing);

      r9 = r102 + result;
      int r122 = r9 * 31;
      result = calculateHash(sliceThickness);

      r9 = r122 + result;
      int r142 = r9 * 31;
      result = calculateHash(sliceLocation);

      r9 = r142 + result;
      int r162 = r9 * 31;
      result = calculateHash(bodyPartExamined);

      // The last field is added without a trailing multiply, which completes the fold over all 36
      // fields in the order equals checks them; a field added to equals needs the same place here.
      return r162 + result;
  }

  @Override
  public String toString() {
    // Builds the text by repeated concatenation in declaration order; null fields print as null
    // and numbers in decimal, for example DicomInstance(entryKey=a, entrySize=10, ...).
    String demoinstance = "";
    demoinstance += "DicomInstance(";
    demoinstance += "entryKey=";
    demoinstance += entryKey;
    demoinstance += ", ";
    demoinstance += "entrySize=";
    demoinstance += entrySize;
    demoinstance += ", ";
    demoinstance += "entryModified=";
    demoinstance += entryModified;
    demoinstance += ", ";
    demoinstance += "sopInstanceUid=";
    demoinstance += sopInstanceUid;
    demoinstance += ", ";
    demoinstance += "sopClassUid=";
    demoinstance += sopClassUid;
    demoinstance += ", ";
    demoinstance += "studyInstanceUid=";
    demoinstance += studyInstanceUid;
    demoinstance += ", ";
    demoinstance += "seriesInstanceUid=";
    demoinstance += seriesInstanceUid;
    demoinstance += ", ";
    demoinstance += "patientName=";
    demoinstance += patientName;
    demoinstance += ", ";
    demoinstance += "patientId=";
    demoinstance += patientId;
    demoinstance += ", ";
    demoinstance += "patientBirthDate=";
    demoinstance += patientBirthDate;
    demoinstance += ", ";
    demoinstance += "patientSex=";
    demoinstance += patientSex;
    demoinstance += ", ";
    demoinstance += "studyDate=";
    demoinstance += studyDate;
    demoinstance += ", ";
    demoinstance += "studyTime=";
    demoinstance += studyTime;
    demoinstance += ", ";
    demoinstance += "studyDescription=";
    demoinstance += studyDescription;
    demoinstance += ", ";
    demoinstance += "accessionNumber=";
    demoinstance += accessionNumber;
    demoinstance += ", ";
    demoinstance += "seriesNumber=";
    demoinstance += seriesNumber;
    demoinstance += ", ";
    demoinstance += "seriesDescription=";
    demoinstance += seriesDescription;

    demoinstance += ", ";
    demoinstance += "modality=";
    demoinstance += modality;
    demoinstance += ", ";
    demoinstance += "instanceNumber=";
    demoinstance += instanceNumber;
    demoinstance += ", ";
    demoinstance += "acquisitionTime=";
    demoinstance += acquisitionTime;
    demoinstance += ", ";
    demoinstance += "numberOfFrames=";
    demoinstance += numberOfFrames;
    demoinstance += ", ";
    demoinstance += "rows=";
    demoinstance += rows;
    demoinstance += ", ";
    demoinstance += "columns=";
    demoinstance += columns;
    demoinstance += ", ";
    demoinstance += "bitsStored=";
    demoinstance += bitsStored;
    demoinstance += ", ";
    demoinstance += "photometricInterpretation=";
    demoinstance += photometricInterpretation;
    demoinstance += ", ";
    demoinstance += "transferSyntaxUid=";
    demoinstance += transferSyntaxUid;
    demoinstance += ", ";
    demoinstance += "frameTimeMs=";
    demoinstance += frameTimeMs;
    demoinstance += ", ";
    demoinstance += "cineRate=";
    demoinstance += cineRate;
    demoinstance += ", ";
    demoinstance += "positionerPrimaryAngle=";
    demoinstance += positionerPrimaryAngle;
    demoinstance += ", ";
    demoinstance += "positionerSecondaryAngle=";
    demoinstance += positionerSecondaryAngle;
    demoinstance += ", ";
    demoinstance += "imagePositionPatient=";
    demoinstance += imagePositionPatient;
    demoinstance += ", ";
    demoinstance += "imageOrientationPatient=";
    demoinstance += imageOrientationPatient;
    demoinstance += ", ";
    demoinstance += "pixelSpacing=";
    demoinstance += pixelSpacing;
    demoinstance += ", ";
    demoinstance += "sliceThickness=";
    demoinstance += sliceThickness;
    demoinstance += ", ";
    demoinstance += "sliceLocation=";
    demoinstance += sliceLocation;
    demoinstance += ", ";
    demoinstance += "bodyPartExamined=";
    demoinstance += bodyPartExamined;
    demoinstance += ")";

    return demoinstance;

  }

      /**
       * Null-safe hash: null contributes 0, anything else its own hashCode, dispatched dynamically
       * so Integer, Double and String fields each use their own class's hash.
       */
      private int calculateHash(Object obj) {
          return (obj != null) ? obj.hashCode() : 0;
      }

}
