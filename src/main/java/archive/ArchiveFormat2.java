package archive;

/** The RAR generations that RarArchive opens through 7-Zip-JBinding. */
public enum ArchiveFormat2 {
    RAR,
    RAR5
}
