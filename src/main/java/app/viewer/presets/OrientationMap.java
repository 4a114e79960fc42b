/*
 * Works out which anatomical plane each stack axis (slice, row, column) lies in. The constructor
 * scores all six ways of assigning the three planes to the three axes: it adds up, for each axis,
 * the absolute component of its direction vector along the coordinate that axisComponent picks for
 * the plane, and keeps the highest total. The winner is stored as a plane-to-axis map in cycle
 * order, and getSlicePlane reads the plane given to the slice axis back from it. The assignment
 * uses only direction magnitudes, so flipping a vector does not change it.
 */
package app.viewer.presets;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class OrientationMap {
    public static final List axisCycles;
    public final LinkedHashMap orientationByPlane;

    static {
        // Relies on Plane.entries having at least three constants; the first three fill the
        // permutations below.
        EnumEntries planes = Plane.entries;
        Plane axial = (Plane) planes.get(0);
        Plane coronal = (Plane) planes.get(1);
        Plane sagittal = (Plane) planes.get(2);
        // every assignment of the three planes to (slice, row, column)
        axisCycles = CollectionsKt.listOf(new List[]{
                CollectionsKt.listOf(new Plane[]{axial, coronal, sagittal}),
                CollectionsKt.listOf(new Plane[]{axial, sagittal, coronal}),
                CollectionsKt.listOf(new Plane[]{coronal, axial, sagittal}),
                CollectionsKt.listOf(new Plane[]{coronal, sagittal, axial}),
                CollectionsKt.listOf(new Plane[]{sagittal, axial, coronal}),
                CollectionsKt.listOf(new Plane[]{sagittal, coronal, axial})});
    }

    public OrientationMap(Geometry geometry) {
        // Links each Axis to the Geometry vector that runs along it: the normal for slices, and
        // the row and column directions for the in-plane axes.
        Map vecFor = MapsKt.mapOf(new Pair[]{new Pair(Axis.SLICE, geometry.normal), new Pair(Axis.ROW, geometry.rowDirection), new Pair(Axis.COLUMN, geometry.columnDirection)});
        Iterator it = axisCycles.iterator();
        // axisCycles always holds six lists, so this guard never fires with the table built above.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        Object next = it.next();
        EnumEntries axes = Axis.entries;
        // Scores the first permutation to seed the search; cycle.get(i) is paired with the i-th
        // Axis entry.
        if (it.hasNext()) {
            List bestCycle = (List) next;
            Iterator indices = CollectionsKt.getIndices(axes).iterator();
            double bestScore = 0.0d;
            while (indices.hasNext()) {
                int i = ((IntIterator) indices).nextInt();
                bestScore += axisComponent((Vec3) MapsKt.getValue(vecFor, axes.get(i)), (Plane) bestCycle.get(i));
            }
            do {
                List cycle = (List) it.next();
                Iterator indices2 = CollectionsKt.getIndices(axes).iterator();
                double score = 0.0d;
                while (indices2.hasNext()) {
                    int i2 = ((IntIterator) indices2).nextInt();
                    score += axisComponent((Vec3) MapsKt.getValue(vecFor, axes.get(i2)), (Plane) cycle.get(i2));
                }
                // Strict comparison keeps the earlier permutation on a tie. Example with Axis
                // entries in the order SLICE, ROW, COLUMN and normal (0,0,1), row (1,0,0), column
                // (0,1,0): the first permutation scores 1+0+0 = 1 and the second scores 1+1+1 = 3,
                // so the second wins.
                if (Double.compare(bestScore, score) < 0) {
                    next = cycle;
                    bestScore = score;
                }
            } while (it.hasNext());
        }
        Iterable iterable = (Iterable) next;
        Iterable indexed = CollectionsKt.withIndex(iterable);
        int t = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexed, 10));
        if (t < 16) {
            t = 16;
        }
        // Capacity is at least 16, so the three entries never trigger a resize.
        LinkedHashMap linkedHashMap = new LinkedHashMap(t);
        Iterator sequenceIterator = indexed.iterator();
        // Maps each plane to the axis at the same index as the plane in the winning permutation;
        // the LinkedHashMap keeps the permutation order for iteration.
        while (sequenceIterator.hasNext()) {
            IndexedValue indexedValue = (IndexedValue) sequenceIterator.next();
            linkedHashMap.put((Plane) indexedValue.getValue(), axes.get(indexedValue.getIndex()));
        }
        this.orientationByPlane = linkedHashMap;
    }

    /**
     * Plane ordinal 0 reads |z|, 1 reads |y| and 2 reads |x|, so a unit vector along one
     * coordinate scores 1 for exactly one plane; any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    public static final double axisComponent(Vec3 vec3, Plane plane) {
        int ordinal = plane.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                return Math.abs(vec3.x);
            }
            return Math.abs(vec3.y);
        }
        return Math.abs(vec3.z);
    }

    /**
     * Linear scan over at most three entries; throws NoSuchElementException if no plane maps to
     * Axis.SLICE.
     */
    public final Plane getSlicePlane() {
        for (Map.Entry entry : (Set<Map.Entry>) this.orientationByPlane.entrySet()) {
            if (entry.getValue() == Axis.SLICE) {
                return (Plane) entry.getKey();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
