package app.theme;

/** The dimensions under the name its callers use for spacing: the same constants as {@link Dimens}. */
public abstract class Spacing extends Dimens {
}
