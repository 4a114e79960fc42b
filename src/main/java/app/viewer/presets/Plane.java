package app.viewer.presets;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The anatomical planes, in the order that OrientationMap.axisComponent reads (z, y, x). */
public enum Plane {
    AXIAL,
    CORONAL,
    SAGITTAL;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
