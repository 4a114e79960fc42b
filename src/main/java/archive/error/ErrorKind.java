/*
 * The kinds of failure an ArchiveException carries. When such an exception has no message, the
 * constant's name becomes its message.
 */
package archive.error;

public enum ErrorKind {

    NOT_DICOM,

    NO_DICOM_FOUND,

    DICOM_CORRUPTED,

    ARCHIVE_CORRUPTED,

    ARCHIVE_ENCRYPTED,

    ARCHIVE_MULTIVOLUME,

    RAR_FAILED,

    RAR5_FAILED,

    UNSUPPORTED_FORMAT,

    UNSUPPORTED_TRANSFER_SYNTAX,

    UNSUPPORTED_IMAGE,

    OUT_OF_MEMORY,

    PERMISSION_DENIED,

    SOURCE_NOT_FOUND,

    IO_ERROR,

    INVALID_LINK,

    INSECURE_LINK,

    LINK_UNSUPPORTED,

    LINK_NOT_ACCESSIBLE,

    NETWORK_ERROR,

    DOWNLOAD_FAILED,

    NO_SPACE,

    UNKNOWN,
}
