package archive;

/** One file inside an archive: its path, size (-1 if unknown), modification time and index. */
public final class ArchiveEntry {
    public final String path;
    public final long size;
    public final long lastModified;
    public final int index;

    public ArchiveEntry(String path, long size, long lastModified, int index) {
        this.path = path;
        this.size = size;
        this.lastModified = lastModified;
        this.index = index;
    }
}
