/*
 * Bundles four single-argument actions behind one class, selected by kind. Kind 0 fills the file
 * browser's lazy column with FileListItem rows keyed from the file list. Kind 1 issues a DICOM
 * C-GET on an open association. Kind 2 saves a changed receiver flag and launches a warm-up job.
 * Any other kind fills a series lazy column with SeriesListItem rows.
 */
package app.browser;

import a0.d1_2;

import app.pacs.PacsStore;
import app.pacs.ReceiverSettings;

import java.util.List;
import java.util.Map;

import org.dcm4che3.net.Association;
import org.dcm4che3.net.DimseRSPHandler;

import app.dateinput.b7_2;

import app.pacs.ui.SelectorFunction;
import app.pacs.ui.WarmupAction;

import r7.a0_2;
import r7.y_2;

import app.viewer.ui.SeriesListItem;

public final class FileListLambda implements h7.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The general constructor stores its third argument in fourth and its fourth argument in
     * third, so callers must order arguments to match the reads in h.
     */
    public FileListLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.fourth = obj3;
        this.third = obj4;
    }

    /**
     * Used for kind 2 only; here the arguments go into the fields in declaration order.
     */
    public FileListLambda(PacsStore pacsStore, ReceiverSettings receiverSettings, y_2 coroutineScope, app.dicom.DicomAppContainer dicomAppContainer) {
        this.kind = 2;
        this.first = pacsStore;
        this.second = receiverSettings;
        this.third = coroutineScope;
        this.fourth = dicomAppContainer;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) this.first;
                v0.s0_2 selectedPath = (v0.s0_2) this.second;
                app.dicom.DicomAppContainer dicomAppContainer = (app.dicom.DicomAppContainer) this.fourth;
                h7.a_2 onOpen = (h7.a_2) this.third;
                y.f_2 LazyColumn = (y.f_2) obj;
                i7.k_2.f("$this$LazyColumn", LazyColumn);
                a6.d_2 keySelector = new a6.d_2(17);
                int size = list.size();
                d1_2 key = new d1_2(keySelector, 22, list);
                f1.a_2 contentType = new f1.a_2(list, 2);
                // The same list is passed as both items and siblings, so row lookups and playlist
                // building see one listing.
                FileListItem itemContent = new FileListItem(list, selectedPath, list, dicomAppContainer, onOpen);
                // The row count comes from the list size at the time the column content is built.
                LazyColumn.Z(size, key, contentType, new d1.b_2(-632812321, itemContent, true));
                return u6.p_2.a;
            case 1:
                Association association = (Association) this.first;
                String str = (String) this.second;
                app.dicom.retrieve.TaggedHolder taggedHolder = (app.dicom.retrieve.TaggedHolder) this.fourth;
                app.dicom.report.RetrieveRequest retrieveRequest = (app.dicom.report.RetrieveRequest) this.third;
                DimseRSPHandler dimseRSPHandler = (DimseRSPHandler) obj;
                i7.k_2.f("handler", dimseRSPHandler);
                // Priority 0 is medium in DICOM. The keys come from the holder's buildRetrieveKeys
                // for this request, and responses go to the supplied handler.
                association.cget(str, 0, taggedHolder.buildRetrieveKeys(retrieveRequest), null, dimseRSPHandler);
                return u6.p_2.a;
            case 2:
                PacsStore pacsStore = (PacsStore) this.first;
                ReceiverSettings receiverSettings = (ReceiverSettings) this.second;
                y_2 coroutineScope = (y_2) this.third;
                app.dicom.DicomAppContainer container = (app.dicom.DicomAppContainer) this.fourth;
                // Only the Boolean argument is new; the other values passed here are defaults for
                // ReceiverSettings.copy.
                ReceiverSettings updated = ReceiverSettings.copy(receiverSettings, false, null, 0, (Boolean) obj, 7);
                // The store is updated before the warm-up job is handed to the scope, so the job
                // is created after the new settings are stored.
                pacsStore.update(new app.update.IndexedUpdate(2, updated));
                a0_2.r(coroutineScope, null, new WarmupAction(container, null, 0), 3);
                return u6.p_2.a;
            default:
                List list2 = (List) this.first;
                String selected = (String) this.second;
                h7.c_2 function1 = (h7.c_2) this.fourth;
                Map map = (Map) this.third;
                y.f_2 LazyColumn2 = (y.f_2) obj;
                i7.k_2.f("$this$LazyColumn", LazyColumn2);
                SelectorFunction selectorFunction = new SelectorFunction(11);
                int size2 = list2.size();
                b7_2 key2 = new b7_2(selectorFunction, 15, list2);
                f1.a_2 contentType2 = new f1.a_2(list2, 9);
                SeriesListItem seriesListItem = new SeriesListItem(list2, selected, function1, map);
                LazyColumn2.Z(size2, key2, contentType2, new d1.b_2(-632812321, seriesListItem, true));
                return u6.p_2.a;
        }
    }
}
