/*
 * Holds one of two deferred actions selected by tag, with four captured objects that b() casts per
 * branch. Tag 0 opens a loaded document through PaywallPresenter.openFile, or runs the dialog
 * callback when there is no document. Any other tag sends one C-STORE over an open dcm4che
 * Association, using the instance's SOP class UID, SOP instance UID and transfer syntax.
 */
package app.browser;

import java.io.File;
import java.util.List;

import org.dcm4che3.net.Association;
import org.dcm4che3.net.DataWriter;

import v0.s0_2;

import app.dicom.move.StatusResponseHandler;
import app.dicom.move.DicomInstance;

public final class FileTask implements h7.a_2 {
    public final int tag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final Object b() {
        switch (this.tag) {
            case 0:
                File loadedDoc = (File) this.first;
                h7.a_2 dropDialog = (h7.a_2) this.second;
                List files = (List) this.third;
                s0_2 status = (s0_2) this.fourth;
                // A null document leaves nothing to open, so the dialog callback runs instead.
                if (loadedDoc == null) {
                    dropDialog.b();
                } else {
                    PaywallPresenter.openFile(loadedDoc, files, status);
                }
                return u6.p_2.a;
            default:
                Association assoc = (Association) this.first;
                DicomInstance spec = (DicomInstance) this.second;
                DataWriter encodedData = (DataWriter) this.third;
                StatusResponseHandler statusHandler = (StatusResponseHandler) this.fourth;
                // The priority argument is 0, and responses go to the status handler rather than
                // coming back from this call.
                assoc.cstore(spec.sopClassUid, spec.sopInstanceUid, 0, encodedData, spec.transferSyntax, statusHandler);
                return u6.p_2.a;
        }
    }

    public FileTask(Object first, Object second, Object third, Object fourth, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
