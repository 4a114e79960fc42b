// Stand-in for an R8-merged Function0 under its shrunk name; kind 7 is Compose UI's InputMethodManagerImpl
// lazy lookup: the InputMethodManager of the view its owner (TaggedHolder of tag 11) holds.
package r;

import android.view.View;

public final class p0_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final app.dicom.retrieve.TaggedHolder owner;

    public p0_2(int kind, app.dicom.retrieve.TaggedHolder owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ((View) owner.first).getContext().getSystemService("input_method");
    }
}
