/*
 * Defers a call to one of several screen functions until a composer is supplied. The constructor
 * stores up to three arguments and a kind, and f casts them, computes a flags value through
 * v0.d_2.W and forwards them with the composer. The second argument of f is read as a number and
 * discarded. Every branch returns u6.p_2.a.
 */
package app.ui;

import app.badge.Badges;
import app.compose.AppHelpers;
import app.ui.util.ViewerComponentsKt;
import app.files.FileScreens;
import app.gl.DisplayParams;
import app.gl.ViewTransform;
import app.download2.OverlayOptions;
import app.pacs.ui.PacsScreens;
import app.pacs.PacsSettings;
import app.dicom.DicomAppContainer;
import app.viewer.ui.ImagingUiState;
import app.viewer.ui.ViewerOverlaysKt;
import app.viewer.ui.ViewerPanelsKt;
import app.viewer.ui.ViewerTool;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

import java.util.List;

/**
 * kind picks which screen function f calls, and first, second and third are cast to that
 * function's parameter types. Values 0 to 2 and 5 to 10 have cases, and any other value calls
 * ViewerOverlays.Overlay.
 */
public final class ComposableCallAdapter implements h7.e_2 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Fixes kind 7 and stores state as second, action as third and callback as first, which is the
     * order in which case 7 casts them for ReceiverSettingsScreen; changed is not stored.
     */
    public ComposableCallAdapter(DicomAppContainer state, h7.a_2 action, h7.c_2 callback, int changed) {
        this.kind = 7;
        this.second = state;
        this.third = action;
        this.first = callback;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // i holds the flags for whichever branch runs, and its value depends only on the case, not
        // on obj2.
        int i;
        switch (this.kind) {
            case 0:
                v0.o_2 composer = (v0.o_2) obj;
                ((Number) obj2).intValue();
                // Case 0 passes W(200119) and case 1 passes W(385), while cases 2 and 5 onward
                // pass W(1).
                i = v0.d_2.W(200119);
                AppHelpers.adaptiveNavigation((h7.c_2) this.first, (h1.q_2) this.second, (d1.b_2) this.third, composer, i);
                break;
            case 1:
                v0.o_2 composer2 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                i = v0.d_2.W(385);
                Badges.StatusBadge((String) this.first, (h1.q_2) this.second, (StatusTone) this.third, composer2, i);
                break;
            case 2:
                v0.o_2 composer3 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                i = v0.d_2.W(1);
                // FilesScreen receives only the three stored arguments, neither the composer nor
                // the computed flags.
                FileScreens.FilesScreen((DicomAppContainer) this.first, (h7.a_2) this.second, (h7.a_2) this.third);
                break;
            case 5:
                v0.o_2 composer6 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                i = v0.d_2.W(1);
                PacsScreens.PacsTextRow((String) this.first, (String) this.second, (h7.a_2) this.third, composer6, i);
                break;
            case 6:
                v0.o_2 composer7 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                i = v0.d_2.W(1);
                ViewerComponentsKt.ServerEditorScreen((DicomAppContainer) this.first, (String) this.second, (h7.a_2) this.third, composer7, i);
                break;
            case 7:
                v0.o_2 composer8 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                i = v0.d_2.W(1);
                PacsScreens.ReceiverSettingsScreen((DicomAppContainer) this.second, (h7.a_2) this.third, (h7.c_2) this.first, composer8, i);
                break;
            case 8:
                v0.o_2 composer9 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                i = v0.d_2.W(1);
                ViewerOverlaysKt.toolSelector((ViewerTool) this.first, (ImagingUiState) this.second, (ViewerViewModel) this.third, composer9, i);
                break;
            case 9:
                v0.o_2 composer10 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                i = v0.d_2.W(1);
                ViewerOverlaysKt.windowPresets((List) this.first, (DisplayParams) this.second, (ViewerViewModel) this.third, composer10, i);
                break;
            case 10:
                v0.o_2 composer11 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                i = v0.d_2.W(1);
                ViewerOverlaysKt.windowLevelPanel((ImagingUiState) this.first, (DisplayParams) this.second, (ViewerViewModel) this.third, composer11, i);
                break;
            // Kinds 3 and 4, and any value above 10 or below 0, have no case of their own and
            // reach ViewerPanelsKt.InfoOverlay. There the casts throw ClassCastException if the
            // stored objects are non-null and not a ViewerUiState, an OverlayOptions and a
            // ViewTransform.
            default:
                v0.o_2 composer12 = (v0.o_2) obj;
                ((Number) obj2).intValue();
                i = v0.d_2.W(1);
                ViewerPanelsKt.InfoOverlay((ViewerUiState) this.first, (OverlayOptions) this.second, (ViewTransform) this.third, composer12, i);
                break;
        }
        return u6.p_2.a;
    }

    /**
     * General constructor: the caller must pick a kind and an argument order that match the casts
     * in the chosen case; changed is accepted but not stored.
     */
    public ComposableCallAdapter(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
