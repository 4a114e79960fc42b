/*
 * Builds one of two composable layouts, picked by which constructor ran. Variant 0 is invoked with
 * scaffold padding and fills a box with one of these: a no-access message, a lazy list of storage
 * roots, a progress indicator, an empty message, or a lazy list of files. Variant 1 is invoked
 * inside a card and lays out query and date fields, validation hints, preset chips, an expand
 * toggle, and search and reset buttons. The eight fields are shared, so their meaning and the
 * casts in invoke depend on variant. Callbacks given to children are wrapped and cached in the
 * composer's remembered slots until their inputs change.
 */
package app.browser;

import base.ComposeHelpers;

import app.measure.MeasurePolicy;

import textinput.KeyboardActions;
import app.net.KeyboardOptions;

import ui.Alignments;
import ui.BoxAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalBias;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import material.Chips;
import app.dateinput.IconImage;
import material.Material;
import app.dateinput.OutlinedTextField;
import app.dateinput.PacsProgress;
import app.dateinput.PacsText;

import app.ui3.DismissOnKeyboardAction;
import app.ui3.ScreenContent;
import app.ui3.StateEmitAction;

import pacsform.PacsComposables;
import app.pacs.ui.DateRangeBound;
import app.pacs.ui.PacsForm;

import ru.angiografist.viewer.R;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmpty;
import runtime.ComposerHolder;
import runtime.ComposerUpdate;
import runtime.MutableState;
import runtime.State;

import layout.Arrangement;
import layout.BoxMeasurePolicy;
import layout.CardScope;
import layout.ColumnLayout;
import layout.ColumnMeasure;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.RowLayout;
import layout.RowMeasure;
import layout.RowScopeInstance;
import layout.SpacingArrangement;

import functions.Action;
import functions.Function1;
import functions.Function3;

import internal.Intrinsics;

import node.NodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdates;

import d1.ComposableLambdaFactory;

import widgets.DateFields;
import app.ui.util.ScrollModifiers;

import textstyle.TextStyle;

import app.compose.AppHelpers;

import arrowicons.ExpandMoreIcon;
import vectoricons.ExpandLessIcon;

import lazylist.FragmentCollapse;

import kotlin.Unit;

import app.navigation.AppLambda;

import app.dicom.DicomAppContainer;

import app.paywall.ValueSinkLambda;

import app.ui.ScreenContentLambda;

/**
 * Composable body shared by two screens: variant 0 renders the file browser content,
 * variant 1 renders the PACS search card.
 */
public final class PacsSearchScreen implements Function3 {
    /**
     * Set to 0 by the browser constructor and 1 by the search constructor; invoke switches on it
     * and sends every value other than 0 to the search branch.
     */
    public final int variant;
    /**
     * In variant 0 this is the directory being browsed, where null means none has been chosen yet;
     * in variant 1 it is the PacsForm holding the field texts.
     */
    public final Object model;
    /**
     * In variant 0 this is the open callback handed to the file list; in variant 1 it is the
     * search callback used by both the keyboard action and the search button.
     */
    public final Action primaryAction;
    /**
     * In variant 0 this is the storage roots list; in variant 1 it is the field-change callback
     * shared by every text field and the toggle row.
     */
    public final Object payload;
    /**
     * In variant 0 this is the selected-item state; in variant 1 it is the set of DateRangeBound
     * errors that drives the field error flags and the hint.
     */
    public final Object selection;
    /**
     * In variant 0 this is the DicomAppContainer passed to the file list; in variant 1 it is the
     * preset callback behind the four chips.
     */
    public final Object handler;
    /**
     * Has opposite senses: in variant 0, true allows the listing and false shows the no-access
     * text; in variant 1, true means loading and disables the search button.
     */
    public final boolean flag;
    /**
     * In variant 0 this is the files state, read as State, whose null value means still loading;
     * in variant 1 it is the reset callback.
     */
    public final Object secondary;


