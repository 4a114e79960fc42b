/*
 * Maps transfer syntax UIDs to readable names for messages; PixelDataReader calls describe when no
 * codec supports the object's syntax.
 */
package dicom.pixel;

import java.util.Map;

import u6.h_2;

import v6.z_2;

import i7.k_2;

/**
 * Names of common DICOM transfer syntaxes. Not exhaustive: an unrecognized syntax is described by
 * its UID alone.
 */
public abstract class TransferSyntaxes {
	/**
	 * Built once when the class loads, from pairs of UID and name; describe casts it to Map, so
	 * lookup is by the exact UID string.
	 */
	public static final Object SYNTAXES = z_2.q(new h_2[]{new h_2(
		"1.2.840.10008.1.2",
		"Implicit VR Little Endian"), new h_2(
		"1.2.840.10008.1.2.1",
		"Explicit VR Little Endian"), new h_2(
		"1.2.840.10008.1.2.1.99",
		"Deflated Explicit VR Little Endian"), new h_2(
		"1.2.840.10008.1.2.2",
		"Explicit VR Big Endian"), new h_2(
		"1.2.840.10008.1.2.4.50",
		"JPEG Baseline (8-bit)"), new h_2(
		"1.2.840.10008.1.2.4.51",
		"JPEG Extended (12-bit)"), new h_2(
		"1.2.840.10008.1.2.4.57",
		"JPEG Lossless"), new h_2(
		"1.2.840.10008.1.2.4.70",
		"JPEG Lossless SV1"), new h_2(
		"1.2.840.10008.1.2.4.80",
		"JPEG-LS Lossless"), new h_2(
		"1.2.840.10008.1.2.4.81",
		"JPEG-LS Near-Lossless"), new h_2(
		"1.2.840.10008.1.2.4.90",
		"JPEG 2000 Lossless"), new h_2(
		"1.2.840.10008.1.2.4.91",
		"JPEG 2000"), new h_2(
		"1.2.840.10008.1.2.4.201",
		"HTJ2K Lossless"), new h_2(
		"1.2.840.10008.1.2.4.202",
		"HTJ2K Lossless RPCL"), new h_2(
		"1.2.840.10008.1.2.4.203",
		"HTJ2K"), new h_2(
		"1.2.840.10008.1.2.5",
		"RLE Lossless"), new h_2(
		"1.2.840.10008.1.2.4.100",
		"MPEG2 Main Profile"), new h_2(
		"1.2.840.10008.1.2.4.102",
		"MPEG-4 AVC/H.264"), new h_2(
		"1.2.840.10008.1.2.4.107",
		"HEVC/H.265")
	});

	public static String describe(String uid) {
		k_2.f("uid", uid);
		String name = (String) ((Map) SYNTAXES).get(uid);
		// A known UID gets its name followed by the UID in parentheses: "1.2.840.10008.1.2.5"
		// gives "RLE Lossless (1.2.840.10008.1.2.5)". An unknown UID is returned as it is.
		return name != null ? name + " (" + uid + ")" : uid;
	}
}
