/*
 * A parameterless action that stores a pair in the state holder: the uid, paired with a new
 * PathSetter wrapping onLoad and the source. Kind 0 casts source to IncomingStudy and passes 2 to
 * PathSetter; every other kind casts it to DatasetEntry and passes 3. Each call builds a fresh
 * PathSetter and returns Unit.
 */
package app.pacs.ui;

import app.browser.PathSetter;
import app.dicom.retrieve.DatasetEntry;
import app.pacs.IncomingStudy;

import java.util.List;

public final class LoadStateAction implements h7.a_2 {
    public final int kind;
    public final String uid;
    public final h7.c_2 onLoad;
    public final Object source;
    public final v0.s0_2 state;

    /**
     * source must be an IncomingStudy when kind is 0 and a DatasetEntry otherwise, or the cast in
     * b throws ClassCastException.
     */
    public LoadStateAction(String uid, h7.c_2 onLoad, Object source, v0.s0_2 state, int kind) {
        this.kind = kind;
        this.uid = uid;
        this.onLoad = onLoad;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = u6.p_2.a;
        Object source = this.source;
        h7.c_2 onLoad = this.onLoad;
        String uid = this.uid;
        v0.s0_2 state = this.state;
        switch (this.kind) {
            case 0: {
                u6.h_2 pair = new u6.h_2(uid, new PathSetter(onLoad, 2, (IncomingStudy) source));
                List items = PacsComposablesKt.items;
                state.setValue(pair);
                break;
            }
            default: {
                u6.h_2 pair = new u6.h_2(uid, new PathSetter(onLoad, 3, (DatasetEntry) source));
                List items = PacsComposablesKt.items;
                state.setValue(pair);
                break;
            }
        }
        return unit;
    }
}
