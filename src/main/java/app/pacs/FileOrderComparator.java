/*
 * Comparator with two behaviours chosen by mode: ascending order of File names, or IncomingStudy
 * records ordered by lastReceived.
 */
package app.pacs;

import app.errors.ErrorReporter;

import java.io.File;
import java.util.Comparator;

public final class FileOrderComparator implements Comparator {
    // 0 orders files by name, any other mode orders studies newest first
    public final int mode;

    public FileOrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object t, Object t2) {
        switch (this.mode) {
            case 0: {
                return ErrorReporter.compareValues(((File) t).getName(), ((File) t2).getName());
            }
            default: {
                // The arguments are swapped to give descending order. A study with lastReceived
                // 200 sorts before one with 100.
                return ErrorReporter.compareValues(((IncomingStudy) t2).lastReceived, ((IncomingStudy) t).lastReceived);
            }
        }
    }
}
