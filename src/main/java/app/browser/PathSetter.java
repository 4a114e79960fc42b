/*
 * Runs one zero-argument click action picked by kind, with source and target meaning different
 * things per kind. Kinds 0 and 1 write into a mutable state: a storage root's absolute path, or a
 * dataset id. Kinds 2, 3 and the default forward a study, a dataset id or a server id to a
 * callback. Kind 4 records a server id in the PACS store.
 */
package app.browser;

import app.ui.util.AppUtils;
import app.pacs.PacsStore;
import app.pacs.StringUpdate;

import app.ui3.ViewerScreens;

import java.util.Set;

import v0.s0_2;

public final class PathSetter implements h7.a_2 {
    public final int kind;
    public final Object source;
    public final Object target;

    /**
     * Source is the first argument and target the last, which is the reverse of their use in kinds
     * 0 and 1, where target is the state.
     */
    public PathSetter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.source = obj;
        this.target = obj2;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        kotlin.Unit unit = u6.p_2.a;
        Object obj = this.target;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                s0_2 mutableState = (s0_2) obj;
                String absolutePath = ((volumes.StorageEntry) obj2).file.getAbsolutePath();
                Set videoExtensions = AppUtils.getVideoExtensions();
                mutableState.setValue(absolutePath);
                return unit;
            case 1:
                s0_2 mutableState2 = (s0_2) obj;
                // The id is a boxed Long and is stored as is, so a null id is written unchanged.
                Long value = ((app.dicom.retrieve.DatasetEntry) obj2).id;
                String[] labels = ViewerScreens.labels;
                mutableState2.setValue(value);
                return unit;
            case 2:
                ((h7.c_2) obj2).h((app.pacs.IncomingStudy) obj);
                return unit;
            case 3:
                ((h7.c_2) obj2).h(((app.dicom.retrieve.DatasetEntry) obj).id);
                return unit;
            case 4:
                PacsStore pacsStore = (PacsStore) obj2;
                String id = ((app.dicom.report.PacsServer) obj).id;
                i7.k_2.f("id", id);
                // The id is checked for null before the update is created.
                pacsStore.update(new StringUpdate(id, 1));
                return unit;
            default:
                ((h7.c_2) obj2).h(((app.dicom.report.PacsServer) obj).id);
                return unit;
        }
    }
}
