/*
 * The eight source kinds a SourceDescriptor carries in its kind field.
 */
package app.dicom2;

public enum SourceKind {
    FILES,
    DIRECTORY,
    ZIP,
    RAR,
    SEVEN_ZIP,
    REMOTE_FILE,
    REMOTE_ARCHIVE,
    PACS
}
