/*
 * Renders two pieces of paywall UI as one composable callback that takes a scope receiver, a
 * composer and change flags. Variant 0 fills a subscription card with a title and a status line,
 * both chosen from the subscription state and a flag. Variant 1 draws an icon followed by a label
 * inside a text button and highlights both when the flag is set. Each branch emits one layout node
 * by hand: it builds a measure policy, opens the node, sets the policy, locals, key hash and
 * modifier, emits the children, and closes the node with end(true).
 */
package app.ui3;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import app.compose.AppHelpers;
import app.dateinput.AppTheme;
import app.dateinput.ContentColorLocal;
import app.dateinput.IconImage;
import app.dateinput.PacsText;
import app.dateinput.ThemeColors;
import app.dateinput.ThemeTypography;
import app.subscription.ActiveSubscription;
import app.subscription.SubscriptionState;
import app.subscription.TrialDaysLeft;
import app.theme.AppColors;
import app.theme.Spacing;
import app.theme.TextStyles;
import checks.Intrinsics;
import kotlin.Unit;
import font.FontWeights;
import functions.Function3;
import layout.Alignment;
import layout.BoxMeasurePolicy2;
import layout.ButtonContentScope;
import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.SpacedArrangement;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdates;
import runtime.Composer;
import runtime.ComposerHolder;
import runtime.ComposerUpdate;
import support.NodeHelpers;
import text.TextStyle;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier2;
import ui.ModifierFactory;
import ui.VerticalAlignment;
import vector.ImageVector;

import ru.angiografist.viewer.R;

public final class PaywallContent implements Function3 {
    // 0: subscription card body, 1: icon and label inside a text button
    public final int variant;
    /**
     * Holds a SubscriptionState for variant 0 and the icon vector for variant 1. Likewise, detail
     * holds AppColors or the label String. invoke casts both fields by variant, so the constructor
     * used decides which casts succeed.
     */
    public final Object subject;
    /**
     * In variant 0 this picks the closed title and the warning colour. In variant 1 it picks the
     * accent tint and a bold label.
     */
    public final boolean active;
    public final Object detail;

