/*
 * Supplies the composable bodies for several app screens through one three-argument function
 * object: invoke switches on kind and runs the matching block with the scope, composer and change
 * mask it is given. Each block casts the two captured values, primary and secondary, to the types
 * it needs, so whoever constructs an instance must pair each kind with matching objects or the
 * casts fail at run time. Blocks emit row and column layout nodes by starting a reusable node,
 * creating it while inserting or reusing it otherwise, setting measure policy, locals, key hash
 * and modifier, then closing it with end(true). Callbacks live in remembered composer slots and
 * are rebuilt only when the values they capture change, so child composables see stable lambdas
 * across recompositions.
 */
package app.ui3;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import animation.VisibilityScope;

import app.compose.AppHelpers;
import app.dicom.DicomAppContainer;
import app.frames.CallbackHandler;
import app.pacs.PacsSettings;
import app.pacs.PacsStore;
import app.pacs.RequestLogger;
import app.pacs.ui.MethodAction;
import app.pacs.ui.NavigatorAction;
import app.pacs.ui.PacsComposablesKt;
import app.pacs.ui.PacsForm;
import app.pacs.ui.StudyViewModel;
import app.pacs.ui.PacsScreens;
import app.pacs.ui.PacsUiState;
import app.pacs.ui.TextStyles;
import app.paywall.InputStateUpdater;
import app.paywall.ValueSinkLambda;
import app.subscription.SubscriptionState;
import app.ui.DispatchAction;
import app.ui.LabelContent;
import app.ui.ScreenContentLambda;
import app.ui.actions.ActionTask;
import app.ui.util.ThemeHelpers;
import app.viewer.ui.DicomTags;
import app.viewer.ui.PreviewComposables;

import collections.IterablesKt;
import collections.Maps;

import d1.ComposableLambdaFactory;

import kotlin.Unit;

import dicom.pixel.DicomTagRow;

import app.theme.ThemeMode;

import format.StringFormat;

import functions.Action;
import functions.Function1;
import functions.Function3;

import vector.ImageVector;

import app.theme.AppIcons;

import intrinsics.FunctionRef;
import intrinsics.Intrinsics;

import layout.Alignment;
import layout.BoxMeasurePolicy2;
import layout.CardScope;
import layout.ColumnMeasure;
import layout.ColumnScope;
import layout.RowLayout;
import layout.RowMeasure;
import layout.SpacerLayout;
import layout.Spacing;

import lists.FragmentCollapse;

import app.dateinput.AppTheme;
import app.dateinput.ContentColorLocal;
import app.dateinput.OutlinedTextField;
import app.dateinput.PacsProgress;
import app.dateinput.PacsText;
import material.SelectChip;
import app.dateinput.ShadowEffect;
import app.dateinput.ThemeColors;
import app.dateinput.ThemeTypography;

import modifier.Horizontal;
import modifier.Modifier;
import modifier.Modifier2;
import modifier.ModifierFactory;
import modifier.Vertical;

import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdates;

import references.SetterReference;

import ru.angiografist.viewer.R;

import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerHolder;
import runtime.ComposerUpdate;
import runtime.CompositionLocal;
import runtime.CompositionLocal2;
import runtime.MutableState;

import strings.StringUtils;

import text.TextStyle;

import app.components.ItemReader;

// Lambda Functors holding UI @Composable Content Blocks
public final class ScreenContent implements Function3 {
    /**
     * First captured value. Its type depends on kind: a HomeViewModel for 0, a state holding
     * SubscriptionState for 1, a ThemeMode for 2, an Action for 3, a StudyViewModel for 4, a
     * PacsForm for 5, a PacsUiState for 6, the title String for 7, a PacsStore for 8, a
     * DicomAppContainer for 9, and for any other kind a List of DicomTagRow that may be null while
     * the rows are not yet available.
     */
    public final Object primary;

    /**
     * Second captured value, paired with primary by kind: a MutableState for 0 and 1, a Function1
     * for 2 and 5, an Action for 3 and 6, a state holding PacsUiState for 4, the body String for
     * 7, a state holding PacsSettings for 8, a state holding the journal List for 9, and a
     * MutableState holding the filter text for the default branch.
     */
    public final Object secondary;

    /**
     * Selects the block that invoke runs. Values 0 through 9 have their own branches, and every
     * other value, including negatives, falls through to the default metadata sheet branch.
     */
    public final int kind;

