package app.theme;

/** The dimensions under the name the open menu reads its offset by: the same constants as {@link Dimens}. */
public abstract class ThemeExtras extends Dimens {
}
