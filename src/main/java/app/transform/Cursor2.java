package app.transform;

/** A merged helper selected by kind; PixelDataReader keeps one of kind 18 that nothing reads. */
public final class Cursor2 {
    public final int kind;

    public Cursor2(int kind) {
        this.kind = kind;
    }
}
