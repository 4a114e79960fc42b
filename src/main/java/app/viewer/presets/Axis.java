package app.viewer.presets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The axes of a slice stack: across the slices, along a row, along a column. */
public enum Axis {
    SLICE,
    ROW,
    COLUMN;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
