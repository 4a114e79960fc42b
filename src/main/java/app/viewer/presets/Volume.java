/*
 * Holds a 3D block of 16-bit stored values together with per-slice rescales, slice positions,
 * in-plane spacings and the source Geometry. The constructor works out once whether every slice
 * shares the first rescale, and ReformattedVolume reads that flag to decide whether it can blend
 * stored values directly. storedValue is the single read path into the buffer.
 */
package app.viewer.presets;

import app.frames.Rescale;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ShortBuffer;

/**
 * Voxel data stored contiguously in slice → row → column order
 * (index = (z * height + y) * width + x).
 *
 * @param rescales Per-slice rescale parameters.
 * @param positions Slice positions, one per slice.
 */
public final class Volume {
    public final ShortBuffer data;
    public final int depth;
    public final Geometry geometry;
    public final int height;
    public final int index;
    public final double columnSpacing;
    public final int offset;
    public final double[] positions;
    public final Rescale[] rescales;
    public final double rowSpacing;
    /**
     * True when every rescale equals rescales[0]; an empty rescale array also leaves it true,
     * because the loop never runs.
     */
    public final boolean uniform;
    public final int width;

    public Volume(int width, int height, int depth, ShortBuffer data, int offset, Rescale[] rescales, double[] positions, double rowSpacing, double columnSpacing, int index, Geometry geometry) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.data = data;
        this.offset = offset;
        this.rescales = rescales;
        this.positions = positions;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
        this.index = index;
        this.geometry = geometry;
        Rescale[] rescaleArr = rescales;
        boolean uni = true;
        int length = rescaleArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            } else if (!Intrinsics.areEqual(rescaleArr[i], this.rescales[0])) {
                uni = false;
                break;
            } else {
                i++;
            }
        }
        this.uniform = uni;
    }

    public final int storedValue(int x, int y, int z) {
        // Masking with 65535 reads the short as unsigned, 0 to 65535. Example with width and
        // height 512: (x 10, y 2, z 1) reads index (1*512 + 2)*512 + 10 = 263178.
        return this.data.get((((z * this.height) + y) * this.width) + x) & 65535;
    }
}