    /**
     * Browser form of this body; invoke must then receive PaddingValues as its first argument, or
     * the cast fails.
     */
    public PacsSearchScreen(boolean hasAccess, File directory, List roots, MutableState selectedState, DicomAppContainer container, Action onOpen, MutableState filesState) {
        this.variant = 0;
        this.flag = hasAccess;
        this.model = directory;
        this.payload = roots;
        this.selection = selectedState;
        this.handler = container;
        this.primaryAction = onOpen;
        this.secondary = filesState;
    }


    /**
     * Search-card form of this body; invoke must then receive a CardScope as its first argument,
     * or the cast fails.
     */
    public PacsSearchScreen(PacsForm form, Action onSearch, Function1 onFieldChange, Set errors, Function1 onPreset, boolean isLoading, Action onReset) {
        this.variant = 1;
        this.model = form;
        this.primaryAction = onSearch;
        this.payload = onFieldChange;
        this.selection = errors;
        this.handler = onPreset;
        this.flag = isLoading;
        this.secondary = onReset;
    }


    /**
     * Unpacks the scope, the composer and the changed bit mask, then emits the chosen layout; it
     * returns Unit on every path, including when the whole body is skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                PaddingValues padding = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                BoxAlignment center = Alignments.center;
                Intrinsics.checkNotNullParameter("padding", padding);
                // When bits 6 are clear, the padding's status is asked of the composer (4 means
                // changed, 2 means same). The body is skipped only if the masked result equals 18
                // and the composer is skipping: changed 16 with unchanged padding gives 18 and
                // skips, while changed 0 gives 2 and composes.
                if ((((changed & 6) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x13) == 18 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, padding);
                    // These casts follow the browser constructor's parameter types; filesState is
                    // read through its State view.
                    File directory = (File) model;
                    List roots = (List) payload;
                    MutableState selectedState = (MutableState) selection;
                    DicomAppContainer container = (DicomAppContainer) handler;
                    State filesState = (State) secondary;
                    // The box measures children with top-start alignment; the messages and the
                    // indicator below each pass the center alignment through boxScope.a.
                    MeasurePolicy boxPolicy = BoxMeasurePolicy.measurePolicy(Alignments.topStart, false);
                    // The key hash, the composition locals and the materialized modifier are
                    // captured before the node starts, then written into it once it exists.
                    int keyHash = composer.compoundKeyHash;
                    ComposerHolder localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(boxModifier, composer);
                    NodeCompanion.Companion.getClass();
                    NodeFactory factory = NodeUpdates.factory;
                    // Opens the box node: on first insertion a node is created from the factory,
                    // otherwise the existing one is reused; the matching end(true) comes after all
                    // branches.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(NodeUpdates.setMeasurePolicy, boxPolicy, composer);
                    ComposerUpdate.set(NodeUpdates.setLocalMap, localMap, composer);
                    NodeSetter setKeyHash = NodeUpdates.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, so a recomposition with the same key skips the write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposerUpdate.set(NodeUpdates.setModifier, materialized, composer);
                    // Read once per composition; null and an empty list lead to different branches
                    // below.
                    List files = (List) filesState.getValue();
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    boolean hasAccess = this.flag;
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    // Access is checked first, so without it neither roots nor files are shown,
                    // whatever directory and files hold; the message is centred and padded by 24.
                    if (!hasAccess) {
                        // Each branch opens a replace group with its own key and closes it before
                        // leaving, so switching branches replaces the old content instead of
                        // mixing slots.
                        composer.startReplaceGroup(232159311);
                        PacsText.text(AppHelpers.stringResource(R.string.browser_no_access, composer),
                                androidx.compose.foundation.layout.b_2.g(boxScope.a(modifier, center), 24), 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                        composer.end(false);
                    } else {
                        ComposerEmpty empty = ComposerCompanion.EMPTY;
                        if (directory == null) {
                            // No directory chosen yet: list the storage roots
                            composer.startReplaceGroup(232164169);
                            composer.startReplaceGroup(232164510);
                            // Uses | rather than ||, so every changed check runs on each pass and
                            // the composer's slot sequence stays the same; roots is compared by
                            // instance and the state by changed.
                            boolean invalid = composer.changedInstance(roots) | composer.changed(selectedState);
                            Object remembered = composer.rememberedValue();
                            // EMPTY marks a slot never written, so the content lambda is built on
                            // first composition and rebuilt only when roots or selectedState
                            // change.
                            if (invalid || remembered == empty) {
                                remembered = new AppLambda(roots, 2, selectedState);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 content = (Function1) remembered;
                            composer.end(false);
                            // The cached lambda supplies the list items; every other list option
                            // is passed as null or false.
                            FragmentCollapse.lazyColumn(null, null, null, null, null, null, false, content, composer, 0, 255);
                            composer.end(false);
                        } else if (files == null) {
                            // Directory contents are still loading
                            composer.startReplaceGroup(232180350);
                            // The indicator is centred like the messages, and no list is emitted
                            // until files becomes non-null.
                            PacsProgress.indicator(boxScope.a(modifier, center), 0L, 0.0F, 0L, 0, composer, 0, 30);
                            composer.end(false);
                        } else if (files.isEmpty()) {
                            composer.startReplaceGroup(232183388);
                            PacsText.text(AppHelpers.stringResource(R.string.browser_empty, composer), boxScope.a(modifier, center), 0L, 0L, null, null, 0L, null,
                                    0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(232188860);
                            composer.startReplaceGroup(232189201);
                            // The file list content depends on files, selectedState, container and
                            // onOpen; a change in any of the four rebuilds the cached lambda, and
                            // each check is again joined with | so all of them run.
                            boolean invalid = composer.changedInstance(files) | composer.changed(selectedState) | composer.changedInstance(container);
                            Action onOpen = this.primaryAction;
                            boolean invalidAll = composer.changed(onOpen) | invalid;
                            Object remembered = composer.rememberedValue();
                            if (invalidAll || remembered == empty) {
                                // Builds the item content from the file list, the selection state,
                                // the container and the open callback.
                                FileListLambda listContent = new FileListLambda(files, selectedState, container, onOpen, 0);
                                composer.updateRememberedValue(listContent);
                                remembered = listContent;
                            }
                            Function1 content = (Function1) remembered;
                            composer.end(false);
                            FragmentCollapse.lazyColumn(null, null, null, null, null, null, false, content, composer, 0, 255);
                            composer.end(false);
                        }
                    }
                    // Closes the box node opened by startReusableNode; each inner branch has
                    // already closed its own groups.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 1; the scope argument must be the card's CardScope.
            default: {
                CardScope cardScope = (CardScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter("$this$Card", cardScope);
                // No composer.changed call is made for the card scope. The body is skipped only
                // when bit 0 is clear, bit 4 is set and the composer is skipping, so 16 skips
                // while 17 or 0 composes.
                if ((changed & 0x11) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column's modifier gets padding 16 and its children are spaced 8 apart;
                    // the spacing value is reused for the preset chips row.
                    float cardPadding = 16;
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = androidx.compose.foundation.layout.b_2.g(modifier, cardPadding);
                    float spacing = 8;
                    SpacingArrangement columnArrangement = Arrangement.spacedBy(spacing);
                    PacsForm form = (PacsForm) model;
                    Function1 onFieldChange = (Function1) payload;
                    Set errors = (Set) selection;
                    Function1 onPreset = (Function1) handler;
                    Action onReset = (Action) secondary;
                    // Children are aligned to the start edge and separated by the spacedBy
                    // arrangement.
                    ColumnMeasure columnPolicy = ColumnLayout.columnMeasurePolicy(columnArrangement, Alignments.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    ComposerHolder localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(columnModifier, composer);
                    NodeCompanion.Companion.getClass();
                    NodeFactory factory = NodeUpdates.factory;
                    // Opens the column node; every row node below is nested inside it until the
                    // final end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters are kept in locals because the same four, with the same factory,
                    // are reused for the range, presets, toggle and buttons rows below.
                    NodeSetter setMeasurePolicy = NodeUpdates.setMeasurePolicy;
                    ComposerUpdate.set(setMeasurePolicy, columnPolicy, composer);
                    NodeSetter setLocalMap = NodeUpdates.setLocalMap;
                    ComposerUpdate.set(setLocalMap, localMap, composer);
                    NodeSetter setKeyHash = NodeUpdates.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeSetter setModifier = NodeUpdates.setModifier;
                    ComposerUpdate.set(setModifier, materialized, composer);
                    // The date strings must be non-null because length() is called on them below;
                    // an empty string counts as unset in every enabled and hint decision.
                    String query = form.name;
                    String dateTo = form.to;
                    String dateFrom = form.from;
                    String studyDate = form.date;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(2, 0, 3, 118);
                    composer.startReplaceGroup(-320078103);
                    // The keyboard search handler wraps onSearch and is cached under group
                    // -320078103; it is rebuilt only when onSearch changes.
                    Action onSearch = this.primaryAction;
                    boolean searchChanged = composer.changed(onSearch);
                    Object searchHandler = composer.rememberedValue();
                    ComposerEmpty empty = ComposerCompanion.EMPTY;
                    if (searchChanged || searchHandler == empty) {
                        searchHandler = new DismissOnKeyboardAction(onSearch, 1);
                        composer.updateRememberedValue(searchHandler);
                    }
                    Function1 onKeyboardSearch = (Function1) searchHandler;
                    composer.end(false);
                    // Only the second KeyboardActions slot is filled, with the cached search
                    // handler.
                    KeyboardActions keyboardActions = new KeyboardActions(null, onKeyboardSearch, null, 47);
                    Modifier queryModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer.startReplaceGroup(-320104000);
                    boolean queryChanged = composer.changed(onFieldChange);
                    Object queryHandler = composer.rememberedValue();
                    // Each text field gets its own ValueSinkLambda over the same onFieldChange,
                    // differing only in the first argument: 1 here, 2 for the study date, 3 for
                    // from and 4 for to.
                    if (queryChanged || queryHandler == empty) {
                        queryHandler = new ValueSinkLambda(1, onFieldChange::invoke);
                        composer.updateRememberedValue(queryHandler);
                    }
                    Function1 onQueryChange = (Function1) queryHandler;
                    composer.end(false);
                    // One content lambda, remembered under key 516939910 and built from form and
                    // onFieldChange, is passed after the leading icon, so its edits go through the
                    // same callback; the labels, placeholder, icon and supporting text come from
                    // PacsComposables.
                    OutlinedTextField.outlinedTextField(query, onQueryChange, queryModifier, false, null, PacsComposables.queryLabel, PacsComposables.queryPlaceholder, PacsComposables.queryLeadingIcon,
                            ComposableLambdaFactory.rememberLambda(516939910, new ScreenContentLambda(form, 7, onFieldChange), composer), PacsComposables.querySupportingText, false, null, keyboardOptions, keyboardActions, true, 0,
                            0, null, null, composer, 920125824, 12779904, 8154168);
                    String studyDateLabel = AppHelpers.stringResource(R.string.pacs_study_date, composer);
                    // A single study date is only editable while no range is set
                    boolean studyDateEnabled = !(dateFrom.length() > 0 || dateTo.length() > 0);
                    DateRangeBound dateError = DateRangeBound.DATE;
                    boolean studyDateInvalid = errors.contains(dateError);
                    // The optional stringResource call sits in its own group, so whether it runs
                    // does not shift the slots of later calls.
                    composer.startReplaceGroup(-320065525);
                    String studyDateErrorText = errors.contains(dateError) ? AppHelpers.stringResource(R.string.pacs_error_date, composer) : null;
                    composer.end(false);
                    Modifier studyDateModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer.startReplaceGroup(-320070656);
                    boolean studyDateChanged = composer.changed(onFieldChange);
                    Object studyDateHandler = composer.rememberedValue();
                    if (studyDateChanged || studyDateHandler == empty) {
                        studyDateHandler = new ValueSinkLambda(2, onFieldChange::invoke);
                        composer.updateRememberedValue(studyDateHandler);
                    }
                    Function1 onStudyDateChange = (Function1) studyDateHandler;
                    composer.end(false);
                    // Only the study date field receives an error text; the range fields below
                    // pass null and report through the shared hint instead.
                    DateFields.dateField(studyDateLabel, studyDate, onStudyDateChange, studyDateModifier, studyDateEnabled, studyDateInvalid, studyDateErrorText, composer, 3072, 0);
                    String rangeCaption = AppHelpers.stringResource(R.string.pacs_date_range, composer);
                    TextStyle captionStyle = Material.typography(composer).captionStyle;
                    long secondaryColor = Material.colorScheme(composer).secondaryText;
                    float smallGap = 4;
                    // The range caption uses the caption style and the secondary colour, with
                    // smallGap 4 as one of its padding values.
                    PacsText.text(rangeCaption, androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), secondaryColor, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 65528);
                    VerticalBias rowAlignment = Alignments.fieldRowAlignment;
                    HorizontalArrangement rowStart = Arrangement.start;
                    // Nested row holding from, the dash and to; its node opens here and closes
                    // with end(true) after the to field.
                    RowMeasure rangeRowPolicy = RowLayout.rowMeasurePolicy(rowStart, rowAlignment, composer, 48);
                    int rangeKeyHash = composer.compoundKeyHash;
                    ComposerHolder rangeLocalMap = composer.currentCompositionLocalMap();
                    Modifier rangeMaterialized = ModifierMaterializer.materialize(modifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(setMeasurePolicy, rangeRowPolicy, composer);
                    ComposerUpdate.set(setLocalMap, rangeLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rangeKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(rangeKeyHash, composer, rangeKeyHash, setKeyHash);
                    }
                    ComposerUpdate.set(setModifier, rangeMaterialized, composer);
                    String fromLabel = AppHelpers.stringResource(R.string.pacs_date_from, composer);
                    // The range fields are only editable while no single study date is set
                    boolean fromEnabled = !(studyDate.length() > 0);
                    DateRangeBound fromError = DateRangeBound.FROM;
                    boolean fromErrorSet = errors.contains(fromError);
                    DateRangeBound rangeInvertedError = DateRangeBound.RANGE_INVERTED;
                    boolean fromInvalid;
                    // From is flagged when errors contain FROM or RANGE_INVERTED, and to uses the
                    // same rule with TO, so errors {RANGE_INVERTED} flags both fields.
                    if (!fromErrorSet && !errors.contains(rangeInvertedError)) {
                        fromInvalid = false;
                    } else {
                        fromInvalid = true;
                    }
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Both date fields take weight 1.0, so they share equally the row width left
                    // after the dash.
                    Modifier fromModifier = rowScope.weight(modifier, 1.0F, true);
                    composer.startReplaceGroup(983212415);
                    boolean fromChanged = composer.changed(onFieldChange);
                    Object fromHandler = composer.rememberedValue();
                    if (fromChanged || fromHandler == empty) {
                        fromHandler = new ValueSinkLambda(3, onFieldChange::invoke);
                        composer.updateRememberedValue(fromHandler);
                    }
                    Function1 onFromChange = (Function1) fromHandler;
                    composer.end(false);
                    // No error text is passed here; messages for from and to are shown by the hint
                    // under the row.
                    DateFields.dateField(fromLabel, dateFrom, onFromChange, fromModifier, fromEnabled, fromInvalid, null, composer, 0, 64);
                    float dashPadding = 6;
                    // The dash reuses dashPadding 6, which also pads the toggle row further down.
                    PacsText.text("\u2014", androidx.compose.foundation.layout.b_2.h(modifier, dashPadding, 20), Material.colorScheme(composer).secondaryText, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 131064);
                    String toLabel = AppHelpers.stringResource(R.string.pacs_date_to, composer);
                    // Mirrors fromEnabled: any non-empty study date disables both range fields.
                    boolean toEnabled = !(studyDate.length() > 0);
                    DateRangeBound toError = DateRangeBound.TO;
                    boolean toInvalid = errors.contains(toError) || errors.contains(rangeInvertedError);
                    Modifier toModifier = rowScope.weight(modifier, 1.0F, true);
                    composer.startReplaceGroup(983229629);
                    boolean toChanged = composer.changed(onFieldChange);
                    Object toHandler = composer.rememberedValue();
                    if (toChanged || toHandler == empty) {
                        toHandler = new ValueSinkLambda(4, onFieldChange::invoke);
                        composer.updateRememberedValue(toHandler);
                    }
                    Function1 onToChange = (Function1) toHandler;
                    composer.end(false);
                    DateFields.dateField(toLabel, dateTo, onToChange, toModifier, toEnabled, toInvalid, null, composer, 0, 64);
                    // Closes the range row; the hint and the rows that follow are children of the
                    // column again.
                    composer.end(true);
                    String hint;
                    // Hint priority: RANGE_INVERTED gives pacs_error_range; otherwise FROM or TO
                    // gives pacs_error_date; otherwise a set study date gives
                    // pacs_date_range_disabled; otherwise there is no hint. For example, errors
                    // {FROM, RANGE_INVERTED} show the range message.
                    if (errors.contains(rangeInvertedError)) {
                        composer.startReplaceGroup(-320016732);
                        hint = AppHelpers.stringResource(R.string.pacs_error_range, composer);
                        composer.end(false);
                    } else if (!errors.contains(fromError) && !errors.contains(toError)) {
                        if (studyDate.length() > 0) {
                            composer.startReplaceGroup(-320010900);
                            hint = AppHelpers.stringResource(R.string.pacs_date_range_disabled, composer);
                            composer.end(false);
                        } else {
                            // The no-hint path still opens and closes an empty group, so each path
                            // of this choice leaves a group of its own in the slot table.
                            composer.startReplaceGroup(-1330331294);
                            composer.end(false);
                            hint = null;
                        }
                    } else {
                        composer.startReplaceGroup(-320013149);
                        hint = AppHelpers.stringResource(R.string.pacs_error_date, composer);
                        composer.end(false);
                    }
                    // Wraps the optional hint so that its presence or absence stays within one
                    // group.
                    composer.startReplaceGroup(-320006860);
                    if (hint != null) {
                        TextStyle hintStyle = Material.typography(composer).hintStyle;
                        long hintColor;
                        // The colour follows the whole error set, not the chosen hint: errors
                        // {DATE} with a study date set show the range-disabled text in the error
                        // colour.
                        if (!((Collection) errors).isEmpty()) {
                            composer.startReplaceGroup(983256575);
                            hintColor = Material.colorScheme(composer).error;
                        } else {
                            composer.startReplaceGroup(983257770);
                            hintColor = Material.colorScheme(composer).secondaryText;
                        }
                        composer.end(false);
                        PacsText.text(hint, null, hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 65530);
                    }
                    composer.end(false);
                    // Horizontally scrollable row of preset date ranges
                    Modifier presetsModifier = ScrollModifiers.horizontalScroll(modifier, ScrollModifiers.rememberScrollState(composer));
                    RowMeasure presetsPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(spacing), rowAlignment, composer, 6);
                    int presetsKeyHash = composer.compoundKeyHash;
                    ComposerHolder presetsLocalMap = composer.currentCompositionLocalMap();
                    Modifier presetsMaterialized = ModifierMaterializer.materialize(presetsModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(setMeasurePolicy, presetsPolicy, composer);
                    ComposerUpdate.set(setLocalMap, presetsLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), presetsKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(presetsKeyHash, composer, presetsKeyHash, setKeyHash);
                    }
                    ComposerUpdate.set(setModifier, presetsMaterialized, composer);
                    // Each chip wraps onPreset in a StateEmitAction with its own first argument, 2
                    // to 5 in order, cached in its own group; a new onPreset rebuilds all four.
                    composer.startReplaceGroup(983264520);
                    boolean firstPresetChanged = composer.changed(onPreset);
                    Object firstPresetHandler = composer.rememberedValue();
                    if (firstPresetChanged || firstPresetHandler == empty) {
                        firstPresetHandler = new StateEmitAction(2, onPreset);
                        composer.updateRememberedValue(firstPresetHandler);
                    }
                    Action onFirstPreset = (Action) firstPresetHandler;
                    composer.end(false);
                    // Chip labels come from PacsComposables; the remaining chip options are left
                    // null or false.
                    Chips.chip(onFirstPreset, PacsComposables.firstPresetLabel, null, false, null, null, null, null, composer, 48);
                    composer.startReplaceGroup(983268104);
                    boolean secondPresetChanged = composer.changed(onPreset);
                    Object secondPresetHandler = composer.rememberedValue();
                    if (secondPresetChanged || secondPresetHandler == empty) {
                        secondPresetHandler = new StateEmitAction(3, onPreset);
                        composer.updateRememberedValue(secondPresetHandler);
                    }
                    Action onSecondPreset = (Action) secondPresetHandler;
                    composer.end(false);
                    Chips.chip(onSecondPreset, PacsComposables.secondPresetLabel, null, false, null, null, null, null, composer, 48);
                    composer.startReplaceGroup(983271816);
                    boolean thirdPresetChanged = composer.changed(onPreset);
                    Object thirdPresetHandler = composer.rememberedValue();
                    if (thirdPresetChanged || thirdPresetHandler == empty) {
                        thirdPresetHandler = new StateEmitAction(4, onPreset);
                        composer.updateRememberedValue(thirdPresetHandler);
                    }
                    Action onThirdPreset = (Action) thirdPresetHandler;
                    composer.end(false);
                    Chips.chip(onThirdPreset, PacsComposables.thirdPresetLabel, null, false, null, null, null, null, composer, 48);
                    composer.startReplaceGroup(983275593);
                    boolean fourthPresetChanged = composer.changed(onPreset);
                    Object fourthPresetHandler = composer.rememberedValue();
                    if (fourthPresetChanged || fourthPresetHandler == empty) {
                        fourthPresetHandler = new StateEmitAction(5, onPreset);
                        composer.updateRememberedValue(fourthPresetHandler);
                    }
                    Action onFourthPreset = (Action) fourthPresetHandler;
                    composer.end(false);
                    Chips.chip(onFourthPreset, PacsComposables.fourthPresetLabel, null, false, null, null, null, null, composer, 48);
                    // Closes the presets row.
                    composer.end(true);
                    // Clickable row that expands or collapses the additional parameters
                    Modifier toggleModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
                    composer.startReplaceGroup(-319976726);
                    boolean toggleChanged = composer.changed(onFieldChange);
                    Object toggleHandler = composer.rememberedValue();
                    if (toggleChanged || toggleHandler == empty) {
                        // The toggle's action wraps onFieldChange with first argument 6, the same
                        // callback the text fields report through.
                        toggleHandler = new StateEmitAction(6, onFieldChange);
                        composer.updateRememberedValue(toggleHandler);
                    }
                    Action onToggleMore = (Action) toggleHandler;
                    composer.end(false);
                    // The c_2.d modifier is passed with onToggleMore to a_2.d, then to b_2.i with
                    // dashPadding 6.
                    Modifier toggleRowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.d(7, toggleModifier,
                            onToggleMore, null, false), 0.0F, dashPadding, 1);
                    // Toggle row node holding a weighted label and the expand icon; it is closed
                    // after the icon.
                    RowMeasure togglePolicy = RowLayout.rowMeasurePolicy(rowStart, Alignments.toggleRowAlignment, composer, 48);
                    int toggleKeyHash = composer.compoundKeyHash;
                    ComposerHolder toggleLocalMap = composer.currentCompositionLocalMap();
                    Modifier toggleMaterialized = ModifierMaterializer.materialize(toggleRowModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(setMeasurePolicy, togglePolicy, composer);
                    ComposerUpdate.set(setLocalMap, toggleLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), toggleKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(toggleKeyHash, composer, toggleKeyHash, setKeyHash);
                    }
                    ComposerUpdate.set(setModifier, toggleMaterialized, composer);
                    String moreLabel = AppHelpers.stringResource(R.string.pacs_more_params, composer);
                    TextStyle moreStyle = Material.typography(composer).captionStyle;
                    long primaryColor = Material.colorScheme(composer).primary;
                    // The label takes weight 1.0, so the icon gets only its own width at the row's
                    // end.
                    PacsText.text(moreLabel, rowScope.weight(modifier, 1.0F, true), primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, moreStyle, composer, 0, 0,
                            65528);
                    // The icon shows expand-less while form.showMore is true and expand-more
                    // otherwise. The same flag is passed with the block below.
                    IconImage.icon(form.showMore ? ExpandLessIcon.vector() : ExpandMoreIcon.vector(), null, null, Material.colorScheme(composer).primary, composer, 48, 4);
                    composer.end(true);
                    // The extra-parameters content is a lambda remembered under key 425365189 and
                    // built from form and onFieldChange, so its edits also reach onFieldChange.
                    androidx.compose.animation.a_2.c(form.showMore, null, null, null, null,
                            ComposableLambdaFactory.rememberLambda(425365189, new ScreenContent(form, 5, onFieldChange), composer), composer, 1572870);
                    // The buttons row uses the c_2.d modifier with smallGap 4 as one padding
                    // value, and spaces its buttons 12 apart.
                    Modifier buttonsModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.d(modifier,
                            1.0F), 0.0F, smallGap, 0.0F, 0.0F, 13);
                    RowMeasure buttonsPolicy = RowLayout.rowMeasurePolicy(Arrangement.spacedBy(12), rowAlignment, composer, 6);
                    int buttonsKeyHash = composer.compoundKeyHash;
                    ComposerHolder buttonsLocalMap = composer.currentCompositionLocalMap();
                    Modifier buttonsMaterialized = ModifierMaterializer.materialize(buttonsModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(setMeasurePolicy, buttonsPolicy, composer);
                    ComposerUpdate.set(setLocalMap, buttonsLocalMap, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKeyHash)) {
                        ComposeHelpers.updateCompositeKeyHash(buttonsKeyHash, composer, buttonsKeyHash, setKeyHash);
                    }
                    ComposerUpdate.set(setModifier, buttonsMaterialized, composer);
                    // Searching is disabled while a request is running
                    boolean searchEnabled = !this.flag;
                    Modifier searchModifier = rowScope.weight(modifier, 1.0F, true);
                    float buttonHeight = 48;
                    // The search button takes weight 1.0 and height 48 and is enabled by
                    // searchEnabled; the keyboard handler also runs onSearch but is not given this
                    // flag.
                    Material.button(onSearch, androidx.compose.foundation.layout.c_2.e(searchModifier, buttonHeight), searchEnabled, null, null, null, null,
                            null, PacsComposables.searchButtonContent, composer, 805306368, 504);
                    // The reset button uses the unweighted modifier with the same height 48.
                    Material.outlinedButton(onReset, androidx.compose.foundation.layout.c_2.e(modifier, buttonHeight), false, null, null, null, null,
                            PacsComposables.resetButtonContent, composer, 805306416, 508);
                    // Closes the buttons row; the following call closes the column opened at the
                    // start of this branch.
                    composer.end(true);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
