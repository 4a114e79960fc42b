/*
 * Compares two file entries by their isDir flags, passing the second entry's flag to compareValues
 * before the first's, so the comparison runs reversed.
 */
package app.browser;

import java.util.Comparator;

import util.ErrorReporter;

// Orders entries in descending order
public final class DateComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        FileEntry fileEntry = (FileEntry) second;
        return ErrorReporter.compareValues(fileEntry.isDir, ((FileEntry) first).isDir);
    }

}
