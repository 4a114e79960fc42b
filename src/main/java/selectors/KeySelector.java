package selectors;

/** The home list's recent row key (kind 18): a recent study's id. */
public final class KeySelector implements h7.c_2 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object entry) {
        return ((app.dicom.retrieve.DatasetEntry) entry).id;
    }
}
