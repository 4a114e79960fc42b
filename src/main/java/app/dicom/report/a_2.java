package app.dicom.report;

/** Describes the size of a shape's corner. */
public interface a_2 {

    /**
     * Returns the absolute size of the corner.
     *
     * @param size - the size of the shape
     * @param density - current density
     * @return absolute size of the corner
     */
    public abstract float a(
        long size,
        a3.b_2 density);
}
