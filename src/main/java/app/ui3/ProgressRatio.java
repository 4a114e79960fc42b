/*
 * Supplies done divided by total as a Float fraction, e.g. 3 and 4 give 0.75; the float cast
 * avoids integer division.
 */
package app.ui3;

public final class ProgressRatio implements h7.a_2 {
    public final int done;
    public final int total;

    public ProgressRatio(int i, int i9) {
        this.done = i;
        this.total = i9;
    }

    @Override
    public final Object b() {
        return Float.valueOf(((float) this.done) / this.total);
    }
}
