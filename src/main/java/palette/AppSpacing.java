package palette;

/** The theme's spacing under the names the paywall cards read. */
public abstract class AppSpacing extends app.theme.Spacing {
    public static final float MEDIUM = medium;
}
