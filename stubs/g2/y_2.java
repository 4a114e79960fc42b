// Stand-in for Compose UI's AndroidComposeView under its shrunk name: the view a composition is hosted in
// (the stand-in's setContent uses its own view, so none is one of these); v is its owner's value the code reads.
package g2;

public abstract class y_2 extends android.widget.FrameLayout {
    protected y_2(android.content.Context context) {
        super(context);
    }

    public abstract Object v();

    /** onEndApplyChanges: nothing is laid out here */
    public void u() {
    }
}
