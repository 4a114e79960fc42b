/*
 * Immutable value pairing a non-null label with a frame count, with equality, hash code and text
 * all built from both fields.
 */
package app.viewer.ui;

public final class RunInfo {
    public final int frameCount;
    public final String label;

    public RunInfo(String label, int frameCount) {
        i7.k_2.f("label", label);
        this.label = label;
        this.frameCount = frameCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunInfo)) {
            return false;
        }
        RunInfo runInfo = (RunInfo) other;
        // Labels are compared first; frame counts are checked only when the labels match.
        if (i7.k_2.a(this.label, runInfo.label)) {
            return this.frameCount == runInfo.frameCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Label hash × 31 plus the frame-count hash, so instances that are equal hash alike.
        return Integer.hashCode(this.frameCount) + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RunInfo(label=" + this.label + ", frameCount=" + this.frameCount + ")";
    }
}
