/*
 * Immutable row pairing a 32-bit tag with keyword, VR, value text and depth; equality and hashing
 * cover all five fields, and tagString renders the tag for display.
 */
package dicom.pixel;

import java.util.Objects;

import i7.k_2;

/** A row in tag table. */
public final class DicomTagRow {
	public final int tag;
	public final String keyword;
	public final String vr;
	public final String value;
	public final int depth;

	public DicomTagRow(int tag, int depth, String keyword, String vr, String value) {
		k_2.f("vr", vr);
		k_2.f("value", value);
		this.tag = tag;
		this.keyword = keyword;
		this.vr = vr;
		this.value = value;
		this.depth = depth;
	}

	/**
	 * Splits the tag into its upper and lower 16 bits, four hex digits each: 0x00100010 gives
	 * "(0010,0010)". The unsigned shift keeps a tag with the top bit set, such as 0xFFFEE000,
	 * rendering as "(FFFE,E000)" rather than sign-extended.
	 */
	public final String tagString() {
		return String.format("(%04X,%04X)", tag >>> 16, tag & 0xFFFF);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof DicomTagRow)) return false;

		DicomTagRow that = (DicomTagRow) other;
		if (tag != that.tag) return false;
		if (!Objects.equals(keyword, that.keyword)) return false;
		if (!Objects.equals(vr, that.vr)) return false;
		if (!Objects.equals(value, that.value)) return false;
		return depth == that.depth;
	}

	@Override
	public final int hashCode() {
		int result = Integer.hashCode(tag);
		result = 31 * result + Objects.hashCode(keyword);
		result = 31 * result + vr.hashCode();
		result = 31 * result + value.hashCode();
		result = 31 * result + Integer.hashCode(depth);
		return result;
	}

	@Override
	public final String toString() {
		return "DicomTagRow(tag=" + tag + ", keyword=" + keyword + ", vr=" + vr + ", value=" + value + ", depth=" + depth + ")";
	}
}
