package app.theme;

/**
 * Plain float constants, with no unit attached here.
 */
public abstract class Dimens {

    public static final float none = 0;
    public static final float medium = 6;
    public static final float hairline = 1;
}
