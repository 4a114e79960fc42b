/*
 * Turns a lambdaId into a no-argument action on the receiver held in the inherited field e. Id 0
 * feeds a SelectorFunction into a ServerDraftViewModel. Id 1 calls k on a RequestLogger's entries.
 * Every other id calls one ViewerViewModel method. The constructor forwards its first seven
 * arguments to i7.i and keeps only lambdaId, so e's type must match the id or the cast in b throws
 * ClassCastException. Each branch returns p_2.a.
 */
package app.pacs.ui;

import app.frames.Frame;
import app.gl.DisplayParams;
import app.pacs.RequestLogger;
import app.paywall.ValueSinkLambda;
import app.viewer.ui.ImagingUiState;
import app.viewer.ui.Measurement;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;
import u7.s0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ServerActionRunner extends i7.i implements h7.a_2 {
    public final int lambdaId;

    public ServerActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int lambdaId) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object b() {
        switch (this.lambdaId) {
            case 0:
                // Wrapping the selector in ValueSinkLambda(7, ...) and calling applyUpdate does
                // the same as calling viewModel.update with the selector.
                ServerDraftViewModel viewModel = (ServerDraftViewModel) this.e;
                SelectorFunction selector = new SelectorFunction(8);
                viewModel.applyUpdate(new ValueSinkLambda(7, selector));
                return u6.p_2.a;
            case 1:
                s0_2 mutableStateFlow = (s0_2) ((RequestLogger) this.e).entries;
                // getClass() runs before k, so a null entries value throws NullPointerException at
                // this point rather than inside k.
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, v6.u_2.d);
                return u6.p_2.a;
            case 2:
                ((ViewerViewModel) this.e).resetTransform();
                return u6.p_2.a;
            case 3:
                ((ViewerViewModel) this.e).fitToView();
                return u6.p_2.a;
            case 4:
                ((ViewerViewModel) this.e).toggleInvert();
                return u6.p_2.a;
            case 5:
                ((ViewerViewModel) this.e).rotateView();
                return u6.p_2.a;
            case 6:
                ((ViewerViewModel) this.e).toggleFlip();
                return u6.p_2.a;
            case 7:
                ((ViewerViewModel) this.e).cancelMpr();
                return u6.p_2.a;
            case 8:
                ((ViewerViewModel) this.e).undoMeasurement();
                return u6.p_2.a;
            case 9:
                ((ViewerViewModel) this.e).deleteMeasurement();
                return u6.p_2.a;
            case 10:
                ((ViewerViewModel) this.e).clearMeasurements();
                return u6.p_2.a;
            case 11:
                ((ViewerViewModel) this.e).updateWindowFromDefault();
                return u6.p_2.a;
            case 12:
                ((ViewerViewModel) this.e).toggleEnhance();
                return u6.p_2.a;
            case 13:
                ((ViewerViewModel) this.e).cancelExport();
                return u6.p_2.a;
            // The default branch covers id 14 and any id outside 0 to 13, so an unexpected id
            // still calls dismissMprError.
            default:
                ((ViewerViewModel) this.e).dismissMprError();
                return u6.p_2.a;
        }
    }
}
