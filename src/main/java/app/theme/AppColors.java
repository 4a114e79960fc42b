/*
 * Holds one complete colour scheme as immutable long values and provides three prebuilt schemes:
 * light, dark and amoledColors. The constructor takes isDark plus 21 role colours and fills every
 * other field by copying one of them, so each Material-style name or second spelling always equals
 * its source role. Equality, hashing and the text form look only at isDark and those 21 colours,
 * which is enough because the remaining fields follow from them.
 */
package app.theme;

import o1.g0_2;
import o1.r_2;

import util.StringFormat;

public final class AppColors {
    /**
     * Built once in the static block below and shared; every field is final, so a scheme cannot be
     * altered in place.
     */
    public static final AppColors lightColors;
    public static final AppColors darkColors;
    public static final AppColors amoledColors;
    /**
     * True for both dark schemes and false for light; it takes part in equals and hashCode, so
     * schemes with identical colours but different flags are unequal.
     */
    public final boolean isDark;
    public final long background;
    public final long surface;
    public final long surfaceMuted;
    public final long surfaceRaised;
    public final long border;
    public final long borderStrong;
    public final long textPrimary;
    public final long textSecondary;
    /** textSecondary, as the frame info panel reads it. */
    public final long secondaryText;
    public final long textTertiary;
    /** textTertiary, as the paywall footnote reads it. */
    public final long textMuted;
    public final long textDisabled;
    public final long accent;
    public final long onAccent;
    public final long accentMuted;
    public final long onAccentMuted;
    public final long success;
    public final long warning;
    public final long danger;
    public final long onDanger;
    public final long dangerMuted;
    public final long warningMuted;
    public final long scrim;
    // The same roles under the Material colour-scheme names the theme and dialogs read.
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    public final long tertiary;
    public final long surfaceVariant;
    public final long surfaceBright;
    public final long outline;
    public final long outlineVariant;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long accentContainer;
    public final long onAccentContainer;
    public final long onSurface;

    static {
        // Light scheme, the only one built with isDark false; its scrim comes from g0_2.c with an
        // int, while dangerMuted and warningMuted come from g0_2.d like the dark schemes' inline
        // colours.
        lightColors = new AppColors(false,
                Palette.gray50,
                Palette.white,
                Palette.gray100,
                Palette.white,
                Palette.gray200,
                Palette.gray300,
                Palette.blue200,
                Palette.gray700,
                Palette.gray600,
                Palette.gray400,
                Palette.teal600,
                Palette.white,
                Palette.orange50,
                Palette.teal800,
                Palette.green300,
                Palette.yellow50,
                Palette.pink100,
                Palette.white,
                g0_2.d(4294765548L), g0_2.d(4294833121L), g0_2.c(1711276032));
        // Arguments line up with the constructor's parameters by position: background, surface,
        // surfaceMuted, surfaceRaised, border, borderStrong, textPrimary and so on through scrim,
        // so dropping or inserting one shifts every later role without a compile error.
        darkColors = new AppColors(true,
                Palette.blue900,
                Palette.blue200,
                Palette.blue100,
                Palette.blue100,
                Palette.gray850,
                Palette.gray800,
                g0_2.d(4293454832L),
                Palette.gray400,
                Palette.gray500,
                Palette.gray700,
                Palette.orange300,
                Palette.blue800,
                g0_2.d(4279642186L),
                Palette.amber100,
                Palette.red300,
                Palette.pink200,
                Palette.red200,
                g0_2.d(4281993997L), g0_2.d(4281997081L), g0_2.d(4281542158L), g0_2.d(2566914048L));
        // Passes the same values as darkColors except for the four surface roles, background
        // through surfaceRaised, and accent, which is Palette.red400 here instead of
        // Palette.orange300; a change meant for both dark schemes must be made in both calls.
        amoledColors = new AppColors(true,
                g0_2.d(4278190080L),
                g0_2.d(3859549971L),
                g0_2.d(3423803165L),
                g0_2.d(4061798183L),
                Palette.gray850,
                Palette.gray800,
                g0_2.d(4293454832L),
                Palette.gray400,
                Palette.gray500,
                Palette.gray700,
                Palette.red400,
                Palette.blue800,
                g0_2.d(4279642186L),
                Palette.amber100,
                Palette.red300,
                Palette.pink200,
                Palette.red200,
                g0_2.d(4281993997L), g0_2.d(4281997081L), g0_2.d(4281542158L), g0_2.d(2566914048L));
    }

