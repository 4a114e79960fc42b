/*
 * Builds resampled 2D frames from a Volume by cutting it across its row or column axis. Each frame
 * fixes one index of the other in-plane axis; one output axis runs along the in-plane samples and
 * the other along slice positions, both stepped at one shared step size. The constructor fixes the
 * step, the output size, the Layout2 orientation and, for each slice-direction step, the lower
 * slice index and the blend fraction. getFrame then interpolates bilinearly between two samples
 * and two slices through rawValue or sampleValue and writes unsigned 16-bit values.
 */
package app.viewer.presets;

import app.frames.Frame;
import app.frames.FrameSource;
import app.frames.PixelFormat;
import app.frames.Rescale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.NoSuchElementException;

public final class ReformattedVolume implements FrameSource {
    public final Axis axis;
    /**
     * Blend weight toward the next slice for each slice-direction output step, in 0..1.
     */
    public final float[] fractions;
    /**
     * Lower slice index for each slice-direction output step; lowerIndices[i] + 1 is the upper
     * slice unless it is the last slice.
     */
    public final int[] lowerIndices;
    public final Layout2 layout;
    public final int outputHeight;
    public final int outputWidth;
    public final int sampleCount;
    /**
     * Source spacing along the sampled in-plane axis: rowSpacing for ROW, columnSpacing otherwise.
     */
    public final double spacing;
    public final double firstPosition;
    /**
     * Distance between output samples, used on both output axes.
     */
    public final double stepSize;
    public final Volume volume;

