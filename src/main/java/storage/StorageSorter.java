package storage;

import java.util.Comparator;

import volumes.StorageEntry;

/** Order of the storage roots (kind 2): the internal storage first, then by path. */
public final class StorageSorter implements Comparator<Object> {
    public final int kind;

    public StorageSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        StorageEntry a = (StorageEntry) first;
        StorageEntry b = (StorageEntry) second;
        if (a.isInternal != b.isInternal) {
            return a.isInternal ? -1 : 1;
        }
        return a.file.getAbsolutePath().compareTo(b.file.getAbsolutePath());
    }
}