    /**
     * All 21 colour parameters are long, so swapping two of them still compiles; callers must keep
     * this exact order. Every field is final and set once here.
     */
    public AppColors(boolean isDark, long background, long surface, long surfaceMuted, long surfaceRaised, long border, long borderStrong,
              long textPrimary, long textSecondary, long textTertiary, long textDisabled, long accent, long onAccent,
              long accentMuted, long onAccentMuted, long success, long warning, long danger, long onDanger,
              long dangerMuted, long warningMuted, long scrim) {
        this.isDark = isDark;
        this.background = background;
        this.surface = surface;
        this.surfaceMuted = surfaceMuted;
        this.surfaceRaised = surfaceRaised;
        this.border = border;
        this.borderStrong = borderStrong;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.secondaryText = textSecondary;
        this.textTertiary = textTertiary;
        this.textMuted = textTertiary;
        this.textDisabled = textDisabled;
        this.accent = accent;
        this.onAccent = onAccent;
        this.accentMuted = accentMuted;
        this.onAccentMuted = onAccentMuted;
        this.success = success;
        this.warning = warning;
        this.danger = danger;
        this.onDanger = onDanger;
        this.dangerMuted = dangerMuted;
        this.warningMuted = warningMuted;
        this.scrim = scrim;
        // Material-name fields reuse the role parameters; in darkColors, for example, primary and
        // accent both hold Palette.orange300, and error and danger both hold Palette.red200.
        this.primary = accent;
        this.onPrimary = onAccent;
        this.primaryContainer = accentMuted;
        this.onPrimaryContainer = onAccentMuted;
        this.tertiary = success;
        this.surfaceVariant = surfaceMuted;
        this.surfaceBright = surfaceRaised;
        this.outline = border;
        this.outlineVariant = borderStrong;
        this.error = danger;
        this.onError = onDanger;
        this.errorContainer = dangerMuted;
        // accentContainer and primaryContainer both take accentMuted, and onAccentContainer and
        // onPrimaryContainer both take onAccentMuted, so each pair always matches.
        this.accentContainer = accentMuted;
        this.onAccentContainer = onAccentMuted;
        this.onSurface = textPrimary;
    }