    // Journal header row with a clear button for the request log
    private final Object renderJournalItem(Object scope, Object composerObject, Object changed) {
        // The item scope is only checked for null. It is not used to lay out the row, which builds
        // its own nodes below.
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scope;
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkParameter("$this$item", itemScope);
        // When the masked change bits equal 16 and the composer reports that it may skip, nothing
        // is emitted and the previously composed row is kept. Otherwise the row is rebuilt from
        // the current container and journal state.
        if ((intValue & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Horizontal rowAlignment = Vertical.centerVertically;
            Modifier2 rowPadding = androidx.compose.foundation.layout.b_2.k(Modifier.base, 0.0F, 8, 0.0F, 0.0F, 13);
            // Both casts assume the kind 9 pairing. The container supplies the request logger, and
            // the journal state supplies the list that decides whether clearing is enabled.
            DicomAppContainer container = (DicomAppContainer) this.primary;
            ComposeState journalState = (ComposeState) secondary;
            // The row places its children from the start and centres them vertically, so the text
            // column and the clear button line up on one axis.
            RowMeasure rowMeasure = RowLayout.rowMeasure(Alignment.start, rowAlignment, composer, 48);
            int keyHash = composer.compoundKeyHash;
            ComposerHolder composerHolder = composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ModifierFactory.materialize(rowPadding, composer);
            NodeCompanion.instance.getClass();
            NodeFactory nodeFactory = NodeUpdates.factory;
            // A node is created only while the composer is inserting, which is the first
            // composition of this group. On recomposition the existing node is reused and only its
            // properties are updated.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = NodeUpdates.setMeasurePolicy;
            ComposerUpdate.set(setMeasure, rowMeasure, composer);
            NodeSetter setLocals = NodeUpdates.setLocals;
            ComposerUpdate.set(setLocals, composerHolder, composer);
            NodeSetter setHash = NodeUpdates.setCompositeKeyHash;
            // The key hash is written when the node is new or the remembered hash differs. This
            // avoids a redundant update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                StringFormat.applyKeyHash(keyHash, composer, keyHash, setHash);
            }
            NodeSetter setModifier = NodeUpdates.setModifier;
            ComposerUpdate.set(setModifier, rowModifier, composer);
            // The weight-1 element with fill set lets the title and hint column take all row width
            // left over after the button, which pushes the button to the end of the row.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                String message = StringFormat.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // A nested column stacks the title above the hint. It is a child of the row, so its
            // node must be closed before the button is emitted.
            ColumnMeasure columnMeasure = BoxMeasurePolicy2.columnMeasure(Alignment.top, Vertical.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            ComposerHolder composerHolder1 = composer.currentCompositionLocalMap();
            Modifier2 elementModifier = ModifierFactory.materialize(element, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdate.set(setMeasure, columnMeasure, composer);
            ComposerUpdate.set(setLocals, composerHolder1, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormat.applyKeyHash(columnKeyHash, composer, columnKeyHash, setHash);
            }
            ComposerUpdate.set(setModifier, elementModifier, composer);
            // The title uses the title style read from the typography composition local, so a
            // theme change recomposes it.
            String title = AppHelpers.stringResource(R.string.pacs_journal, composer);
            CompositionLocal typography = ThemeTypography.local;
            PacsText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(typography)).titleStyle, composer, 0, 0, 65534);
            String hint = AppHelpers.stringResource(R.string.pacs_journal_hint, composer);
            TextStyle hintStyle = ((AppTheme) composer.consume(typography)).hintStyle;
            // The hint uses the theme hint colour and hint style, giving a quieter secondary line
            // beneath the title.
            PacsText.text(hint, null, ((ContentColorLocal) composer.consume(ThemeColors.local)).hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
            // Closes the column node. Without it the button would become a third child inside the
            // column instead of the row's second child.
            composer.end(true);
            RequestLogger logger = container.remoteClient.recorder;
            // The clear callback is a reference to the logger's clear method, kept in a remembered
            // slot. It is recreated only when the logger instance changes, so the button receives
            // the same object across recompositions. For example, if the container's remote client
            // returns a different recorder, changedInstance reports true and a reference bound to
            // the new logger replaces the cached one.
            composer.startReplaceGroup(-188550976);
            boolean loggerChanged = composer.changedInstance(logger);
            Object cached = composer.rememberedValue();
            if (loggerChanged || cached == ComposerEmpty.empty) {
                MethodAction clearAction = new MethodAction(0, logger, RequestLogger.class, "clear", "clear()V", 0, 0, 1);
                composer.updateRememberedValue(clearAction);
                cached = clearAction;
            }
            FunctionRef clearReference = (FunctionRef) cached;
            composer.end(false);
            Action onClear = (Action) clearReference;
            SimpleDateFormat timestampFormat = PacsScreens.timestampFormat;
            // The button is enabled only while the journal list read from state is non-empty, so
            // an empty journal yields a disabled button. Reading the state here also makes the row
            // recompose when entries arrive or are cleared.
            ShadowEffect.button(onClear, null, !((List) journalState.getValue()).isEmpty(), null, null, null, TextStyles.style27, composer, 805306368, 506);
            // Closes the row node opened at the start, balancing its startReusableNode.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. Each branch returns Unit after emitting its content, and callers must
     * supply a scope of the type that branch casts to.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changed) {
        int kind = this.kind;
        float weight = 1.0F;
        Modifier modifier = Modifier.base;
        // The empty-slot sentinel. A remembered value equal to it means the slot has never been
        // written, which forces the first creation of each cached callback.
        CompositionLocal2 composionLocal2 = ComposerEmpty.empty;
        Unit unit = Unit.INSTANCE;
        Object secondaryValue = secondary;
        Object primaryValue = this.primary;
        switch (kind) {
            // Kind 0 adds a settings action to a toolbar and expects a ColumnScope receiver.
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    MutableState stateValue = (MutableState) secondaryValue;
                    HomeViewModel viewModel = (HomeViewModel) primaryValue;
                    Intrinsics.checkParameter("$this$AppToolbar", columnScope);
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = AppIcons.settings;
                        String label = AppHelpers.stringResource(R.string.settings, composer);
                        composer.startReplaceGroup(-435454963);
                        // The non-short-circuit or runs both change checks, so the composer
                        // records both inputs even when the first already reports a change. The
                        // dispatch callback is rebuilt when either the view model instance or the
                        // state object changes.
                        boolean changedFlag = composer.changedInstance(viewModel) | composer.changed(stateValue);
                        Object cached = composer.rememberedValue();
                        if (changedFlag || cached == composionLocal2) {
                            // Selector 13 picks which behaviour DispatchAction runs with the view
                            // model and the state.
                            cached = new DispatchAction(viewModel, 13, stateValue);
                            composer.updateRememberedValue(cached);
                        }
                        Action onClick = (Action) cached;
                        composer.end(false);
                        // Emits the settings icon button with the localized label and the cached
                        // click callback.
                        ItemReader.iconAction(icon, label, onClick, null, false, false, 0L, composer, 0, 120);
                    }
                    return unit;
                }
            // Kind 1 shows the subscription result content inside a lazy list item.
            case 1:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scope;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    MutableState stateValue = (MutableState) secondaryValue;
                    Intrinsics.checkParameter("$this$item", itemScope);
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeState subscriptionState = (ComposeState) primaryValue;
                        String[] archives = ViewerScreens.archiveMimeTypes;
                        // Reading the state's value during composition subscribes this item, so a
                        // new SubscriptionState recomposes it.
                        SubscriptionState value = (SubscriptionState) subscriptionState.getValue();
                        composer.startReplaceGroup(-1565831409);
                        boolean stateChanged = composer.changed(stateValue);
                        Object cached = composer.rememberedValue();
                        // A ResetAction2 with selector 9 over the MutableState. It is rebuilt only
                        // when that state object changes.
                        if (stateChanged || cached == composionLocal2) {
                            cached = new ResetAction2(stateValue, 9);
                            composer.updateRememberedValue(cached);
                        }
                        Action action = (Action) cached;
                        composer.end(false);
                        ViewerScreens.ResultContent(value, action);
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scope;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkParameter("$this$item", itemScope);
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 2 wraps the ThemeMode and its change callback in a
                        // ScreenContentLambda with selector 5. The lambda is created through the
                        // composable lambda factory under a fixed key, so the same group is reused
                        // on each recomposition, and ThemeHelpers.wrap then renders it.
                        ThemeHelpers.wrap(ComposableLambdaFactory.create(1678902660, new ScreenContentLambda((ThemeMode) primaryValue, 5, (Function1) secondaryValue), composer), composer, 6);
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scope;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkParameter("$this$item", itemScope);
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 3 follows the same pattern with two Action callbacks and selector
                        // 6, under its own fixed key.
                        ThemeHelpers.wrap(ComposableLambdaFactory.create(-1965266957, new ScreenContentLambda((Action) primaryValue, 6, (Action) secondaryValue), composer), composer, 6);
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scope;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    // Kind 4 shows the search body. The navigator is cast before the skip check,
                    // so a wrong primary type fails even on a call that would otherwise skip.
                    StudyViewModel navigator = (StudyViewModel) primaryValue;
                    Intrinsics.checkParameter("$this$item", itemScope);
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeState stateValue = (MutableState) secondaryValue;
                        List modalities = PacsComposablesKt.modalities;
                        // Reading the PacsUiState subscribes this item to changes in the search
                        // state.
                        PacsUiState value = (PacsUiState) stateValue.getValue();
                        composer.startReplaceGroup(-1701529398);
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object cached = composer.rememberedValue();
                        // The cancel callback is a reference to navigator.cancelSearch. It is
                        // rebuilt only when the navigator instance changes.
                        if (navigatorChanged || cached == composionLocal2) {
                            cached = new ActionTask(0, navigator, StudyViewModel.class, "cancelSearch", "cancelSearch()V", 0, 0, 23);
                            composer.updateRememberedValue(cached);
                        }
                        i7.i cancelAction = (i7.i) cached;
                        composer.end(false);
                        Action action = (Action) cancelAction;
                        composer.startReplaceGroup(-1701528482);
                        boolean actionChanged = composer.changedInstance(navigator);
                        Object cached1 = composer.rememberedValue();
                        // The second callback is a NavigatorAction with selector 0, bound to the
                        // same navigator. Its own replace group keeps its slot separate from the
                        // cancel reference.
                        if (actionChanged || cached1 == composionLocal2) {
                            cached1 = new NavigatorAction(navigator, 0);
                            composer.updateRememberedValue(cached1);
                        }
                        Action action2 = (Action) cached1;
                        composer.end(false);
                        // SearchBody receives the current state snapshot together with the two
                        // cached callbacks.
                        PacsComposablesKt.SearchBody(value, action, action2, composer, 0);
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 has no skip check, so the whole form is re-emitted on every
                    // invocation.
                    VisibilityScope animatedScope = (VisibilityScope) scope;
                    Composer composer = (Composer) composerObject;
                    ((Number) changed).intValue();
                    Intrinsics.checkParameter("$this$AnimatedVisibility", animatedScope);
                    // Sets an 8-unit vertical gap between the column's children: the two fields,
                    // the label and the chip row.
                    Spacing spacing = Alignment.spacedBy(8);
                    PacsForm form = (PacsForm) primaryValue;
                    Function1 onChange = (Function1) secondaryValue;
                    ColumnMeasure columnMeasure = BoxMeasurePolicy2.columnMeasure(spacing, Vertical.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    ComposerHolder composerHolder = composer.currentCompositionLocalMap();
                    Modifier2 modifierA = ModifierFactory.materialize(modifier, composer);
                    NodeCompanion.instance.getClass();
                    NodeFactory nodeFactory = NodeUpdates.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasure = NodeUpdates.setMeasurePolicy;
                    ComposerUpdate.set(setMeasure, columnMeasure, composer);
                    NodeSetter setLocals = NodeUpdates.setLocals;
                    ComposerUpdate.set(setLocals, composerHolder, composer);
                    NodeSetter setHash = NodeUpdates.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        StringFormat.applyKeyHash(keyHash, composer, keyHash, setHash);
                    }
                    NodeSetter setModifier = NodeUpdates.setModifier;
                    ComposerUpdate.set(setModifier, modifierA, composer);
                    // The patient ID feeds the first field. The form's modality string drives chip
                    // selection further down.
                    String nameValue = form.patientId;
                    String dateValue = form.modality;
                    Modifier2 fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer.startReplaceGroup(-1440681949);
                    // Each field handler wraps the same onChange with a different selector, 5 for
                    // the patient ID field and 6 for the accession field. Each is rebuilt only when
                    // onChange changes.
                    boolean nameChanged = composer.changed(onChange);
                    Object cached = composer.rememberedValue();
                    if (nameChanged || cached == composionLocal2) {
                        cached = new ValueSinkLambda(5, onChange::invoke);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 nameChange = (Function1) cached;
                    composer.end(false);
                    // Emits the patient ID field with the cached handler built above.
                    OutlinedTextField.field(nameValue, nameChange, fieldModifier, false, null, TextStyles.style25, null, null, null, null, false, null, null, null, true, 0,
                            0, null, null, composer, 1573248, 12582912, 8257464);
                    String accessionValue = form.accession;
                    Modifier2 fieldModifier2 = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer.startReplaceGroup(-1440669885);
                    boolean accessionChanged = composer.changed(onChange);
                    Object cached1 = composer.rememberedValue();
                    if (accessionChanged || cached1 == composionLocal2) {
                        cached1 = new ValueSinkLambda(6, onChange::invoke);
                        composer.updateRememberedValue(cached1);
                    }
                    Function1 accessionChange = (Function1) cached1;
                    composer.end(false);
                    OutlinedTextField.field(accessionValue, accessionChange, fieldModifier2, false, null, TextStyles.style26, null, null, null, null, false, null, null, null, true, 0,
                            0, null, null, composer, 1573248, 12582912, 8257464);
                    // The modality caption uses the theme label style and the hint colour.
                    String modalityLabel = AppHelpers.stringResource(R.string.pacs_modality, composer);
                    TextStyle modalityStyle = ((AppTheme) composer.consume(ThemeTypography.local)).labelStyle;
                    PacsText.text(modalityLabel, null, ((ContentColorLocal) composer.consume(ThemeColors.local)).hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, modalityStyle, composer, 0, 0,
                            65530);
                    // The chip row gets a scroll modifier with a remembered scroll state. Chips
                    // that overflow the width can be scrolled, and the scroll position survives
                    // recomposition.
                    Modifier2 rowModifier = ThemeHelpers.scroll(modifier, ThemeHelpers.rememberScroll(composer));
                    // Sets a 6-unit gap between chips, with the chips top-aligned.
                    RowMeasure rowMeasure = RowLayout.rowMeasure(Alignment.spacedBy(6), Vertical.top, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    ComposerHolder composerHolder1 = composer.currentCompositionLocalMap();
                    Modifier2 rowWrapped = ModifierFactory.materialize(rowModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(setMeasure, rowMeasure, composer);
                    ComposerUpdate.set(setLocals, composerHolder1, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        StringFormat.applyKeyHash(rowKeyHash, composer, rowKeyHash, setHash);
                    }
                    ComposerUpdate.set(setModifier, rowWrapped, composer);
                    // The leading chip is selected only when the form has no modality set. Tapping
                    // it fires a StateEmitAction with selector 7 over the same onChange, cached
                    // until onChange changes.
                    boolean empty = dateValue.length() == 0;
                    composer.startReplaceGroup(464699709);
                    boolean clearChanged = composer.changed(onChange);
                    Object cached2 = composer.rememberedValue();
                    if (clearChanged || cached2 == composionLocal2) {
                        cached2 = new StateEmitAction(7, onChange);
                        composer.updateRememberedValue(cached2);
                    }
                    Action clearDate = (Action) cached2;
                    composer.end(false);
                    SelectChip.chip(empty, clearDate, TextStyles.style27, null, false, null, null, null, null, null, composer, 384, 4088);
                    composer.startReplaceGroup(464704230);
                    // Emits one chip per entry of PacsComposablesKt.modalities, in list order. A
                    // chip is selected when its entry equals the form's modality exactly. For
                    // example, if the form holds the second entry, only the second chip is
                    // selected and the leading chip is not. If the form holds a string absent from
                    // the list, no chip is selected.
                    for (String modality : (List<String>) PacsComposablesKt.modalities) {
                        boolean equals = dateValue.equals(modality);
                        // Each iteration opens and closes its own replace group. The chip's action
                        // is cached per chip and rebuilt when onChange or that chip's modality
                        // string changes.
                        composer.startReplaceGroup(216427481);
                        boolean modalityChanged = composer.changed(onChange) | composer.changed(modality);
                        Object cached3 = composer.rememberedValue();
                        if (modalityChanged || cached3 == composionLocal2) {
                            // A DispatchAction with selector 22 captures onChange and this chip's
                            // modality string.
                            cached3 = new DispatchAction(onChange, 22, modality);
                            composer.updateRememberedValue(cached3);
                        }
                        Action modalityAction = (Action) cached3;
                        composer.end(false);
                        // The chip label is a LabelContent with selector 7 showing the modality
                        // text, created under a fixed composable lambda key.
                        SelectChip.chip(equals, modalityAction, ComposableLambdaFactory.create(2029663182, new LabelContent(modality, 7), composer), null, false, null, null,
                                null, null, null, composer, 384, 4088);
                    }
                    // Closes groups and nodes in reverse order: first the loop group, then the
                    // chip row node, then the form column node. Any other order would unbalance
                    // the composer's groups.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                    return unit;
                }
            case 6:
                {
                    CardScope cardScope = (CardScope) scope;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkParameter("$this$Card", cardScope);
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        float padding = 8;
                        // Sets the card content padding. The same padding value is reused below as
                        // spacing around the progress bar.
                        Modifier2 cardPadding = androidx.compose.foundation.layout.b_2.j(modifier, 16, 12, padding, padding);
                        // Kind 6 reads the result count from PacsUiState, and onSearch drives the
                        // button.
                        PacsUiState uiState = (PacsUiState) primaryValue;
                        Action onSearch = (Action) secondaryValue;
                        ColumnMeasure columnMeasure = BoxMeasurePolicy2.columnMeasure(Alignment.top, Vertical.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        ComposerHolder composerHolder = composer.currentCompositionLocalMap();
                        Modifier2 cardModifier = ModifierFactory.materialize(cardPadding, composer);
                        NodeCompanion.instance.getClass();
                        NodeFactory nodeFactory = NodeUpdates.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasure = NodeUpdates.setMeasurePolicy;
                        ComposerUpdate.set(setMeasure, columnMeasure, composer);
                        NodeSetter setLocals = NodeUpdates.setLocals;
                        ComposerUpdate.set(setLocals, composerHolder, composer);
                        NodeSetter setHash = NodeUpdates.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormat.applyKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        NodeSetter setModifier = NodeUpdates.setModifier;
                        ComposerUpdate.set(setModifier, cardModifier, composer);
                        // A linear progress indicator is drawn above the status row whatever the
                        // result count is.
                        PacsProgress.linear(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 0.0F, 0.0F, padding, 0.0F, 11), 0L, 0L, 0, 0.0F, composer, 6);
                        Horizontal rowAlignment = Vertical.centerVertically;
                        RowMeasure rowMeasure = RowLayout.rowMeasure(Alignment.start, rowAlignment, composer, 48);
                        int rowKeyHash = composer.compoundKeyHash;
                        ComposerHolder composerHolder1 = composer.currentCompositionLocalMap();
                        Modifier2 rowModifier = ModifierFactory.materialize(modifier, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdate.set(setMeasure, rowMeasure, composer);
                        ComposerUpdate.set(setLocals, composerHolder1, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            StringFormat.applyKeyHash(rowKeyHash, composer, rowKeyHash, setHash);
                        }
                        ComposerUpdate.set(setModifier, rowModifier, composer);
                        String searchText;
                        // Chooses the status text. With no results yet, the plain searching string
                        // is shown. Otherwise the formatted string receives the result count; for
                        // example, 3 rows pass 3 as the format argument. Each branch has its own
                        // replace group, so switching between them swaps groups instead of
                        // mismatching slots.
                        if (uiState.results.isEmpty()) {
                            composer.startReplaceGroup(-242545649);
                            searchText = AppHelpers.stringResource(R.string.pacs_searching, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-242543415);
                            searchText = AppHelpers.stringResourceFormatted(R.string.pacs_searching_found, new Object[]{uiState.results.size()}, composer);
                            composer.end(false);
                        }
                        TextStyle searchStyle = ((AppTheme) composer.consume(ThemeTypography.local)).bodyStyle;
                        long searchColor = ((ContentColorLocal) composer.consume(ThemeColors.local)).accentColor;
                        if (!(1.0F > 0.0)) {
                            String message = StringFormat.concat("invalid weight ", 1.0F, "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        // The status text is weighted 1 with fill, so it takes the row width left
                        // after the button. It uses the theme accent colour and body style.
                        PacsText.text(searchText, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), searchColor, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, searchStyle, composer, 0, 0, 65528);
                        // The trailing button is wired to the onSearch callback captured as
                        // secondary.
                        ShadowEffect.button(onSearch, null, false, null, null, null, TextStyles.style30, composer, 805306368, 510);
                        // Closes the row node first and then the card's column node, matching the
                        // order in which they were opened.
                        composer.end(true);
                        composer.end(true);
                    }
                    return unit;
                }
            case 7:
                {
                    CardScope cardScope = (CardScope) scope;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkParameter("$this$Card", cardScope);
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier2 rowPadding = androidx.compose.foundation.layout.b_2.h(modifier, 14, 10);
                        // Kind 7 is a card that shows a title and an optional body line, both
                        // taken from the captured strings.
                        String titleText = (String) primaryValue;
                        String bodyText = (String) secondaryValue;
                        ColumnMeasure columnMeasure = BoxMeasurePolicy2.columnMeasure(Alignment.top, Vertical.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        ComposerHolder composerHolder = composer.currentCompositionLocalMap();
                        Modifier2 paddedModifier = ModifierFactory.materialize(rowPadding, composer);
                        NodeCompanion.instance.getClass();
                        NodeFactory nodeFactory = NodeUpdates.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdate.set(NodeUpdates.setMeasurePolicy, columnMeasure, composer);
                        ComposerUpdate.set(NodeUpdates.setLocals, composerHolder, composer);
                        NodeSetter setHash = NodeUpdates.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormat.applyKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        ComposerUpdate.set(NodeUpdates.setModifier, paddedModifier, composer);
                        CompositionLocal typography = ThemeTypography.local;
                        PacsText.text(titleText, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, ((AppTheme) composer.consume(typography)).titleStyle, composer, 0, 3120,
                                55294);
                        composer.startReplaceGroup(1286560056);
                        // The body is shown only when it is non-empty; an empty body leaves just
                        // the title. The replace group around it is opened and closed in both
                        // cases, so slot positions stay consistent whether or not the body
                        // appears.
                        if (bodyText.length() > 0) {
                            TextStyle bodyStyle = ((AppTheme) composer.consume(typography)).hintStyle;
                            PacsText.text(bodyText, null, ((ContentColorLocal) composer.consume(ThemeColors.local)).hintColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, bodyStyle,
                                    composer, 0, 3120, 55290);
                        }
                        composer.end(false);
                        composer.end(true);
                    }
                    return unit;
                }
            case 8:
                {
                    androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scope;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkParameter("$this$item", itemScope);
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 8 emits the diagnostics heading directly in the item, above the row
                        // that follows.
                        String diagnostics = AppHelpers.stringResource(R.string.pacs_diagnostics, composer);
                        CompositionLocal typography = ThemeTypography.local;
                        PacsText.text(diagnostics, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(typography)).titleStyle, composer, 0, 0,
                                65534);
                        Horizontal rowAlignment = Vertical.centerVertically;
                        Modifier2 diagModifier = androidx.compose.foundation.layout.b_2.k(Modifier.base, 0.0F, 4, 0.0F, 0.0F, 13);
                        // The PacsStore receives the setter calls. The state holds the
                        // PacsSettings whose debugLogging flag is displayed.
                        PacsStore store = (PacsStore) primaryValue;
                        ComposeState state = (ComposeState) secondaryValue;
                        RowMeasure rowMeasure = RowLayout.rowMeasure(Alignment.start, rowAlignment, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        ComposerHolder composerHolder = composer.currentCompositionLocalMap();
                        Modifier2 diagWrapped = ModifierFactory.materialize(diagModifier, composer);
                        NodeCompanion.instance.getClass();
                        NodeFactory nodeFactory = NodeUpdates.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasure = NodeUpdates.setMeasurePolicy;
                        ComposerUpdate.set(setMeasure, rowMeasure, composer);
                        NodeSetter setLocals = NodeUpdates.setLocals;
                        ComposerUpdate.set(setLocals, composerHolder, composer);
                        NodeSetter setHash = NodeUpdates.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormat.applyKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        NodeSetter setModifier = NodeUpdates.setModifier;
                        ComposerUpdate.set(setModifier, diagWrapped, composer);
                        // The weight-1 element lets the text column take the row width left over
                        // after the spacer and the control that follow it.
                        if (!(1.0F > 0.0)) {
                            String message = StringFormat.concat("invalid weight ", 1.0F, "; must be greater than zero");
                            throw new IllegalArgumentException(message.toString());
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE
                                : weight, true);
                        ColumnMeasure columnMeasure = BoxMeasurePolicy2.columnMeasure(Alignment.top, Vertical.start, composer, 0);
                        int columnKeyHash = composer.compoundKeyHash;
                        ComposerHolder composerHolder1 = composer.currentCompositionLocalMap();
                        Modifier2 elementModifier = ModifierFactory.materialize(element, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdate.set(setMeasure, columnMeasure, composer);
                        ComposerUpdate.set(setLocals, composerHolder1, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            StringFormat.applyKeyHash(columnKeyHash, composer, columnKeyHash, setHash);
                        }
                        ComposerUpdate.set(setModifier, elementModifier, composer);
                        // The debug logging title uses the default style. The hint below it uses
                        // the theme hint colour and style.
                        PacsText.text(AppHelpers.stringResource(R.string.pacs_debug_logging, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 131070);
                        String debugHint = AppHelpers.stringResource(R.string.pacs_debug_logging_hint, composer);
                        TextStyle hintStyle = ((AppTheme) composer.consume(typography)).hintStyle;
                        PacsText.text(debugHint, null, ((ContentColorLocal) composer.consume(ThemeColors.local)).hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer,
                                0, 0, 65530);
                        // Closes the text column, so the spacer and the control become siblings in
                        // the row.
                        composer.end(true);
                        SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.q(12), composer);
                        SimpleDateFormat timestampFormat = PacsScreens.timestampFormat;
                        // Reading the settings value subscribes the row, so a change in
                        // debugLogging recomposes it with the new flag.
                        boolean debugEnabled = ((PacsSettings) state.getValue()).debugLogging;
                        composer.startReplaceGroup(-188573103);
                        boolean storeChanged = composer.changedInstance(store);
                        Object cached = composer.rememberedValue();
                        // A setter reference bound to store.setDebugLogging. It is rebuilt only
                        // when the store instance changes, which keeps the control's callback
                        // stable.
                        if (storeChanged || cached == composionLocal2) {
                            cached = new SetterReference(1, store, PacsStore.class, "setDebugLogging", "setDebugLogging(Z)V", 0, 0, 18);
                            composer.updateRememberedValue(cached);
                        }
                        FunctionRef debugSetter = (FunctionRef) cached;
                        composer.end(false);
                        // The displayed flag comes from the settings state, not from the setter
                        // call, so the control reflects a change only after that state reports the
                        // new settings.
                        androidx.compose.material3.a_2.a(debugEnabled, (Function1) debugSetter, null, false, null, composer, 0, 124);
                        // Closes the diagnostics row node.
                        composer.end(true);
                    }
                    return unit;
                }
            case 9:
                // Kind 9 delegates to renderJournalItem, which casts primary and secondary itself.
                return renderJournalItem(scope, composerObject, changed);
            default:
                {
                    // The default branch builds the metadata bottom sheet: a heading, a filter
                    // field, then either a loading indicator or the tag lists.
                    CardScope cardScope = (CardScope) scope;
                    Composer composer = (Composer) composerObject;
                    int intValue = ((Number) changed).intValue();
                    Intrinsics.checkParameter("$this$ModalBottomSheet", cardScope);
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier2 sheetModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c(modifier,
                                0.9F), 16, 0.0F, 2);
                        // A null item list means the rows are not ready yet. The MutableState
                        // holds the text typed into the filter field.
                        Iterable items = (List) primaryValue;
                        MutableState stateValue = (MutableState) secondaryValue;
                        ColumnMeasure columnMeasure = BoxMeasurePolicy2.columnMeasure(Alignment.top, Vertical.start, composer, 0);
                        int keyHash = composer.compoundKeyHash;
                        ComposerHolder composerHolder = composer.currentCompositionLocalMap();
                        Modifier2 sheetWrapped = ModifierFactory.materialize(sheetModifier, composer);
                        NodeCompanion.instance.getClass();
                        NodeFactory nodeFactory = NodeUpdates.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdate.set(NodeUpdates.setMeasurePolicy, columnMeasure, composer);
                        ComposerUpdate.set(NodeUpdates.setLocals, composerHolder, composer);
                        NodeSetter setHash = NodeUpdates.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            StringFormat.applyKeyHash(keyHash, composer, keyHash, setHash);
                        }
                        ComposerUpdate.set(NodeUpdates.setModifier, sheetWrapped, composer);
                        composer.startReplaceGroup(838363380);
                        // The heading uses the theme heading style.
                        PacsText.text(AppHelpers.stringResource(R.string.metadata, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTheme) composer.consume(ThemeTypography.local)).headingStyle, composer, 0, 0, 65534);
                        String value = (String) stateValue.getValue();
                        Modifier2 titleModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(modifier,
                                1.0F), 0.0F, 8, 1);
                        // The input updater has no change keys, so it is created only on first
                        // composition as an InputStateUpdater with selector 4. It stays bound to
                        // the state object it captured then.
                        composer.startReplaceGroup(-942784836);
                        Object cached = composer.rememberedValue();
                        if (cached == composionLocal2) {
                            cached = new InputStateUpdater(stateValue, 4);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 valueChange = (Function1) cached;
                        composer.end(false);
                        // The filter field shows the current text and also receives
                        // PreviewComposables.composable0 as an extra composable slot.
                        OutlinedTextField.field(value, valueChange, titleModifier, false, null, null, PreviewComposables.composable0, null, null, null, false, null, null, null,
                                true, 0, 0, null, null, composer, 12583344, 12582912, 8257400);
                        composer.startReplaceGroup(-942777420);
                        // While the items are null, a circular indicator is shown, and the two end
                        // calls close this group and the sheet group opened before the heading.
                        // The other branch closes this group at once and closes the sheet group
                        // after the lists, so both paths close the same two groups.
                        if (items == null) {
                            PacsProgress.circular(androidx.compose.foundation.layout.b_2.g(modifier, 24), 0L, 0.0F, 0L, 0, composer, 6, 30);
                            composer.end(false);
                            composer.end(false);
                        } else {
                            composer.end(false);
                            String queryValue = (String) stateValue.getValue();
                            composer.startReplaceGroup(-942772147);
                            // The filtered list is remembered and keyed on the items and the query
                            // text, so it is recomputed only when either one changes.
                            boolean itemsChanged = composer.changed(items);
                            boolean queryChanged = composer.changed(queryValue) | itemsChanged;
                            Object cached1 = composer.rememberedValue();
                            if (queryChanged || cached1 == composionLocal2) {
                                // The query is trimmed first, so "  name  " becomes "name". An
                                // empty trimmed query reuses the items list instance itself rather
                                // than making a copy.
                                String query = StringUtils.trim((String) stateValue.getValue()).toString();
                                if (query.length() == 0) {
                                    cached1 = items;
                                } else {
                                    ArrayList matches = new ArrayList<>();
                                    cached1 = matches;
                                    // Otherwise the original order is kept for each row whose
                                    // keyword, tag string or value contains the query. For
                                    // example, the query "name" keeps a row whose keyword contains
                                    // it even if its value does not. The trailing true is passed
                                    // to each contains check.
                                    for (Object entry : items) {
                                        Object element;
                                        Object elementCopy = element = entry;
                                        DicomTagRow row = (DicomTagRow) element;
                                        if (!StringUtils.contains(row.keyword, query, true) && !StringUtils.contains(row.tagString(), query, true)
                                                && !StringUtils.contains(row.value, query, true)) {
                                            continue;
                                        }
                                        matches.add(elementCopy);
                                    }
                                }
                                composer.updateRememberedValue(cached1);
                            }
                            List filtered = (List) cached1;
                            composer.end(false);
                            composer.startReplaceGroup(-942753722);
                            // The visible list is keyed only on the items and does not depend on
                            // the query. It is built from rows whose depth is 0.
                            boolean visibleItemsChanged = composer.changed(items);
                            Object cached2 = composer.rememberedValue();
                            if (visibleItemsChanged || cached2 == composionLocal2) {
                                ArrayList depthZero = new ArrayList<>();
                                for (Object entry : items) {
                                    Object element;
                                    Object elementCopy = element = entry;
                                    if (((DicomTagRow) elementCopy).depth == 0) {
                                        depthZero.add(element);
                                    }
                                }
                                // The map is sized from the number of depth-zero rows and is never
                                // smaller than 16.
                                int capacity = Maps.mapCapacity(IterablesKt.sizeOrDefault(depthZero, 10));
                                int initialCapacity = capacity < 16 ? 16 : capacity;
                                LinkedHashMap map = new LinkedHashMap<>(initialCapacity);
                                int size = depthZero.size();
                                int index = 0;
                                while (index < size) {
                                    Object row = depthZero.get(index);
                                    index++;
                                    // Rows are keyed by keyword, so when two depth-zero rows share
                                    // a keyword the later one replaces the earlier one.
                                    map.put(((DicomTagRow) row).keyword, row);
                                }
                                // Output order follows DicomTags.dicomTags. Keywords not in that
                                // list are dropped, and listed keywords with no row are skipped.
                                // For example, an order of A, B, C with rows only for C and A
                                // yields A then C.
                                Iterable tagOrder = DicomTags.dicomTags;
                                ArrayList ordered = new ArrayList<>();
                                for (String keyword : (Iterable<String>) tagOrder) {
                                    DicomTagRow row = (DicomTagRow) map.get(keyword);
                                    if (row != null) {
                                        ordered.add(row);
                                    }
                                }
                                ArrayList nonEmpty = new ArrayList<>();
                                cached2 = nonEmpty;
                                int orderedSize = ordered.size();
                                int orderedIndex = 0;
                                while (orderedIndex < orderedSize) {
                                    Object row = ordered.get(orderedIndex);
                                    orderedIndex++;
                                    // Rows whose value is blank are removed after ordering.
                                    if (!StringUtils.isBlank(((DicomTagRow) row).value)) {
                                        nonEmpty.add(row);
                                    }
                                }
                                composer.updateRememberedValue(cached2);
                            }
                            List visible = (List) cached2;
                            composer.end(false);
                            Spacing sheetSpacing = Alignment.spacedBy(6);
                            composer.startReplaceGroup(-942742860);
                            // changedInstance compares identity, and both lists come from
                            // remembered slots, so a new CallbackHandler with selector 3 is built
                            // only when either list was recomputed. It captures both lists and the
                            // filter state.
                            boolean listsChanged = composer.changedInstance(visible) | composer.changedInstance(filtered);
                            Object cached3 = composer.rememberedValue();
                            if (listsChanged || cached3 == composionLocal2) {
                                cached3 = new CallbackHandler(visible, filtered, stateValue, 3);
                                composer.updateRememberedValue(cached3);
                            }
                            Function1 sheetContent = (Function1) cached3;
                            composer.end(false);
                            // The lists are rendered through FragmentCollapse.column with 6-unit
                            // spacing and the cached handler as content.
                            FragmentCollapse.column(null, null, null, sheetSpacing, null, null, false, sheetContent, composer, 24576, 239);
                            composer.end(false);
                        }
                        // Closes the sheet's column node, which was opened in both the loading and
                        // the loaded paths.
                        composer.end(true);
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor. The caller picks kind and must pass primary and secondary values whose
     * types match that branch's casts.
     */
    public ScreenContent(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Constructor for kind 1. Note the argument order: the first argument becomes secondary, the
     * target of the reset action, and the subscription state becomes primary.
     */
    public ScreenContent(MutableState state, ComposeState subscriptionState) {
        this.kind = 1;
        this.secondary = state;
        this.primary = subscriptionState;
    }

}
