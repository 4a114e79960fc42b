/*
 * Immutable window center and width with an optional explanation, compared field by field.
 */
package dicom.pixel;

import java.util.Objects;

/**
 * The window to show a frame at, where the DICOM object says so. */
public final class HeaderWindow {
	public final double center;
	public final double width;
	public final String explanation;

	public HeaderWindow(double center, double width, String explanation) {
		this.center = center;
		this.width = width;
		this.explanation = explanation;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof HeaderWindow)) return false;

		HeaderWindow that = (HeaderWindow) other;
		// Double.compare rather than == makes NaN equal to itself and 0.0 differ from -0.0, which
		// keeps equals consistent with Double.hashCode.
		if (Double.compare(center, that.center) != 0) return false;
		if (Double.compare(width, that.width) != 0) return false;
		if (!Objects.equals(explanation, that.explanation)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		int result = Double.hashCode(center);
		result = 31 * result + Double.hashCode(width);
		// A null explanation hashes as 0, matching Objects.equals, which treats two nulls as
		// equal.
		result = 31 * result + (explanation != null ? explanation.hashCode() : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "HeaderWindow(center=" + center + ", width=" + width + ", explanation=" + explanation + ")";
	}
}
