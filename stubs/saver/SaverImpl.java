// Stand-in for the Compose runtime's Saver: kept as given; rememberSaveable here keeps values while the
// composition lives and saves nothing.
package saver;

public final class SaverImpl {
    public final Object save;
    public final int kind;
    public final Object restore;

    public SaverImpl(Object save, int kind, Object restore) {
        this.save = save;
        this.kind = kind;
        this.restore = restore;
    }
}
