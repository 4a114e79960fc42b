/*
 * A value object naming a source by id, kind, display name and key, with equality and hashing over
 * all four.
 */
package app.dicom2;

/** Describes a source and how to find it again. */
public final class SourceDescriptor {
    public final long id;
    public final SourceKind kind;
    public final String displayName;
    /** String key locating the source. */
    public final String key;
    /**
     * kind, displayName and key are passed to i7.k_2.f by name; the primitive id is stored without
     * that step.
     */
    public SourceDescriptor(long id, SourceKind kind, String displayName, String key) {
        i7.k_2.f("kind", kind);
        i7.k_2.f("displayName", displayName);
        i7.k_2.f("key", key);
        this.id = id;
        this.kind = kind;
        this.displayName = displayName;
        this.key = key;
    }

    @Override
    public boolean equals(Object obj) {
      boolean typeChecked;
      if (this == obj) {
          return true;
      }
        if (obj instanceof SourceDescriptor) {
          SourceDescriptor other = (SourceDescriptor) obj;
            if (this.id == other.id) {
                // kind is compared with ==, which is enough for enum constants because each exists
                // only once.
                if (this.kind == other.kind) {
                    if (i7.k_2.a(this.displayName, other.displayName)) {
                        typeChecked = i7.k_2.a(this.key, other.key);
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
      int result = Long.hashCode(id) * 31;
      // Enum hashCode is Object's identity hash, so this value can differ between JVM runs; it
      // suits in-memory maps but should not be stored or persisted.
      int r2 = kind.hashCode();
      int r3 = (result + r2) * 31;
      r2 = displayName.hashCode();

      r3 = (r3 + r2) * 31;
      r2 = key.hashCode();

      return r3 + r2;
    }

    @Override
    public String toString() {
      // Prints the four fields in order, with kind shown by its constant name.
      String demoString = "";
      demoString += "SourceDescriptor(";
      demoString += "id=";
      demoString += id;
      demoString += ", ";
      demoString += "kind=";
      demoString += kind;
      demoString += ", ";
      demoString += "displayName=";
      demoString += displayName;
      demoString += ", ";
      demoString += "key=";
      demoString += key;
      demoString += ")";

    return demoString;
    }
}
