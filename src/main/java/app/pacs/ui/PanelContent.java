/*
 * Holds the inputs of one of three composable bodies and renders the one that kind picks when d is
 * called with a receiver scope, the composer and an int of change flags. Kind 0 fills a scope
 * named $this$ModalBottomSheet with a ServerListContent built from a title, two lists and two
 * callbacks. Kind 1 lays out a padded ServerListContent backed by two states, a PacsStore and a
 * DicomAppContainer. Any other kind builds a dropdown menu of CT window presets, an MPR problem
 * entry, and reset, rotate, flip and selection entries. Each branch caches its callback objects in
 * the composer and rebuilds them only when a checked input changes.
 */
package app.pacs.ui;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import app.browser.ActionTask;
import app.dicom.DicomAppContainer;
import app.pacs.PacsStore;
import app.ui.ScreenContentLambda;
import app.ui.util.ViewerUtilsKt;
import app.ui3.ItemActionTask;
import app.ui3.ResetAction;
import app.ui3.ServerListContent;
import app.viewer.presets.Modality;
import app.viewer.presets.SeriesIssue;
import app.viewer.presets.WindowPreset;
import app.viewer.ui.ImagingComposables;
import app.viewer.ui.ImagingUiState;
import app.viewer.ui.SelectionAction;
import app.viewer.ui.ViewerTool;
import app.viewer.ui.ViewerUiState;
import app.viewer.ui.ViewerViewModel;

import app.dateinput.b9;
import app.dateinput.c9;
import app.dateinput.w8;
import app.dateinput.y4_2;

import ru.angiografist.viewer.R;

public final class PanelContent implements h7.f_2 {

    /**
     * Selects the branch of d: 0 and 1 have their own bodies, and every other value falls through
     * to the dropdown-menu body.
     */
    public final int kind;

    /**
     * Despite its name, this field holds a List in kind 0, a PacsStore in kind 1 and a
     * ViewerUiState otherwise. The other Object fields are likewise given their type by casts in
     * d.
     */
    public final Object subject;
    public final Object presets;
    public final Object context;
    public final kotlin.Function onSelect;
    public final Object controller;
    /**
     * Handed to each callback object that d builds, in every branch.
     */
    public final v0.b2_2 selection;

    /**
     * Kind 0 constructor. The String goes to subject and the two lists to presets and context.
     * onSelect and controller must be h7.c_2 values, because branch 0 casts them to that type.
     */
    public PanelContent(h7.c_2 onSelect, h7.c_2 controller, String subject, List presets, List context, v0.s0_2 selection) {
        this.kind = 0;
        this.subject = subject;
        this.presets = presets;
        this.onSelect = onSelect;
        this.context = context;
        this.controller = controller;
        this.selection = selection;
    }

