package app.theme;

/** The dimensions under the name its callers use for spacing: the same constants as {@link Dimens}. */
public abstract class Spacing extends Dimens {
    /** The top bar's side padding. */
    public static final float barPadding = 4;
    /** The touch size of an icon button. */
    public static final float iconButtonSize = 48;
}