    public PaywallContent(boolean z, SubscriptionState subscriptionState, AppColors appColors) {
        this.variant = 0;
        this.active = z;
        this.subject = subscriptionState;
        this.detail = appColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                CardScope cardScope = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$AppCard", cardScope);
                // The card is not re-emitted when the masked flags equal 16 and the composer is
                // skipping. The receiver is still null-checked before this test.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    HorizontalArrangement start = Alignment.start;
                    SpacedArrangement arrangement = Alignment.spacedBy(Spacing.gap);
                    SubscriptionState subscriptionState = (SubscriptionState) this.subject;
                    AppColors appColors = (AppColors) this.detail;
                    ColumnMeasurePolicy a3 = BoxMeasurePolicy2.measurePolicy(arrangement, Alignments.start, composer, 0);
                    int i3 = composer.compoundKeyHash;
                    ComposerHolder m3 = composer.currentLocals();
                    Modifier2 c3 = ModifierFactory.materialize(BaseModifier.INSTANCE, composer);
                    NodeFactory nodeFactory = NodeUpdates.factory;
                    composer.startNode();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused, and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(NodeUpdates.setMeasurePolicy, a3, composer);
                    ComposerUpdate.set(NodeUpdates.setLocalMap, m3, composer);
                    NodeSetter setter = NodeUpdates.setKeyHash;
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so an unchanged hash causes no node update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                        NodeHelpers.updateKeyHash(i3, composer, i3, setter);
                    }
                    ComposerUpdate.set(NodeUpdates.setModifier, c3, composer);
                    boolean z = this.active;
                    // The title choice is nested: the flag wins first, then an ActiveSubscription
                    // gets the ending banner text, and any other state gets the default paywall
                    // title. The body text below is chosen separately, so a card with the flag set
                    // can still show trial days.
                    String title = AppHelpers.stringResource(z ? R.string.paywall_closed_title : subscriptionState instanceof ActiveSubscription ? R.string.subscription_banner_ending : R.string.paywall_title, composer);
                    TextStyle textStyle = TextStyles.title;
                    PacsText.Text(title, null, z ? appColors.warning : appColors.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                    String text;
                    if (subscriptionState instanceof TrialDaysLeft) {
                        // Each body branch runs in its own replace group, so a change of state
                        // type replaces that part of the composition instead of reusing the slots
                        // of another branch.
                        composer.startReplaceGroup(-312779506);
                        int i5 = ((TrialDaysLeft) subscriptionState).daysLeft;
                        text = AppHelpers.pluralStringResource(R.plurals.paywall_trial_left, i5, new Object[]{Integer.valueOf(i5)}, composer);
                        composer.end(false);
                    } else if (subscriptionState instanceof ActiveSubscription) {
                        composer.startReplaceGroup(-1106067962);
                        // Counts the days from today to the subscription end date again on each
                        // recomposition. For example, an end date three days ago gives -3, which
                        // is clamped to 0 so the plural text never shows a negative count.
                        int between = (int) ChronoUnit.DAYS.between(LocalDate.now(), ((ActiveSubscription) subscriptionState).until);
                        if (between < 0) {
                            between = 0;
                        }
                        // The count is passed twice: once to pick the plural form and once as the
                        // format argument.
                        text = AppHelpers.pluralStringResource(R.plurals.subscription_days_left, between, new Object[]{Integer.valueOf(between)}, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-312765306);
                        text = AppHelpers.stringResource(R.string.paywall_closed_text, composer);
                        composer.end(false);
                    }
                    PacsText.Text(text, null, appColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.body, composer, 0, 0, 65530);
                    // Closes the node opened by startNode. The two calls must stay paired, or the
                    // node tree falls out of step.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                ButtonContentScope buttonScope = (ButtonContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter("$this$TextButton", buttonScope);
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    t1.f_2 imageVector = (t1.f_2) this.subject;
                    String label = (String) this.detail;
                    ColumnMeasurePolicy a3 = BoxMeasurePolicy2.measurePolicy(Alignment.center, centerVertically, composer, 48);
                    int i3 = composer.compoundKeyHash;
                    ComposerHolder m3 = composer.currentLocals();
                    Modifier2 c3 = ModifierFactory.materialize(BaseModifier.INSTANCE, composer);
                    NodeFactory nodeFactory = NodeUpdates.factory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdate.set(NodeUpdates.setMeasurePolicy, a3, composer);
                    ComposerUpdate.set(NodeUpdates.setLocalMap, m3, composer);
                    NodeSetter setter = NodeUpdates.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                        NodeHelpers.updateKeyHash(i3, composer, i3, setter);
                    }
                    ComposerUpdate.set(NodeUpdates.setModifier, c3, composer);
                    boolean z = this.active;
                    long tint;
                    // Each tint branch opens its own replace group, and the single end call after
                    // the if closes whichever one was opened.
                    if (z) {
                        composer.startReplaceGroup(1035320493);
                        // The tint is read from the theme colours provided through the composition
                        // local: accent when the flag is set, muted otherwise.
                        tint = ((ThemeColors) composer.consume(ContentColorLocal.colors)).accent;
                    } else {
                        composer.startReplaceGroup(1035321743);
                        tint = ((ThemeColors) composer.consume(ContentColorLocal.colors)).muted;
                    }
                    composer.end(false);
                    IconImage.Icon(imageVector, null, null, tint, composer, 48, 4);
                    TextStyle textStyle = ((ThemeTypography) composer.consume(AppTheme.typography)).buttonLabel;
                    // The label is bold when the flag is set. Otherwise the weight argument is
                    // null.
                    PacsText.Text(label, null, 0L, 0L, z ? FontWeights.bold : null, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 57310);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 1, storing the icon as subject and the label as detail.
     */
    public PaywallContent(t1.f_2 imageVector, boolean z, String str) {
        this.variant = 1;
        this.subject = imageVector;
        this.active = z;
        this.detail = str;
    }
}
