package retrieve;

/** Companion of {@link com.lanrovik.dicomviewer.data.db.AppDatabase}; its migration is the static MIGRATION_1_2 there. */
public final class ZipEntryData {
}
