/*
 * Supplies the inner content for several buttons and list items as one Function3, where the
 * variant field picks what invoke emits: a plain text label, an icon then a spacer then a text, a
 * themed metadata header, or a hand-built row holding a "1:1" label and a caption. Ten shared
 * instances cover variants 0 to 9, and any other variant falls through to the row. Every branch
 * casts its three arguments to a receiver scope, a Composer and an int of change flags, checks the
 * receiver, and then either draws or skips its group. Three icons are built from path commands on
 * first use and cached in static fields of other classes, so later calls reuse them.
 */
package app.viewer.ui;

import app.compose.AppHelpers;
import app.core.StringFormat;
import app.dateinput.AppTheme;
import app.dateinput.ContentColorLocal;
import app.dateinput.IconImage;
import app.dateinput.PacsText;
import app.dateinput.ThemeColors;
import app.dateinput.ThemeTypography;
import app.dicom.db.PathBuilder;
import app.theme.TextStyles;
import app.ui.util.ViewerUtilsKt;

import graphics.Palette;
import graphics.SolidBrush;
import layout.Alignment;
import layout.BoxMeasurePolicy2;
import layout.ColumnMeasure;
import layout.ColumnScope;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdates;
import panels.SeriesMetaPanel;
import runtime.Composer;
import runtime.ComposerHolder;
import runtime.ComposerUpdate;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import ui.Vertical;
import vector.VectorDefaults;
import vector.VectorIcon;
import vector.VectorIconBuilder;

import ru.angiografist.viewer.R;

/**
 * Holds no state besides variant, and invoke switches on that number on every call, so one
 * instance can serve every composition that needs the same content.
 */
public final class ButtonContent implements functions.Function3 {
    /**
     * CANCEL and DISMISS (variant 7) produce identical output, because both branches draw only the
     * R.string.cancel text.
     */
    public static final ButtonContent CANCEL = new ButtonContent(0);
    public static final ButtonContent UNDO = new ButtonContent(1);
    public static final ButtonContent DELETE = new ButtonContent(2);
    public static final ButtonContent CLEAR = new ButtonContent(3);
    /**
     * METADATA_FIELDS and METADATA_TAGS expect a lazy-list item scope rather than a ColumnScope,
     * so they must be passed where that scope type is supplied; any other receiver makes the cast
     * in invoke throw ClassCastException.
     */
    public static final ButtonContent METADATA_FIELDS = new ButtonContent(4);
    public static final ButtonContent METADATA_TAGS = new ButtonContent(5);
    public static final ButtonContent SHARE = new ButtonContent(6);
    public static final ButtonContent DISMISS = new ButtonContent(7);
    public static final ButtonContent SERIES_LIST = new ButtonContent(8);
    public static final ButtonContent SELECT_ALL = new ButtonContent(9);
    // selects which content is rendered; any other value renders the "1:1" row
    public final int variant;

