package app.dicom.report;

/**
 * The size of a corner in absolute terms; {@link #a} holds the size in dp.
 */
public final class b_2 implements a_2 {

    public final float a;

    public b_2(
        float size) {
        this.a = size;
    }

    @Override
    public final float a(
        long size2,
        a3.b_2 density) {
        // The shape size is ignored; the result depends only on the stored dp value and the
        // density.
        return density.x(this.a);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof b_2
                && a3.e_2.a(this.a, ((b_2) other).a);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.a + ".dp)";
    }
}
