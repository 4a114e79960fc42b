/*
 * An immutable snapshot of a scan's progress with value equality over all four fields, so two
 * snapshots with the same counts, total and current label compare equal.
 */
package app.dicom2;

/** Progress of a source scan. */
public final class ScanProgress {
  /** Entries examined so far. */
  public final int processed;
  /** Total entries to examine, or null when unknown. */
  public final Integer total;
  /** DICOM instances found so far. */
  public final int found;
  /** Label of the entry being examined, or null. */
  public final String current;

  public ScanProgress(int processed, Integer total, int found, String current) {
    this.processed = processed;
    this.total = total;
    this.found = found;
    this.current = current;
  }

    @Override
    public boolean equals(Object obj) {
      boolean typeChecked;

      if (this == obj) {
          return true;
      }
      if (obj instanceof ScanProgress) {
          ScanProgress other = (ScanProgress) obj;
          if (this.processed == other.processed) {
              if (i7.k_2.a(this.total, other.total)) {
                  if (this.found == other.found) {
                      typeChecked = i7.k_2.a(this.current, other.current);
                      if (typeChecked) {
                          return true;
                      }
                  }
              }
          }
      }
      return false;
    }

    @Override
    public int hashCode() {

      // The same 31-multiplier fold as the other value classes, with a null total or current
      // adding 0; for example processed 3, total 10, found 2 and current null give
      // ((3*31+10)*31+2)*31 = 99045.
      int result = Integer.hashCode(processed) * 31;

      int r2;
      int r3 = calculateHash(total);

      int r4 = (result + r3) * 31;
      r3 = Integer.hashCode(found);

      int r5 = (r4 + r3) * 31;

      r2 = calculateHash(current);
      return r5 + r2;
  }

  @Override
  public String toString() {
    // A null total or current prints as null.
    String demostring = "";
    demostring += "ScanProgress(";
    demostring += "processed=";
    demostring += processed;
    demostring += ", ";
    demostring += "total=";
    demostring += total;
    demostring += ", ";
    demostring += "found=";
    demostring += found;
    demostring += ", ";
    demostring += "current=";
    demostring += current;
    demostring += ")";
    return demostring;
  }

  /**
   * total resolves to this Integer overload at compile time; both overloads give 0 for null and
   * the value's own hashCode otherwise, so the choice does not change the result.
   */
  private int calculateHash(Integer obj) {
    return (obj != null) ? obj.hashCode() : 0;
  }

  private int calculateHash(Object obj) {
    return (obj != null) ? obj.hashCode() : 0;
  }
}
