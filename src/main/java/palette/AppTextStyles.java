package palette;

import o2.k0;

/** The theme's text styles under the names the paywall cards read. */
public abstract class AppTextStyles extends app.theme.TextStyles {
    public static final k0 STATUS = statusLabel;
    public static final k0 BODY = body;
}
