/*
 * Immutable 3D double vector with dot product, difference and normalization. normalized returns
 * null instead of throwing on a degenerate length, and Orientation, for one, substitutes +z in
 * that case. Equality compares each component with Double.compare.
 */
package app.viewer.presets;

public final class Vec3 {
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final double dot(Vec3 o) {
        return (this.z * o.z) + ((this.y * o.y) + (this.x * o.x));
    }

    public final Vec3 minus(Vec3 o) {
        return new Vec3(this.x - o.x, this.y - o.y, this.z - o.z);
    }

    /**
     * Scales the vector by one over its length; (3, 4, 0) has length 5 and becomes (0.6, 0.8, 0).
     */
    public final Vec3 normalized() {
        double length = Math.sqrt(dot(this));
        // lengths that are too small or not finite cannot be normalized
        Double validLength = (!(length > 1.0E-6d) || Double.isInfinite(length) || Double.isNaN(length)) ? null : Double.valueOf(length);
        if (validLength == null) {
            return null;
        }
        double scale = 1.0d / validLength.doubleValue();
        return new Vec3(this.x * scale, this.y * scale, this.z * scale);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vec3)) {
            return false;
        }
        Vec3 other = (Vec3) obj;
        if (Double.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, other.y) != 0) {
            return false;
        }
        return Double.compare(this.z, other.z) == 0;
    }

    public final int hashCode() {
        int result = (Double.hashCode(this.y) + (Double.hashCode(this.x) * 31)) * 31;
        // Folding the bits of z by hand gives the same value as Double.hashCode, so all three
        // components are hashed the same way.
        long bits = Double.doubleToLongBits(this.z);
        return ((int) (bits ^ (bits >>> 32))) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Vec3(x=");
        sb.append(this.x);
        sb.append(", y=");
        sb.append(this.y);
        sb.append(", z=");
        sb.append(this.z);
        sb.append(")");
        return sb.toString();
    }
}
