/*
 * Immutable value holding a preset id, a window center and width, and an optional header name. Its
 * equals, hashCode and toString all cover the four fields.
 */
package app.viewer.presets;

import a0.u_2;
import i7.k_2;

public final class WindowPreset {

    public final String id;
    public final double center;
    public final double width;
    public final String headerName;

    /**
     * id goes through k_2.f before it is stored; headerName is stored as given and may be null.
     */
    public WindowPreset(String id, double center, double width, String headerName) {
        k_2.f("id", id);
        this.id = id;
        this.center = center;
        this.width = width;
        this.headerName = headerName;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindowPreset)) {
            return false;
        }
        WindowPreset that = (WindowPreset) other;
        if (!k_2.a(this.id, that.id)) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and -0.0 as different from 0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.center, that.center) != 0) {
            return false;
        }
        if (Double.compare(this.width, that.width) != 0) {
            return false;
        }
        return k_2.a(this.headerName, that.headerName);
    }

    public final int hashCode() {
        int result = this.id.hashCode();
        int result2 = result * 31;
        int centerHash = Double.hashCode(this.center);
        // With id hash h, the result is ((h*31 + hash(center))*31 + hash(width))*31 +
        // hash(headerName). A null headerName contributes 0, and int overflow wraps silently.
        return ((result2 + centerHash) * 31 + Double.hashCode(this.width)) * 31 + (this.headerName == null ? 0 : this.headerName.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WindowPreset(id=");
        sb.append(this.id).append(", center=").append(this.center);
        sb.append(", width=").append(this.width).append(", headerName=");
        return u_2.l(this.headerName, ")", sb);
    }
}
