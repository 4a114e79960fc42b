/*
 * Compares FileItem objects by handing their path fields to ErrorReporter.e; other argument types
 * throw ClassCastException.
 */
package app.mega;

import u3.ErrorReporter;

import java.util.Comparator;

public final class FileItemComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstPath = ((FileItem) first).path;
        String secondPath = ((FileItem) second).path;
        return ErrorReporter.e(firstPath, secondPath);
    }
}
