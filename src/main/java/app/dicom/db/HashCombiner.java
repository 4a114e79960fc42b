package app.dicom.db;

/** The step of a generated hashCode: adds an int field to the running hash, then multiplies. */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** For example combine(7, 31, 31) gives (31 + 7) * 31. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
