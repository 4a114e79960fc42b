package app.theme;

/** The dimensions under the name its callers use for sizes: the same constants as {@link Dimens}. */
public abstract class Sizes extends Dimens {
}
