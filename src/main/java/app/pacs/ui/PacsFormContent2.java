/*
 * Provides two pieces of composable UI, selected by the kind fixed at construction and both driven
 * by the ServerResult held in state. Kind 0 fills the row of an outlined button. It shows a
 * progress indicator and the checking label while state equals ServerChecking.INSTANCE, and
 * otherwise a network-check icon and the check label. Any other kind fills a card with a padded
 * row. The row holds a green icon and a column with a title and one caption line, built from the
 * success result's duration and details. The third invoke argument is read as an int flag set.
 */
package app.pacs.ui;

import java.util.ArrayList;

import app.dateinput.AppTheme;
import app.dateinput.ContentColorLocal;
import app.dateinput.IconImage;
import app.dateinput.PacsProgress;
import app.dateinput.PacsText;
import app.dateinput.ThemeColors;
import app.dateinput.ThemeTypography;

import ru.angiografist.viewer.R;

public final class PacsFormContent2 implements h7.Function3 {
    /**
     * Fixed per instance: 0 selects the button content, and every other value selects the card.
     */
    public final int kind;
    /**
     * Kind 0 reads this only for an equality test, while the card branch casts it to
     * SuccessResult.
     */
    public final ServerResult state;

    public PacsFormContent2(ServerResult state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerRaw, Object flagsRaw) {
        switch (kind) {
            case 0: {
                // Content of the "check" button: progress while checking, icon and label otherwise.
                x.RowScope rowScope = (x.RowScope) scope;
                v0.Composer composer = (v0.Composer) composerRaw;
                int intValue = ((Number) flagsRaw).intValue();
                i7.Intrinsics.f("$this$OutlinedButton", rowScope);
                // The test holds only when bit 0x10 is set and bit 0x01 is clear, for example
                // flags 16 or 48 but not 17 or 0. Together with composer.y(), it leads to
                // composer.M() instead of drawing.
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else if (i7.Intrinsics.a(state, pacsui.ServerChecking.INSTANCE)) {
                    composer.R(766027369);
                    PacsProgress.a(androidx.compose.foundation.layout.c_2.m(h1.Modifier.a, 18), 0L, 2, 0L, 0, composer, 390, 26);
                    x.SpacerLayout.a(androidx.compose.foundation.layout.c_2.q(10), composer);
                    PacsText.b(app.compose.AppHelpers.stringResource(R.string.pacs_checking, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.p(false);
                } else {
                    composer.R(766236650);
                    IconImage.b(app.compose.AppHelpers.getNetworkCheckIcon(), null, null, 0L, composer, 48, 12);
                    x.SpacerLayout.a(androidx.compose.foundation.layout.c_2.q(10), composer);
                    PacsText.b(app.compose.AppHelpers.stringResource(R.string.pacs_check, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    composer.p(false);
                }
                return u6.Unit.a;
            }
            default: {
                // Card shown after a successful check: icon next to a title and a non-blank detail line.
                x.ColumnScope columnScope = (x.ColumnScope) scope;
                v0.Composer composer = (v0.Composer) composerRaw;
                int intValue = ((Number) flagsRaw).intValue();
                i7.Intrinsics.f("$this$Card", columnScope);
                if ((intValue & 0x11) == 16 && composer.y()) {
                    composer.M();
                } else {
                    float padding = 14;
                    h1.Modifier modifier = h1.Modifier.a;
                    h1.Modifier2 padded = androidx.compose.foundation.layout.b_2.g(modifier, padding);
                    h1.VerticalAlignment verticalAlignment = h1.Alignment.n;
                    // The row here and the inner column below go through the same node sequence.
                    // First the measure policy is set, then the composition locals, then the hash
                    // when composer.O is true or composer.H() differs from it, and finally the
                    // modifier.
                    x.RowMeasure rowMeasure = x.RowLayout.a(x.Arrangement.a, verticalAlignment, composer, 48);
                    int rowHash = composer.P;
                    v0.ComposerHolder compositionHolder = composer.m();
                    h1.Modifier2 rowModifier = h1.ModifierFactory.c(padded, composer);
                    f2.NodeCompanion.a_3.getClass();
                    f2.NodeFactory nodeFactory = f2.NodeUpdates.b;
                    composer.V();
                    // The node factory is used only when composer.O is true; otherwise
                    // composer.e0() is called instead.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    f2.NodeSetter setMeasurePolicy = f2.NodeUpdates.f;
                    v0.ComposerUpdate.S(setMeasurePolicy, rowMeasure, composer);
                    f2.NodeSetter setCompositionLocals = f2.NodeUpdates.e;
                    v0.ComposerUpdate.S(setCompositionLocals, compositionHolder, composer);
                    f2.NodeSetter setHashIfChanged = f2.NodeUpdates.g;
                    if (composer.O || !i7.Intrinsics.a(composer.H(), rowHash)) {
                        a0.StringFormat.r(rowHash, composer, rowHash, setHashIfChanged);
                    }
                    f2.NodeSetter setModifier = f2.NodeUpdates.d;
                    v0.ComposerUpdate.S(setModifier, rowModifier, composer);
                    // The icon is tinted with PacsColors.colorGreen and placed before the column,
                    // separated by the same spacer call used in the button branch.
                    IconImage.b(q8.ItemReader.E(), null, null, PacsColors.colorGreen, composer, 3120, 4);
                    x.SpacerLayout.a(androidx.compose.foundation.layout.c_2.q(10), composer);
                    x.ColumnMeasure columnMeasure = x.ColumnLayout.a(x.Arrangement.c, h1.Alignment.p, composer, 0);
                    int columnHash = composer.P;
                    v0.ComposerHolder compositionHolder1 = composer.m();
                    h1.Modifier2 columnModifier = h1.ModifierFactory.c(modifier, composer);
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    v0.ComposerUpdate.S(setMeasurePolicy, columnMeasure, composer);
                    v0.ComposerUpdate.S(setCompositionLocals, compositionHolder1, composer);
                    if (composer.O || !i7.Intrinsics.a(composer.H(), columnHash)) {
                        a0.StringFormat.r(columnHash, composer, columnHash, setHashIfChanged);
                    }
                    v0.ComposerUpdate.S(setModifier, columnModifier, composer);
                    String title = app.compose.AppHelpers.stringResource(R.string.pacs_check_ok, composer);
                    o2.TextStyle textStyle = ((AppTheme) composer.k(ThemeTypography.a)).i;
                    // Two slots: the formatted duration line first, then the raw details text.
                    String[] lines = new String[2];
                    PacsText.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65534);
                    Object[] formatArgs = new Object[1];
                    // This branch needs state to be a SuccessResult; any other result throws
                    // ClassCastException here.
                    SuccessResult success = (SuccessResult) state;
                    // The long durationMillis is narrowed to int before formatting, so 1500 stays
                    // 1500, but values past Integer.MAX_VALUE wrap.
                    formatArgs[0] = Integer.valueOf((int) success.result.durationMillis);
                    lines[0] = app.compose.AppHelpers.stringResourceFormatted(R.string.pacs_check_ok_detail, formatArgs, composer);
                    lines[1] = success.result.details;
                    Iterable iterable = v6.ArrayFormat.k(lines);
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object item : iterable) {
                        Object line;
                        Object lineCopy = line = item;
                        // A line is kept only when StringUtils.V returns false for it, and the
                        // kept lines go to CollectionsKt.N with " · " as the string argument.
                        if (!q7.StringUtils.V((String) line)) {
                            nonBlank.add(lineCopy);
                        }
                    }
                    String joined = v6.CollectionsKt.N(nonBlank, " \u00b7 ", null, null, null, 62);
                    o2.TextStyle captionStyle = ((AppTheme) composer.k(ThemeTypography.a)).l;
                    PacsText.b(joined, null, ((ContentColorLocal) composer.k(ThemeColors.local)).s_3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                    // One closing call for each node opened in this branch: first the inner
                    // column, then the row.
                    composer.p(true);
                    composer.p(true);
                }
                return u6.Unit.a;
            }
        }
    }
}
