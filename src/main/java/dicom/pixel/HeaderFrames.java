package dicom.pixel;

import i7.k_2;

import java.util.ArrayList;

/**
 * A list built from a DICOM header; the header itself is only checked, not kept.
 */
public final class HeaderFrames {
	public final ArrayList entries;

	public HeaderFrames(DicomFrameInfo header, ArrayList entries) {
		k_2.f("header", header);
		this.entries = entries;
	}
}
