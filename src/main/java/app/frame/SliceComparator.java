package app.frame;

import java.util.Comparator;

import app.viewer.presets.Geometry;

/** Orders slice indices of a stack by their distance along the normal. */
public final class SliceComparator implements Comparator<Integer> {
    public final int kind;
    public final Geometry geometry;

    public SliceComparator(int kind, Geometry geometry) {
        this.kind = kind;
        this.geometry = geometry;
    }

    @Override
    public int compare(Integer a, Integer b) {
        return Double.compare(geometry.sliceLocations[a], geometry.sliceLocations[b]);
    }
}