    /**
     * No range check is made, so any int is accepted; for example new ButtonContent(10) or new
     * ButtonContent(-1) reaches the default branch and draws the 1:1 row.
     */
    public ButtonContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The receiver is checked before anything is drawn, and the string passed here is
                // the parameter name reported if it is null.
                intrinsics.Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                // Masking with 17 keeps only bits 16 and 1, and the body is skipped only when the
                // result is 16 and the composer allows skipping; changed 16 or 48 with skipping
                // skips, while 0 or 17 always draws. Every branch uses this same test.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The label is resolved through the composer, so it follows the current
                    // configuration's resources.
                    PacsText.drawText(AppHelpers.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The undo icon is kept in a static field on AppHelpers, so the path below
                    // runs only while that field is still null.
                    VectorIcon undoIcon = AppHelpers.undoIcon;
                    if (undoIcon == null) {
                        // Declares a 24 by 24 icon in both size and viewport; the boolean argument
                        // is true for the two icons whose names start with AutoMirrored and false
                        // for the share icon.
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Palette.black);
                        // The outline begins at (12.5, 8), and the closing absolute curveTo ends
                        // at that same point before close() seals the shape.
                        PathBuilder path = StringFormat.startPath(12.5f, 8.0f);
                        path.curveToRelative(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f);
                        path.lineTo(2.0f, 7.0f);
                        path.verticalLineToRelative(9.0f);
                        path.horizontalLineToRelative(9.0f);
                        path.lineToRelative(-3.62f, -3.62f);
                        path.curveToRelative(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f);
                        path.curveToRelative(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f);
                        path.lineToRelative(2.37f, -0.78f);
                        path.curveTo(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f);
                        path.close();
                        // The collected path nodes are attached with a solid black fill, and
                        // build() turns the builder into the immutable icon that gets cached.
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        undoIcon = builder.build();
                        // Storing the icon makes every later call find it non-null and skip
                        // straight to drawing.
                        AppHelpers.undoIcon = undoIcon;
                    }
                    // Icon, spacer and text are emitted in this order, so they appear in that
                    // sequence inside the button; DELETE, CLEAR and SHARE follow the same pattern
                    // with the same 18 and 6 arguments.
                    IconImage.drawIcon(undoIcon, null, androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 18), 0L, composer, 432, 8);
                    layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.q(6), composer);
                    PacsText.drawText(AppHelpers.stringResource(R.string.measure_undo, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Unlike undo, this icon comes ready-made from a getter on SeriesMetaPanel, so
                    // nothing is built here.
                    IconImage.drawIcon(SeriesMetaPanel.getDeleteIcon(), null, androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 18), 0L, composer, 432, 8);
                    layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.q(6), composer);
                    PacsText.drawText(AppHelpers.stringResource(R.string.measure_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The clear icon likewise comes from a getter, here on KeyEventUtils.
                    IconImage.drawIcon(keys.KeyEventUtils.getClearIcon(), null, androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 18), 0L, composer, 432, 8);
                    layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.q(6), composer);
                    PacsText.drawText(AppHelpers.stringResource(R.string.measure_clear, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                // List-item branches take the lazy item scope; the null-check label changes to
                // match it.
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter("$this$item", itemScope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    String label = AppHelpers.stringResource(R.string.metadata_key_fields, composer);
                    // Typography and content color are read from composition locals while
                    // composing, rather than stored on the instance, so the header picks up
                    // whichever theme surrounds it.
                    text.TextStyle textStyle = ((AppTheme) composer.consume(ThemeTypography.LocalThemeTypography)).metadataStyle;
                    PacsText.drawText(label, null, ((ContentColorLocal) composer.consume(ThemeColors.LocalThemeColors)).color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter("$this$item", itemScope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    String label = AppHelpers.stringResource(R.string.metadata_all_tags, composer);
                    text.TextStyle textStyle = ((AppTheme) composer.consume(ThemeTypography.LocalThemeTypography)).metadataStyle;
                    long color = ((ContentColorLocal) composer.consume(ThemeColors.LocalThemeColors)).color;
                    // Differs from METADATA_FIELDS only in passing a modifier built with 8 and the
                    // flag 48; both headers share the metadataStyle and the theme content color.
                    PacsText.drawText(label, androidx.compose.foundation.layout.b_2.k(ModifierCompanion.INSTANCE, 0.0f, 8, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // SHARE's receiver is labelled as a FilledTonalButton scope, but it is cast to the
                // same ColumnScope type as the text buttons.
                intrinsics.Intrinsics.checkNotNullParameter("$this$FilledTonalButton", scope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cached in a static field on ViewerUtilsKt, using the same build-once pattern
                    // as the undo icon.
                    VectorIcon shareIcon = ViewerUtilsKt.shareIcon;
                    if (shareIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Palette.black);
                        // The outline starts at (18, 16.08) and mixes relative curves with
                        // reflective curves, which mirror the previous control point.
                        PathBuilder path = StringFormat.startPath(18.0f, 16.08f);
                        path.curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path.lineTo(8.91f, 12.7f);
                        path.curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path.reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f);
                        path.lineToRelative(7.05f, -4.11f);
                        path.curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path.curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
                        path.reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f);
                        path.curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path.lineTo(8.04f, 9.81f);
                        path.curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f);
                        path.curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path.lineToRelative(7.12f, 4.16f);
                        path.curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path.curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path.curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        path.reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        shareIcon = builder.build();
                        ViewerUtilsKt.shareIcon = shareIcon;
                    }
                    IconImage.drawIcon(shareIcon, null, androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 18), 0L, composer, 432, 8);
                    layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.q(6), composer);
                    PacsText.drawText(AppHelpers.stringResource(R.string.share_video, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    PacsText.drawText(AppHelpers.stringResource(R.string.cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Cached on SeriesMetaPanel, using the same build-once pattern.
                    VectorIcon viewListIcon = SeriesMetaPanel.viewListIcon;
                    if (viewListIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("AutoMirrored.Filled.ViewList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidBrush fill = new SolidBrush(Palette.black);
                        // This builder starts empty and each subpath sets its own start with
                        // moveTo, unlike the undo and share paths, which begin through
                        // StringFormat.startPath.
                        PathBuilder path = new PathBuilder(1);
                        // Tracing the commands gives six closed rectangles, each 4 units high:
                        // 4-wide squares spanning x 3 to 7 and 13-wide bars spanning x 8 to 21, in
                        // rows y 10–14, 15–19 and 5–9.
                        path.moveTo(3.0f, 14.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineTo(14.0f);
                        path.close();
                        path.moveTo(3.0f, 19.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineTo(19.0f);
                        path.close();
                        path.moveTo(3.0f, 9.0f);
                        path.horizontalLineToRelative(4.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineTo(3.0f);
                        path.verticalLineTo(9.0f);
                        path.close();
                        path.moveTo(8.0f, 14.0f);
                        path.horizontalLineToRelative(13.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineTo(14.0f);
                        path.close();
                        path.moveTo(8.0f, 19.0f);
                        path.horizontalLineToRelative(13.0f);
                        path.verticalLineToRelative(-4.0f);
                        path.horizontalLineTo(8.0f);
                        path.verticalLineTo(19.0f);
                        path.close();
                        path.moveTo(8.0f, 5.0f);
                        path.verticalLineToRelative(4.0f);
                        path.horizontalLineToRelative(13.0f);
                        path.verticalLineTo(5.0f);
                        path.horizontalLineTo(8.0f);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, fill);
                        viewListIcon = builder.build();
                        SeriesMetaPanel.viewListIcon = viewListIcon;
                    }
                    // SERIES_LIST uses 24 and 8 where the other icon rows use 18 and 6, and it
                    // draws its text in TextStyles.bodyLarge instead of the default style.
                    IconImage.drawIcon(viewListIcon, null, androidx.compose.foundation.layout.c_2.m(ModifierCompanion.INSTANCE, 24), 0L, composer, 432, 8);
                    layout.SpacerLayout.spacer(androidx.compose.foundation.layout.c_2.q(8), composer);
                    PacsText.drawText(AppHelpers.stringResource(R.string.series_list, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.bodyLarge, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    PacsText.drawText(AppHelpers.stringResource(R.string.select_all, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for every variant outside 0 to 9, none of which has a shared constant.
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                intrinsics.Intrinsics.checkNotNullParameter("$this$TextButton", scope);
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Builds the row's layout node directly: children start at the top start and
                    // are centred vertically.
                    ColumnMeasure measurePolicy = BoxMeasurePolicy2.rowMeasurePolicy(Alignment.TopStart, Vertical.CenterVertically, composer, 48);
                    // The key hash and the composition context are captured before startNode,
                    // because they describe the enclosing position and are written onto the node
                    // below.
                    int compoundKeyHash = composer.compoundKeyHash;
                    ComposerHolder currentCompositionLocalScope = composer.getCompositionContext();
                    Modifier materialized = ModifierFactory.materialize(ModifierCompanion.INSTANCE, composer);
                    ComposeUiNode.INSTANCE.getClass();
                    NodeFactory factory = NodeUpdates.Constructor;
                    // On the first composition the node is created through the factory; on
                    // recomposition the existing node is reused, so the setters below run in both
                    // cases.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Setting the measure policy and the resolved locals before the children are
                    // emitted means the texts measure under this row's policy.
                    ComposerUpdate.set(NodeUpdates.SetMeasurePolicy, measurePolicy, composer);
                    ComposerUpdate.set(NodeUpdates.SetResolvedCompositionLocals, currentCompositionLocalScope, composer);
                    NodeSetter setCompositeKeyHash = NodeUpdates.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids a redundant node update on each
                    // recomposition.
                    if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        StringFormat.updateCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    // The modifier, materialized earlier against this composer, is applied last
                    // among the node properties.
                    ComposerUpdate.set(NodeUpdates.SetModifier, materialized, composer);
                    // Both texts become children of the row because they are emitted between
                    // startNode and end: first the literal "1:1" in labelStyle, then the
                    // R.string.one_to_one caption in captionStyle.
                    PacsText.drawText("1:1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeTypography.LocalThemeTypography)).labelStyle, composer, 0, 0, 65534);
                    PacsText.drawText(AppHelpers.stringResource(R.string.one_to_one, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(ThemeTypography.LocalThemeTypography)).captionStyle, composer, 0, 0, 65534);
                    // Closes the node opened by startNode; without this call the composer's group
                    // nesting would stay open and the rest of the tree would be attached inside
                    // this row.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
