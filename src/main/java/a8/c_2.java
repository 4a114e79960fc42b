package a8;

/** The viewer canvas's AndroidView factory (kind 11): the GL view it was made with. */
public final class c_2 implements h7.c_2 {
    public final int kind;
    public final Object view;

    public c_2(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object h(Object context) {
        return this.view;
    }
}
