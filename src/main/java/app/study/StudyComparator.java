package app.study;

import app.dicom2.StudySummary;

import java.util.Comparator;

/** Kind 1 puts the newest study first (by study date, then time); studies without a date go last. */
public final class StudyComparator implements Comparator<Object> {
    public final int kind;

    public StudyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        StudySummary first = (StudySummary) a;
        StudySummary second = (StudySummary) b;
        int byDate = descendingNullsLast(first.studyDate, second.studyDate);
        return byDate != 0 ? byDate : descendingNullsLast(first.studyTime, second.studyTime);
    }

    private static int descendingNullsLast(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return b.compareTo(a);
    }
}
