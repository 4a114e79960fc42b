/*
 * Holds four captured values of any type and, when called with a composer, casts them to the
 * parameter types of one of six composable helpers chosen by kind, then calls that helper. Kinds 0
 * to 4 each map to a fixed helper, and every other value falls through to the viewer info panel.
 * The general constructor stores values in argument order. The two five-argument constructors fix
 * kind at 1 or 3 and place the icon, strings and modifier or action into the slots those cases
 * read. Every path returns u6.p_2.a.
 */
package app.ui;

import app.browser.BrowserScreen;
import app.compose.AppHelpers;
import app.components.KeyEventUtils;
import app.dicom.retrieve.DatasetEntry;
import app.gl.ViewTransform;
import app.paywall.PaywallViewModel;
import app.paywall.PaywallUiState;
import app.ui.util.ViewerComponentsKt;
import app.ui3.ViewerScreens;
import app.viewer.ui.ImagingUiState;
import app.viewer.ui.ViewerOverlaysKt;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

/**
 * Composable content lambda with four captured values; {@code kind} selects
 * which composable receives them.
 */
public final class MultiSectionLambda implements h7.e_2 {

    /**
     * Branch selector read by f: 0 to 4 pick a specific helper, and any other value reaches the
     * info-panel branch, whose casts expect view-model and UI-state objects.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. For example, first is cast to h1.q_2 for kinds 0
     * and 1, to paywall state for 2, to an icon vector for 3, to a dataset for 4 and to the view
     * model otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: a0 to a3 fill first to fourth in order and k becomes kind, so callers
     * must pass values in the order the selected case casts them.
     */
    public MultiSectionLambda(Object a0, Object a1, Object a2, Object a3, int unused, int k) {
        this.kind  = k;
        this.first = a0;
        this.second  = a1;
        this.third  = a2;
        this.fourth = a3;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        switch (kind) {
            case 0 -> {
                // Kind 0 forwards all four slots plus the composer to clickableCard with
                // v0.d_2.W(3079), while the other helper calls here pass v0.d_2.W(1).
                h1.q_2 m = (h1.q_2) first;
                h7.a_2 act = (h7.a_2) second;
                x.k0 padding = (x.k0) third;
                d1.b_2 content = (d1.b_2) fourth;
                v0.o_2 comp = (v0.o_2) composer;
                KeyEventUtils.clickableCard(m, act, padding, content, comp,
                        v0.d_2.W(3079));
            }
            case 1 -> {
                t1.f_2 v = (t1.f_2) second;
                String title = (String) third;
                String subtitle = (String) fourth;
                // The modifier is read from first and the icon from second, which is the layout
                // the kind-1 convenience constructor below writes.
                h1.q_2 modifier = (h1.q_2) first;
                v0.o_2 comp = (v0.o_2) composer;
                AppHelpers.showIconMessage(
                        (vector.ImageVector) v, title, subtitle, (app.modifier.Modifier) modifier,
                        comp, v0.d_2.W(1));
            }
            case 2 -> {
                PaywallUiState s = (PaywallUiState) first;
                PaywallViewModel presenter = (PaywallViewModel) second;
                String label = (String) third;
                h7.c_2 cb = (h7.c_2) fourth;
                v0.o_2 comp = (v0.o_2) composer;
                ViewerComponentsKt.transferForm(s, presenter, label,
                        cb, comp,
                        v0.d_2.W(1));
            }
            case 3 -> {
                t1.f_2 monoIcon = (t1.f_2) first;
                String title = (String) third;
                String subtitle = (String) fourth;
                h7.a_2 onAction = (h7.a_2) second;
                v0.o_2 comp = (v0.o_2) composer;
                BrowserScreen.actionRow(monoIcon, title, subtitle, onAction,
                        comp, v0.d_2.W(1));
            }
            case 4 -> {
                DatasetEntry dataset = (DatasetEntry) first;
                h7.a_2 onOpen = (h7.a_2) second;
                h7.a_2 onShare = (h7.a_2) third;
                h7.a_2 onDelete = (h7.a_2) fourth;
                v0.o_2 comp = (v0.o_2) composer;
                ViewerScreens.StudyItem(dataset,
                        onOpen, onShare, onDelete);
            }
            default -> {
                ViewerViewModel viewModel = (ViewerViewModel) first;
                ViewerUiState playerUiState = (ViewerUiState) second;
                ImagingUiState imaging = (ImagingUiState) third;
                ViewTransform transform = (ViewTransform) fourth;
                v0.o_2 comp = (v0.o_2) composer;
                ViewerOverlaysKt.infoPanel(
                        viewModel, playerUiState, imaging, transform, comp,
                        v0.d_2.W(1));
            }
        }
        return u6.p_2.a;
    }

    /**
     * Fixes kind to 1 and stores vector in second, name in third, title in fourth and modifier in
     * first, exactly where case 1 reads them back.
     */
    public MultiSectionLambda(t1.f_2 vector, String name, String title, h1.q_2 modifier, int unused) {
        this.kind  = 1;
        this.second  = vector;
        this.third  = name;
        this.fourth = title;
        this.first = modifier;
    }

    /**
     * Fixes kind to 3 with the icon in first and the action in second, the opposite of the kind-1
     * constructor's icon/modifier placement, matching the casts in case 3.
     */
    public MultiSectionLambda(t1.f_2 vector, String name, String title, h7.a_2 onAction, int unused) {
        this.kind  = 3;
        this.first = vector;
        this.third  = name;
        this.fourth = title;
        this.second  = onAction;
    }
}
