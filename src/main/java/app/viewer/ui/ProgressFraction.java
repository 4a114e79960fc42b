/*
 * Computes export progress as a boxed Float from an ExportProgress: mode 0 by frames, any other
 * mode by series.
 */
package app.viewer.ui;

public final class ProgressFraction implements h7.a_2 {
    public final int mode;
    public final ExportProgress progressSource;

    public ProgressFraction(ExportProgress exportProgress, int mode) {
        this.mode = mode;
        this.progressSource = exportProgress;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                // Float division: a frameCount of 0 gives Infinity or NaN, so
                // ExportProgressContent uses this mode only when frameCount > 0.
                return Float.valueOf((float) this.progressSource.frame / this.progressSource.frameCount);
            default:
                // max keeps the divisor at least 1; seriesIndex 1 of 4 gives 0.25.
                return Float.valueOf((float) this.progressSource.seriesIndex / Math.max(this.progressSource.seriesCount, 1));
        }
    }
}
