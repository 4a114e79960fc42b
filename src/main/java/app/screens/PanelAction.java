package app.screens;

import app.dicom.DicomAppContainer;
import app.pacs.ui.PacsScreens;
import app.ui.util.ViewerComponentsKt;

import h7.e_2;

import u6.p_2;

import v0.d_2;
import v0.o_2;

public final class PanelAction implements e_2 {
    public final int kind;
    public final DicomAppContainer target;

    public PanelAction(DicomAppContainer dicomAppContainer, int changedFlags, int kind) {
        this.kind = kind;
        this.target = dicomAppContainer;
    }

    @Override
    public final Object f(Object composerObj, Object changed) {
        o_2 composer = (o_2) composerObj;
        // Kind 0 renders appRoot; every other kind falls through to PacsContent, so an
        // unknown kind still renders the PACS view.
        switch (this.kind) {
            case 0:
                ViewerComponentsKt.appRoot(this.target, composer, d_2.W(1));
                return p_2.a;
            default:
                PacsScreens.ReceiverSettingsSection(this.target, composer, d_2.W(1));
                return p_2.a;
        }
    }
}
