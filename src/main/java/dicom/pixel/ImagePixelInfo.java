/*
 * Immutable Image Pixel attributes that PixelDataReader uses to size native frames and to budget
 * decoded frame bytes. copyWith derives a variant with a new Photometric Interpretation,
 * optionally resetting samples and bit width. pixelCount gives rows times columns with overflow
 * checking.
 */
package dicom.pixel;

import java.util.Objects;

/**
 * The Image Pixel attributes of a DICOM object.
 */
public final class ImagePixelInfo {

	public final int rows;
	public final int columns;
	public final int samplesPerPixel;
	/**
	 * Bits Allocated is the storage width per sample; for native data PixelDataReader accepts only
	 * its allowed values and divides the bit product by 8 to get the frame size in bytes.
	 */
	public final int bitsAllocated, bitsStored, highBit;
	/**
	 * PixelDataReader compares this with 1: any other value counts as unsigned when it decides
	 * whether a decoded pixel fits in one byte.
	 */
	public final int pixelRepresentation;
	public final String photometricInterpretation;
	public final int planarConfiguration;
	/**
	 * The declared frame count, which the reader caps by what the Pixel Data actually holds.
	 */
	public final int numberOfFrames;

	public ImagePixelInfo(int rows, int columns, int samplesPerPixel, int bitsAllocated, int bitsStored, int highBit, int pixelRepresentation, String photometricInterpretation, int planarConfiguration, int numberOfFrames) {
		this.rows = rows;
		this.columns = columns;
		this.samplesPerPixel = samplesPerPixel;
		this.bitsAllocated = bitsAllocated;
		this.bitsStored = bitsStored;
		this.highBit = highBit;
		this.pixelRepresentation = pixelRepresentation;
		this.photometricInterpretation = photometricInterpretation;
		this.planarConfiguration = planarConfiguration;
		this.numberOfFrames = numberOfFrames;
	}

	/**
	 * Copies the info with a new Photometric Interpretation. Samples per Pixel becomes 3 unless bit 4 of
	 * the mask is set, and Bits Allocated becomes 8 unless bit 8 is set.
	 */
	public static ImagePixelInfo copyWith(ImagePixelInfo info, String photometricInterpretation, int mask) {
		// Worked masks: 0 yields 3 samples and 8 bits allocated; 4 keeps the original samples but
		// forces 8 bits; 12 keeps both. Every other field is copied unchanged, and mask bits other
		// than these two are ignored.
		return new ImagePixelInfo(
			info.rows,
			info.columns,
			(mask & 4) != 0 ? info.samplesPerPixel : 3,
			(mask & 8) != 0 ? info.bitsAllocated : 8,
			info.bitsStored,
			info.highBit,
			info.pixelRepresentation,
			photometricInterpretation,
			info.planarConfiguration,
			info.numberOfFrames
		);
	}

	public final int pixelCount() {
		// multiplyExact throws ArithmeticException instead of wrapping when the product leaves int
		// range, as with 65535 by 65535; 512 by 512 gives 262144.
		return Math.multiplyExact(rows, columns);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof ImagePixelInfo)) return false;

		ImagePixelInfo that = (ImagePixelInfo) other;
		if (rows != that.rows) return false;
		if (columns != that.columns) return false;
		if (samplesPerPixel != that.samplesPerPixel) return false;
		if (bitsAllocated != that.bitsAllocated) return false;
		if (bitsStored != that.bitsStored) return false;
		if (highBit != that.highBit) return false;
		if (pixelRepresentation != that.pixelRepresentation) return false;
		if (!Objects.equals(photometricInterpretation, that.photometricInterpretation))
			return false;
		if (planarConfiguration != that.planarConfiguration) return false;
		return numberOfFrames == that.numberOfFrames;
	}

	@Override
	public final int hashCode() {
		var result = Integer.hashCode(rows);
		result = 31 * result + columns;
		result = 31 * result + samplesPerPixel;
		result = 31 * result + bitsAllocated;
		result = 31 * result + bitsStored;
		result = 31 * result + highBit;
		result = 31 * result + Integer.hashCode(pixelRepresentation);
		result = 31 * result + photometricInterpretation.hashCode();
		result = 31 * result + planarConfiguration;
		result = 31 * result + Integer.hashCode(numberOfFrames);
		return result;
	}

	@Override
	public final String toString() {
		return "ImagePixelInfo(rows=" + rows + ", columns=" + columns + ", samplesPerPixel=" + samplesPerPixel + ", bitsAllocated=" + bitsAllocated + ", bitsStored=" + bitsStored + ", highBit=" + highBit + ", pixelRepresentation=" + pixelRepresentation + ", photometricInterpretation=" + photometricInterpretation + ", planarConfiguration=" + planarConfiguration + ", numberOfFrames=" + numberOfFrames + ")";
	}
}
