package image;

/** The kinds of content that the format sniffer recognizes from the first bytes of a file. */
public enum ImageData {
    DICOM,
    ZIP,
    RAR4,
    RAR5,
    SEVEN_ZIP
}