    public ReformattedVolume(Volume sourceVolume, Axis sourceAxis, Plane targetPlane) {
        Vec3 upDirection;
        Vec3 rightDirection;
        double[] positions = sourceVolume.positions;
        this.volume = sourceVolume;
        this.axis = sourceAxis;
        boolean horizontalReversed = false;
        // Only ROW and COLUMN are accepted; SLICE frames are the acquired slices themselves.
        if (sourceAxis == Axis.SLICE) {
            throw new IllegalArgumentException("The acquired slices are not reformatted");
        }
        Geometry geometry = sourceVolume.geometry;
        Axis rowAxis = Axis.ROW;
        // ROW samples along rowDirection over width pixels at rowSpacing; COLUMN samples along
        // columnDirection over height pixels at columnSpacing.
        Vec3 vector = sourceAxis == rowAxis ? geometry.rowDirection : geometry.columnDirection;
        this.sampleCount = sourceAxis == rowAxis ? sourceVolume.width : sourceVolume.height;
        this.spacing = sourceAxis == rowAxis ? sourceVolume.rowSpacing : sourceVolume.columnSpacing;
        if (positions.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        this.firstPosition = positions[0];
        if (positions.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        double sliceRange = positions[positions.length - 1] - this.firstPosition;
        double sampleExtent = (double) (this.sampleCount - 1) * this.spacing;
        double maxSteps = 2047.0d;
        // The step is never finer than the source spacing and is coarse enough to keep each output
        // axis to about 2048 samples. Example: spacing 0.5, 512 samples (extent 255.5) and slice
        // range 300 give a step of max(0.5, 0.1466, 0.1248) = 0.5, so outLength = 511 + 1 = 512
        // and logicalLength = 600 + 1 = 601.
        this.stepSize = Math.max(this.spacing, Math.max(sliceRange / maxSteps, sampleExtent / maxSteps));
        int outLength = ((int) (sampleExtent / this.stepSize)) + 1;
        int logicalLength = ((int) (sliceRange / this.stepSize)) + 1;
        Vec3 n = geometry.normal;
        int planeIndex = targetPlane.ordinal();
        // Screen up and right per target plane ordinal: 0 uses up -y and right +x, 1 uses up +z
        // and right +x, 2 uses up +z and right +y.
        if (planeIndex == 0) {
            upDirection = new Vec3(0.0d, -1.0d, 0.0d);
        } else if (planeIndex == 1) {
            upDirection = new Vec3(0.0d, 0.0d, 1.0d);
        } else if (planeIndex == 2) {
            upDirection = new Vec3(0.0d, 0.0d, 1.0d);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        int planeIndex2 = targetPlane.ordinal();
        if (planeIndex2 == 0) {
            rightDirection = new Vec3(1.0d, 0.0d, 0.0d);
        } else if (planeIndex2 == 1) {
            rightDirection = new Vec3(1.0d, 0.0d, 0.0d);
        } else if (planeIndex2 == 2) {
            rightDirection = new Vec3(0.0d, 1.0d, 0.0d);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The vector that lines up best with screen up goes vertical. Example: rowDirection
        // (0,1,0), normal (0,0,1) and up (0,-1,0) give |-1| >= 0, so the samples run vertically
        // and the slices horizontally.
        boolean verticalIsA = Math.abs(vector.dot(upDirection)) >= Math.abs(n.dot(upDirection));
        Vec3 logicalStepVector = verticalIsA ? n : vector;
        // Output rows grow downward, so a vertical axis whose index points up the screen (positive
        // dot) has to be read in reverse.
        double dot = (verticalIsA ? vector : n).dot(upDirection);
        boolean verticalReversed = dot > 0.0d;
        // logicalStepVector is whichever vector ends up horizontal; when it points against screen
        // right, the columns are mirrored.
        if (logicalStepVector.dot(rightDirection) < 0.0d) {
            horizontalReversed = true;
        }
        this.layout = new Layout2(verticalIsA, verticalReversed, horizontalReversed);
        // In the example above (verticalIsA true) the output would be 601 wide and 512 high.
        this.outputWidth = verticalIsA ? logicalLength : outLength;
        this.outputHeight = verticalIsA ? outLength : logicalLength;
        this.lowerIndices = new int[logicalLength];
        this.fractions = new float[logicalLength];
        int sliceLow = 0;
        // sliceLow only moves forward because pLoc rises with x, so all steps together cost about
        // depth + logicalLength comparisons.
        for (int x = 0; x < logicalLength; x++) {
            double pLoc = (((double) x) * this.stepSize) + this.firstPosition;
            // advance to the last slice whose position lies below pLoc
            while (sliceLow < this.volume.depth - 2) {
                int next = sliceLow + 1;
                // The strict comparison leaves a step that lands exactly on a slice position on
                // the slice below with fraction 1. Example with positions 0, 2, 4 and step 0.5: x
                // = 4 gives pLoc 2, sliceLow 0 and f = 1.0; x = 5 gives pLoc 2.5, sliceLow 1 and f
                // = 0.25.
                if (!(this.volume.positions[next] < pLoc)) {
                    break;
                }
                sliceLow = next;
            }
            double locLow = this.volume.positions[sliceLow];
            int sliceHigh = Math.min(sliceLow + 1, this.volume.depth - 1);
            double locHigh = this.volume.positions[sliceHigh];
            this.lowerIndices[x] = sliceLow;
            float f = 0.0f;
            // Equal or falling neighbour positions keep the fraction at 0, so there is no division
            // by zero; clamping holds steps past the last slice at the upper slice.
            if (locHigh > locLow) {
                f = RangesKt.coerceIn((float) ((pLoc - locLow) / (locHigh - locLow)), 0.0f, 1.0f);
            }
            this.fractions[x] = f;
        }
    }

    @Override
    public final int getFrameCount() {
        // A ROW cut fixes a y index, so there is one frame per row of height; a COLUMN cut fixes
        // an x index, giving one per column of width.
        return this.axis == Axis.ROW ? this.volume.height : this.volume.width;
    }

    @Override
    public final Frame getFrame(int frame) {
        if (frame < 0 || frame >= getFrameCount()) {
            throw new IndexOutOfBoundsException("Plane " + frame + " of " + getFrameCount());
        }
        int plane_w = this.outputWidth;
        int plane_h = this.outputHeight;
        // Two bytes per pixel in a direct buffer in native byte order, filled by absolute index so
        // the position never moves.
        ByteBuffer _out = ByteBuffer.allocateDirect(plane_w * plane_h * 2).order(ByteOrder.nativeOrder());
        ShortBuffer output = _out.asShortBuffer();
        int v = 0;
        while (v < plane_h) {
            for (int u = 0; u < plane_w; u++) {
                // Undoes the layout flips and swap: a is the in-plane sample step and b is the
                // slice-direction step, which indexes lowerIndices and fractions.
                int su = this.layout.horizontalReversed ? (plane_w - 1) - u : u;
                int sv = this.layout.verticalReversed ? (plane_h - 1) - v : v;
                int a = this.layout.verticalIsA ? sv : su;
                int b = this.layout.verticalIsA ? su : sv;
                int o = (v * plane_w) + u;
                // Turns a step index into a fractional source sample position; with step 1.0 and
                // spacing 0.5, a = 3 gives fa = 6.0, so ia0 = 6 and fx = 0.
                double fa = ((double) a) * this.stepSize / this.spacing;
                int ia = (int) Math.floor(fa);
                // Clamping keeps reads inside the sampled axis; at the last sample ia1 equals ia0
                // and fx clamps to 1, which repeats the edge value.
                int ia0 = RangesKt.coerceIn(ia, 0, this.sampleCount - 1);
                int ia1 = Math.min(ia0 + 1, this.sampleCount - 1);
                float fx = RangesKt.coerceIn((float) (fa - ((double) ia0)), 0.0f, 1.0f);
                int s0 = this.lowerIndices[b];
                int s1 = Math.min(s0 + 1, this.volume.depth - 1);
                float fz = this.fractions[b];
                int stored;
                // When every slice shares rescales[0], interpolating the stored values directly
                // gives the same result as interpolating the rescaled values, and the per-sample
                // rescale and back-conversion are skipped.
                if (this.volume.uniform) {
                    int s00 = rawValue(frame, ia0, s0);
                    int s10 = rawValue(frame, ia1, s0);
                    int s01 = rawValue(frame, ia0, s1);
                    int s11 = rawValue(frame, ia1, s1);
                    float top = ((s10 - s00) * fx) + s00;
                    stored = MathKt.roundToInt(((((s11 - s01) * fx) + s01 - top) * fz) + top);
                } else {
                    // Otherwise each corner is turned into a rescaled value with its own slice's
                    // rescale before blending, so slices with different slope or intercept mix
                    // correctly.
                    double v0y = sampleValue(frame, ia0, s0);
                    double v1y = sampleValue(frame, ia1, s0);
                    double v0yp = sampleValue(frame, ia0, s1);
                    double v1yp = sampleValue(frame, ia1, s1);
                    double dfx = fx;
                    double vy = ((v1y - v0y) * dfx) + v0y;
                    Rescale rsl = this.volume.rescales[0];
                    // Maps the blended value back to a stored value through rescales[0] and
                    // offset, the inverse of sampleValue, then clamps to 0..65535. Example:
                    // intercept -1024, slope 1, offset 0 and value 40 store 1064.
                    stored = RangesKt.coerceIn(MathKt.roundToInt((((((v1yp - v0yp) * dfx) + v0yp - vy) * fz) + vy - rsl.intercept) / rsl.slope + this.volume.offset), 0, 65535);
                }
                // Values above 32767 become negative shorts, but the bit pattern stays the
                // unsigned value that storedValue recovers with its & 65535 mask.
                output.put(o, (short) stored);
            }
            v++;
        }
        // Passes offset and rescales[0] with the frame, the same pair used to encode the
        // non-uniform values above.
        return new Frame(frame, this.outputWidth, this.outputHeight, PixelFormat.GRAY16, _out, this.volume.offset, this.volume.rescales[0]);
    }

    /**
     * For a ROW cut the frame is the y index and the sample is x; for a COLUMN cut the frame is x
     * and the sample is y.
     */
    public final int rawValue(int frame, int sample, int slice) {
        return this.axis == Axis.ROW ? this.volume.storedValue(sample, frame, slice) : this.volume.storedValue(frame, sample, slice);
    }

    /**
     * Same coordinate mapping as rawValue, then applies the slice's own rescale after subtracting
     * the volume offset.
     */
    public final double sampleValue(int frame, int sample, int slice) {
        Rescale rescale;
        int i;
        if (this.axis == Axis.ROW) {
            rescale = this.volume.rescales[slice];
            i = this.volume.storedValue(sample, frame, slice);
        } else {
            rescale = this.volume.rescales[slice];
            i = this.volume.storedValue(frame, sample, slice);
        }
        return rescale.slope * ((double) (i - this.volume.offset)) + rescale.intercept;
    }

    @Override
    public final long getDuration() {
        return ((long) this.outputWidth) * this.outputHeight * 2;
    }
}
