// Stand-in for androidx.room.util.TableInfo.ForeignKey and, with the (id, from, seq, to)
// constructor, the ForeignKeyWithSequence rows read from PRAGMA foreign_key_list (Google Maven
// only).
package app.schema;

import java.util.List;

public final class ForeignKey implements Comparable<ForeignKey> {
    public final String referenceTable;
    public final String onDelete;
    public final String onUpdate;
    public final List<String> columnNames;
    public final List<String> referenceColumnNames;
    public final int id;
    public final int sequence;
    public final String from;
    public final String to;

    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
        this.id = 0;
        this.sequence = 0;
        this.from = null;
        this.to = null;
    }

    public ForeignKey(int id, String from, int sequence, String to) {
        this(null, null, null, null, null, id, sequence, from, to);
    }

    private ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
            List<String> referenceColumnNames, int id, int sequence, String from, String to) {
        this.referenceTable = referenceTable;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columnNames = columnNames;
        this.referenceColumnNames = referenceColumnNames;
        this.id = id;
        this.sequence = sequence;
        this.from = from;
        this.to = to;
    }

    @Override
    public int compareTo(ForeignKey other) {
        return id != other.id ? Integer.compare(id, other.id) : Integer.compare(sequence, other.sequence);
    }

    /**
     * Also compares id, sequence, from and to, which Room's ForeignKey does not. Keys made by the
     * five-argument constructor hold 0 and null there, so they still compare as they would in
     * Room.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ForeignKey)) {
            return false;
        }
        ForeignKey that = (ForeignKey) other;
        return java.util.Objects.equals(referenceTable, that.referenceTable) && java.util.Objects.equals(onDelete, that.onDelete)
                && java.util.Objects.equals(onUpdate, that.onUpdate) && java.util.Objects.equals(columnNames, that.columnNames)
                && java.util.Objects.equals(referenceColumnNames, that.referenceColumnNames)
                && id == that.id && sequence == that.sequence && java.util.Objects.equals(from, that.from)
                && java.util.Objects.equals(to, that.to);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames, id, sequence, from, to);
    }

    @Override
    public String toString() {
        return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate
                + "', columnNames=" + columnNames + ", referenceColumnNames=" + referenceColumnNames + "}";
    }
}