    /**
     * Stores each argument in field order, with kind last. Each runtime type must match the casts
     * in the branch that kind selects. Kind 1 needs v0.b2_2 states in subject and context, a
     * PacsStore in presets and a DicomAppContainer in controller. Other kinds need an
     * ImagingUiState, a ViewerUiState, a Context, an h7.a_2 and a ViewerViewModel. A mismatch
     * fails with ClassCastException when d reaches the cast.
     */
    public PanelContent(Object obj, Object obj2, Object obj3, kotlin.Function function, Object obj4, v0.s0_2 mutableState, int i) {
        this.kind = i;
        this.subject = obj;
        this.presets = obj2;
        this.context = obj3;
        this.onSelect = function;
        this.controller = obj4;
        this.selection = mutableState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    String title = (String) this.subject;
                    x.u_2 sheetScope = (x.u_2) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    i7.k_2.f("$this$ModalBottomSheet", sheetScope);
                    // The flags are masked with 0x11 (17). For example, flags 16 give 16 and take
                    // the skip path when composer.y() is true, while flags 0 or 17 always emit the
                    // content.
                    if ((intValue & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        float horizontal = 20;
                        x.m0_2 contentPadding = androidx.compose.foundation.layout.b_2.c(horizontal, 0.0F, horizontal, 32, 2);
                        x.h_2 arrangement = x.k_2.g(6);
                        // Opens the group that the composer.p(false) below closes. Every branch
                        // keeps this pairing around each cached value.
                        composer.R(461376457);
                        // selection is passed into the content but not compared here. So only a
                        // change to the title, either list or either callback triggers a rebuild.
                        boolean changed = composer.f(title) | composer.h((List) presets) | composer.f((h7.c_2) this.onSelect)
                                | composer.h((List) this.context) | composer.f((h7.c_2) this.controller);
                        List presetList = (List) presets;
                        List contextList = (List) this.context;
                        h7.c_2 onSelect = (h7.c_2) this.onSelect;
                        v0.s0_2 selection = (v0.s0_2) this.selection;
                        h7.c_2 controller = (h7.c_2) this.controller;
                        Object cached = composer.H();
                        // Rebuilds and stores a new ServerListContent through composer.b0 when an
                        // input changed or the slot read by composer.H() holds the v0.l_2.a
                        // marker. Otherwise it reuses the stored object.
                        if (changed || cached == v0.l_2.a) {
                            ServerListContent content = new ServerListContent(onSelect, controller, title, presetList, contextList, selection);
                            composer.b0(content);
                            cached = content;
                        }
                        h7.c_2 listContent = (h7.c_2) cached;
                        composer.p(false);
                        u4.i.b(null, null, contentPadding, arrangement, null, null, false, listContent, composer, 24960, 235);
                    }
                    return u6.p_2.a;
                }
            case 1:
                {
                    DicomAppContainer container = (DicomAppContainer) this.controller;
                    x.k0 padding = (x.k0) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    i7.k_2.f("padding", padding);
                    // If bits 6 are clear, the flags gain 4 when composer.f(padding) is true and 2
                    // otherwise. For example, flags 16 with f false become 18, and 18 & 0x13 is
                    // 18, so with composer.y() true nothing is emitted. With f true they become 20
                    // and the body runs.
                    if ((((intValue & 6) == 0 ? intValue | (composer.f(padding) ? 4 : 2) : intValue) & 0x13) == 18 && composer.y()) {
                        composer.M();
                    } else {
                        h1.q_2 modifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c,
                                padding);
                        float horizontal = 16;
                        float vertical = 8;
                        // Uses 16 on both horizontal sides and 8 on both vertical sides, and
                        // reuses the same 8 as the value given to x.k_2.g.
                        x.m0_2 contentPadding = new x.m0_2(horizontal, vertical, horizontal, vertical);
                        x.h_2 arrangement = x.k_2.g(vertical);
                        composer.R(2129594399);
                        // Unlike kind 0, this test includes selection, along with both states, the
                        // store, the callback and the container.
                        boolean changed = composer.f((v0.b2_2) this.subject) | composer.h((PacsStore) presets) | composer.f((v0.b2_2) this.context)
                                | composer.f((h7.c_2) this.onSelect) | composer.h(container) | composer.f(this.selection);
                        v0.b2_2 subjectState = (v0.b2_2) this.subject;
                        PacsStore store = (PacsStore) presets;
                        h7.c_2 onSelect = (h7.c_2) this.onSelect;
                        v0.b2_2 contextState = (v0.b2_2) this.context;
                        Object cached = composer.H();
                        if (changed || cached == v0.l_2.a) {
                            ServerListContent content = new ServerListContent(subjectState, store, onSelect, contextState, container, this.selection, 2);
                            composer.b0(content);
                            cached = content;
                        }
                        h7.c_2 listContent = (h7.c_2) cached;
                        composer.p(false);
                        u4.i.b(modifier, null, contentPadding, arrangement, null, null, false, listContent, composer, 24960, 234);
                    }
                    return u6.p_2.a;
                }
            default:
                {
                    x.u_2 menuScope = (x.u_2) obj;
                    v0.o_2 composer = (v0.o_2) obj2;
                    int intValue = ((Number) obj3).intValue();
                    // In this branch onSelect is read as a no-argument h7.a_2, context as an
                    // Android Context, controller as the ViewerViewModel and subject as the
                    // ImagingUiState. presets is cast to ViewerUiState only if the CT check
                    // passes.
                    h7.a_2 onDismiss = (h7.a_2) this.onSelect;
                    Context context = (Context) this.context;
                    ViewerViewModel viewModel = (ViewerViewModel) this.controller;
                    v0.s0_2 selection = (v0.s0_2) this.selection;
                    ImagingUiState state = (ImagingUiState) this.subject;
                    i7.k_2.f("$this$DropdownMenu", menuScope);
                    if ((intValue & 0x11) == 16 && composer.y()) {
                        composer.M();
                    } else {
                        composer.R(909008374);
                        // isCt is 1 only for Modality.CT, and it is only ever compared with 0.
                        int isCt = state.mode == Modality.CT ? 1 : 0;
                        List presetList = state.presets;
                        v0.n0 empty = v0.l_2.a;
                        // Window presets are offered for CT only, outside the window tool.
                        if (isCt != 0 && ((ViewerUiState) presets).tool != ViewerTool.WINDOW && !presetList.isEmpty()) {
                            String header = f.a_2.G(R.string.presets, composer);
                            o2.k0 style = ((b9) composer.k(c9.a)).i;
                            long color = ((q0.m1_2) composer.k(q0.o1_2.a)).a;
                            w8.b(header, androidx.compose.foundation.layout.b_2.h(h1.n_2.a, 16, 8), color, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
                            composer.R(909025443);
                            Iterator iterator = presetList.iterator();
                            // Counts only presets that end up with neither a resource name nor a
                            // headerName. Their numbered labels therefore start at 1 and skip over
                            // named presets.
                            int unnamedCount = 0;
                            while (iterator.hasNext()) {
                                WindowPreset preset = (WindowPreset) iterator.next();
                                Number nameRes = ViewerUtilsKt.getPresetNameRes(preset);
                                // This group is opened whether or not nameRes is null, so every
                                // preset makes the same sequence of composer calls.
                                composer.R(909027163);
                                // The label comes from the preset's string resource when
                                // getPresetNameRes returns one, otherwise from headerName,
                                // otherwise from the preset_header format. For example, with
                                // presets [resource-named, unnamed, headerName X, unnamed], the
                                // two unnamed ones get arguments 1 and 2.
                                String label;
                                if (nameRes == null) {
                                    label = null;
                                } else {
                                    label = f.a_2.G(nameRes.intValue(), composer);
                                }
                                composer.p(false);
                                if (label == null) {
                                    label = preset.headerName;
                                }
                                composer.R(909026802);
                                if (label == null) {
                                    Object[] formatArgs = new Object[1];
                                    unnamedCount++;
                                    formatArgs[0] = unnamedCount;
                                    label = f.a_2.H(R.string.preset_header, formatArgs, composer);
                                }
                                composer.p(false);
                                d1.b_2 itemText = d1.g_2.b(1161070249, new ScreenContentLambda(label, 12, preset), composer);
                                composer.R(-639825738);
                                // Each preset's ActionTask is cached on its own and rebuilt when
                                // the view model or that preset changes. The cached object is cast
                                // to h7.a_2 and used as the click action.
                                boolean presetChanged = composer.h(viewModel) | composer.h(preset);
                                Object cachedPreset = composer.H();
                                v0.s0_2 presetSelection;
                                if (!presetChanged && cachedPreset != empty) {
                                    presetSelection = selection;
                                } else {
                                    cachedPreset = new ActionTask(viewModel, preset, presetSelection = selection, 8);
                                    composer.b0(cachedPreset);
                                }
                                h7.a_2 onPresetClick = (h7.a_2) cachedPreset;
                                composer.p(false);
                                selection = presetSelection;
                                // Preset entries pass null in the position where the later entries
                                // pass an icon.
                                q0.q_2.b(itemText, onPresetClick, null, null, false, null, null, composer, 6, 508);
                            }
                            composer.p(false);
                            y4_2.h(null, 0.0F, 0L, composer, 0, 7);
                        }
                        composer.p(false);
                        composer.R(909048224);
                        // The MPR entry appears when the state reports an issue or has no
                        // nativePlane. With no issue and no plane, it shows the geometry message.
                        SeriesIssue issue = state.mprProblem;
                        // Ends up equal to selection on every path. It is the state handed to the
                        // reset and selection actions.
                        v0.s0_2 currentSelection;
                        if (issue == null && state.nativePlane != null) {
                            currentSelection = selection;
                        } else {
                            // This default covers a null issue and ordinal 2. Ordinals 0, 1 and 3
                            // to 9 map to their own strings, and any other ordinal throws k2.e_2.
                            int messageRes = R.string.mpr_problem_geometry;
                            if (issue != null) {
                                switch (issue.ordinal()) {
                                    case 0:
                                        messageRes = R.string.mpr_problem_modality;
                                        break;
                                    case 1:
                                        messageRes = R.string.mpr_problem_multiframe;
                                        break;
                                    case 2:
                                        break;
                                    case 3:
                                        messageRes = R.string.mpr_problem_spacing;
                                        break;
                                    case 4:
                                        messageRes = R.string.mpr_problem_few;
                                        break;
                                    case 5:
                                        messageRes = R.string.mpr_problem_inconsistent;
                                        break;
                                    case 6:
                                        messageRes = R.string.mpr_problem_irregular;
                                        break;
                                    case 7:
                                        messageRes = R.string.mpr_problem_tilted;
                                        break;
                                    case 8:
                                        messageRes = R.string.mpr_problem_color;
                                        break;
                                    case 9:
                                        messageRes = R.string.mpr_problem_video;
                                        break;
                                    default:
                                        throw new k2.e_2();
                                }
                            }
                            d1.b_2 issueText = ImagingComposables.mprIssueText;
                            composer.R(909062086);
                            // Rebuilt when the context or the chosen message id changes, so a
                            // different issue kind gets a new ItemActionTask.
                            boolean issueChanged = composer.h(context) | composer.d(messageRes);
                            Object cachedIssue = composer.H();
                            if (!issueChanged && cachedIssue != empty) {
                                currentSelection = selection;
                            } else {
                                cachedIssue = new ItemActionTask(context, messageRes, currentSelection = selection);
                                composer.b0(cachedIssue);
                            }
                            h7.a_2 onIssueClick = (h7.a_2) cachedIssue;
                            composer.p(false);
                            q0.q_2.b(issueText, onIssueClick, null, ImagingComposables.mprIssueIcon, false, null, null, composer, 3078, 500);
                        }
                        composer.p(false);
                        d1.b_2 resetText = ImagingComposables.resetText;
                        composer.R(909077754);
                        // The reset action is checked only against onDismiss. currentSelection is
                        // captured when the action is built but not compared.
                        boolean dismissChanged = composer.f(onDismiss);
                        Object cachedReset = composer.H();
                        if (dismissChanged || cachedReset == empty) {
                            cachedReset = new ResetAction(onDismiss, currentSelection, 4);
                            composer.b0(cachedReset);
                        }
                        h7.a_2 onReset = (h7.a_2) cachedReset;
                        composer.p(false);
                        q0.q_2.b(resetText, onReset, null, ImagingComposables.resetIcon, false, null, null, composer, 3078, 500);
                        composer.R(909090571);
                        boolean viewModelChanged = composer.h(viewModel);
                        Object cachedRotate = composer.H();
                        // Holds the view model on both paths. It is the receiver bound into the
                        // rotate, flip and selection actions.
                        ViewerViewModel target;
                        if (!viewModelChanged && cachedRotate != empty) {
                            target = viewModel;
                        } else {
                            // Binds viewModel to the name rotate with descriptor rotate()V. The
                            // result is cast to i7.i and then to h7.a_2 to serve as the click
                            // action.
                            ServerActionRunner rotateReference = new ServerActionRunner(0, target = viewModel, ViewerViewModel.class, "rotate", "rotate()V", 0, 0, 5);
                            composer.b0(rotateReference);
                            cachedRotate = rotateReference;
                        }
                        i7.i rotate = (i7.i) cachedRotate;
                        composer.p(false);
                        q0.q_2.b(ImagingComposables.rotateText, (h7.a_2) rotate, null, ImagingComposables.rotateIcon, false, null, null, composer, 3078, 500);
                        composer.R(909099241);
                        // Flip is keyed on the same target, so a new view model rebuilds rotate,
                        // flip and selection together.
                        boolean flipTargetChanged = composer.h(target);
                        Object cachedFlip = composer.H();
                        if (flipTargetChanged || cachedFlip == empty) {
                            ServerActionRunner flipReference = new ServerActionRunner(0, target, ViewerViewModel.class, "flip", "flip()V", 0, 0, 6);
                            composer.b0(flipReference);
                            cachedFlip = flipReference;
                        }
                        i7.i flip = (i7.i) cachedFlip;
                        composer.p(false);
                        q0.q_2.b(ImagingComposables.flipText, (h7.a_2) flip, null, ImagingComposables.flipIcon, false, null, null, composer, 3078, 500);
                        d1.b_2 selectionText = ImagingComposables.selectionText;
                        composer.R(909108222);
                        boolean selectionTargetChanged = composer.h(target);
                        Object cachedSelection = composer.H();
                        if (selectionTargetChanged || cachedSelection == empty) {
                            // SelectionAction is keyed on target only, and currentSelection is
                            // captured when it is built.
                            cachedSelection = new SelectionAction(target, currentSelection, 0);
                            composer.b0(cachedSelection);
                        }
                        h7.a_2 onSelectionClick = (h7.a_2) cachedSelection;
                        composer.p(false);
                        q0.q_2.b(selectionText, onSelectionClick, null, ImagingComposables.selectionIcon, false, null, null, composer, 3078, 500);
                    }
                    // Returns Unit whether the menu was emitted or skipped.
                    return u6.p_2.a;
                }
        }
    }
}
