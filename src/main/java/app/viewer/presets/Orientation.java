/*
 * Keeps a row and a column direction and computes their unit normal at construction, so all three
 * vectors are fixed for the object's life.
 */
package app.viewer.presets;

public final class Orientation {
    public final Vec3 rowVector;
    public final Vec3 columnVector;
    public final Vec3 normal;

    public Orientation(Vec3 rowVector, Vec3 columnVector) {
        this.rowVector = rowVector;
        this.columnVector = columnVector;
        // cross product of the two vectors; +z when it cannot be normalized
        Vec3 cross = new Vec3(
                rowVector.y * columnVector.z - rowVector.z * columnVector.y,
                rowVector.z * columnVector.x - columnVector.z * rowVector.x,
                rowVector.x * columnVector.y - rowVector.y * columnVector.x).normalized();
        // normalized returns null when the cross product is shorter than 1e-6 or not finite, for
        // example when the row and column vectors are parallel.
        this.normal = cross == null ? new Vec3(0.0, 0.0, 1.0) : cross;
    }
}