    @Override
    public final boolean equals(Object obj) {
        // A same-reference call returns true at once; null or any object that is not an AppColors
        // returns false.
        if (this == obj) return true;
        if (!(obj instanceof final AppColors appColors)) return false;
        // Checks isDark and then each of the 21 constructor colours through r_2.c, stopping at the
        // first mismatch; the alias fields are skipped since they can only differ when their
        // source colours do.
        if (this.isDark != appColors.isDark || !r_2.c(this.background, appColors.background) || !r_2.c(this.surface, appColors.surface) || !r_2.c(this.surfaceMuted, appColors.surfaceMuted) || !r_2.c(this.surfaceRaised, appColors.surfaceRaised) || !r_2.c(this.border, appColors.border) || !r_2.c(this.borderStrong, appColors.borderStrong) || !r_2.c(this.textPrimary, appColors.textPrimary) || !r_2.c(this.textSecondary, appColors.textSecondary) || !r_2.c(this.textTertiary, appColors.textTertiary) || !r_2.c(this.textDisabled, appColors.textDisabled) || !r_2.c(this.accent, appColors.accent) || !r_2.c(this.onAccent, appColors.onAccent) || !r_2.c(this.accentMuted, appColors.accentMuted) || !r_2.c(this.onAccentMuted, appColors.onAccentMuted) || !r_2.c(this.success, appColors.success) || !r_2.c(this.warning, appColors.warning) || !r_2.c(this.danger, appColors.danger) || !r_2.c(this.onDanger, appColors.onDanger) || !r_2.c(this.dangerMuted, appColors.dangerMuted) || !r_2.c(this.warningMuted, appColors.warningMuted) || !r_2.c(this.scrim, appColors.scrim)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(isDark) times 31, which is 1231 * 31 = 38161 for a dark
        // scheme and 1237 * 31 = 38347 for light, passes each colour from background through
        // warningMuted to StringFormat.combineHash with 31 in field order, then adds
        // Long.hashCode(scrim). It reads the same fields as equals, so equal schemes get equal
        // hashes.
        return Long.hashCode(this.scrim) + StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(StringFormat.combineHash(Boolean.hashCode(this.isDark) * 31, 31, this.background), 31, this.surface), 31, this.surfaceMuted), 31, this.surfaceRaised), 31, this.border), 31, this.borderStrong), 31, this.textPrimary), 31, this.textSecondary), 31, this.textTertiary), 31, this.textDisabled), 31, this.accent), 31, this.onAccent), 31, this.accentMuted), 31, this.onAccentMuted), 31, this.success), 31, this.warning), 31, this.danger), 31, this.onDanger), 31, this.dangerMuted), 31, this.warningMuted);
    }

    @Override
    public final String toString() {
        // Formats each of the 21 colours with r_2.i first, then prints isDark and those colours in
        // constructor order; the alias fields are left out.
        String backgroundText = r_2.i(this.background);
        String surfaceText = r_2.i(this.surface);
        String surfaceMutedText = r_2.i(this.surfaceMuted);
        String surfaceRaisedText = r_2.i(this.surfaceRaised);
        String borderText = r_2.i(this.border);
        String borderStrongText = r_2.i(this.borderStrong);
        String textPrimaryText = r_2.i(this.textPrimary);
        String textSecondaryText = r_2.i(this.textSecondary);
        String textTertiaryText = r_2.i(this.textTertiary);
        String textDisabledText = r_2.i(this.textDisabled);
        String accentText = r_2.i(this.accent);
        String onAccentText = r_2.i(this.onAccent);
        String accentMutedText = r_2.i(this.accentMuted);
        String onAccentMutedText = r_2.i(this.onAccentMuted);
        String successText = r_2.i(this.success);
        String warningText = r_2.i(this.warning);
        String dangerText = r_2.i(this.danger);
        String onDangerText = r_2.i(this.onDanger);
        String dangerMutedText = r_2.i(this.dangerMuted);
        String warningMutedText = r_2.i(this.warningMuted);
        String scrimText = r_2.i(this.scrim);
        StringBuilder sb = new StringBuilder("AppColors(isDark=");
        sb.append(this.isDark);
        sb.append(", background=");
        sb.append(backgroundText);
        sb.append(", surface=");
        // Each appendAll call receives a value, the next label, the value after it and the
        // following label, so labels and values keep alternating across calls.
        StringFormat.appendAll(sb, surfaceText, ", surfaceMuted=", surfaceMutedText, ", surfaceRaised=");
        StringFormat.appendAll(sb, surfaceRaisedText, ", border=", borderText, ", borderStrong=");
        StringFormat.appendAll(sb, borderStrongText, ", textPrimary=", textPrimaryText, ", textSecondary=");
        StringFormat.appendAll(sb, textSecondaryText, ", textTertiary=", textTertiaryText, ", textDisabled=");
        StringFormat.appendAll(sb, textDisabledText, ", accent=", accentText, ", onAccent=");
        StringFormat.appendAll(sb, onAccentText, ", accentMuted=", accentMutedText, ", onAccentMuted=");
        StringFormat.appendAll(sb, onAccentMutedText, ", success=", successText, ", warning=");
        StringFormat.appendAll(sb, warningText, ", danger=", dangerText, ", onDanger=");
        StringFormat.appendAll(sb, onDangerText, ", dangerMuted=", dangerMutedText, ", warningMuted=");
        // warningMuted and scrim are appended one by one because they fall after the last
        // four-string group.
        sb.append(warningMutedText);
        sb.append(", scrim=");
        sb.append(scrimText);
        sb.append(")");
        return sb.toString();
    }
}
