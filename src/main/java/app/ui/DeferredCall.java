/*
 * Stores the arguments of one of two UI calls and replays them later, when invoked with a
 * composer. The constructor used sets kind: the IconImage form replays AppHelpers.infoCard and the
 * ViewerUiState form replays ViewerPanelsKt.ViewerTopBar. Each invocation returns
 * VoidResult.INSTANCE.
 */
package app.ui;

import app.compose.AppHelpers;
import app.composables.ContentLambda;
import app.math.DoublePair;
import app.core.FunctionBase;
import app.core.VoidResult;
import app.download2.OverlayOptions;
import app.functions.Action;
import app.functions.BiCallback;
import app.functions.Callback;
import app.graphics.IconImage;
import app.runtime.ComposeContext;
import app.runtime.ComposerUpdate;
import app.viewer.ui.ViewerPanelsKt;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

public final class DeferredCall implements BiCallback {
    /**
     * Only the constructors set this, to 0 or 1. Any value other than 0 takes the ViewerTopBar
     * branch.
     */
    public final int kind;
    /**
     * The four slots and content are typed Object and are cast back in invoke according to kind,
     * so each slot must hold the type its constructor stores there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final FunctionBase content;
    /**
     * Flags captured at construction. Each replay passes them on with the lowest bit set.
     */
    public final int changed;

    public DeferredCall(ViewerUiState viewerUiState, ViewerViewModel viewerViewModel, OverlayOptions overlayOptions, Action action, Callback function1, int i9) {
        this.kind = 1;
        this.first = viewerUiState;
        this.second = viewerViewModel;
        this.third = overlayOptions;
        this.fourth = action;
        this.content = function1;
        this.changed = i9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                IconImage iconImage = (IconImage) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                DoublePair doublePair = (DoublePair) this.fourth;
                ContentLambda contentLambda = (ContentLambda) this.content;
                ComposeContext composer = (ComposeContext) obj;
                AppHelpers.infoCard(iconImage, str, str2, doublePair, contentLambda, composer, ComposerUpdate.updateChangedFlags(this.changed | 1));
                break;
            default:
                ViewerUiState viewerUiState = (ViewerUiState) this.first;
                ViewerViewModel viewerViewModel = (ViewerViewModel) this.second;
                OverlayOptions overlayOptions = (OverlayOptions) this.third;
                Action action = (Action) this.fourth;
                Callback function1 = (Callback) this.content;
                ComposeContext composer2 = (ComposeContext) obj;
                ((Integer) obj2).intValue();
                int i9 = this.changed;
                ViewerPanelsKt.ViewerTopBar(viewerUiState, viewerViewModel, overlayOptions, (h7.a_2) action, (h7.c_2) function1, (v0.o_2) composer2, ComposerUpdate.updateChangedFlags(i9 | 1));
                break;
        }
        return VoidResult.INSTANCE;
    }

    public DeferredCall(IconImage iconImage, String str, String str2, DoublePair doublePair, ContentLambda contentLambda, int i9) {
        this.kind = 0;
        this.first = iconImage;
        this.second = str;
        this.third = str2;
        this.fourth = doublePair;
        this.content = contentLambda;
        this.changed = i9;
    }
}
