/*
 * Holds the direction vectors, instance list, slice location and index arrays and pixel grid size
 * of an image stack, and derives one typical slice spacing from the gaps between consecutive slice
 * locations.
 */
package app.viewer.presets;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Geometry {
    public final Vec3 normal;
    public final double[] sliceIndices;
    public final ArrayList instances;
    public final int columns;
    public final double[] sliceLocations;
    public final Vec3 rowDirection;
    public final int rows;
    public final Vec3 columnDirection;

    public Geometry(Vec3 rowDirection, Vec3 columnDirection, Vec3 normal, ArrayList instances, double[] sliceLocations, double[] sliceIndices, int rows, int columns) {
        this.rowDirection = rowDirection;
        this.columnDirection = columnDirection;
        this.normal = normal;
        this.instances = instances;
        this.sliceLocations = sliceLocations;
        this.sliceIndices = sliceIndices;
        this.rows = rows;
        this.columns = columns;
    }

    /**
     * Builds the absolute gap between each neighbouring pair of locations, passes that list
     * through v6.m_2.Y and returns the element at index size/2 of the result; with locations 0,
     * 2.5, 5, 10 the gaps are 2.5, 2.5, 5 and index 1 is read.
     */
    public final double medianSliceSpacing() {
        double[] locations = this.sliceLocations;
        // Fewer than two locations, including an empty array, give no gap to measure, so zero is
        // returned.
        if (locations.length < 2) {
            return 0.0d;
        }
        Iterable range = RangesKt.until(1, locations.length);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator intIter = range.iterator();
        while (intIter.hasNext()) {
            int index = ((IntIterator) intIter).nextInt();
            // Taking the absolute value gives the same positive gap whether locations rise or fall
            // along the stack.
            arrayList.add(Double.valueOf(Math.abs(locations[index] - locations[index - 1])));
        }
        List spacings = v6.m_2.Y(arrayList);
        return ((Number) spacings.get(spacings.size() / 2)).doubleValue();
    }
}
