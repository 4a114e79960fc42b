/*
 * Holds the header card's icon, title, message, coordinate pair, content lambda and change flags
 * so that each call to f can pass them, with the composer it is given, to
 * AppHelpers.drawHeaderCard.
 */
package app.ui;

import app.compose.AppHelpers;

/**
 * Restart block of the header card: draws it again with the same arguments.
 */
public final class CardLambda implements h7.e_2 {
    public final Object icon;
    public final String title;
    public final String message;
    public final app.math.DoublePair pair;
    public final composables.ComposableLambda content;
    public final int changed;

    public CardLambda(Object icon, String title, String message, app.math.DoublePair pair, composables.ComposableLambda content, int changed) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.pair = pair;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composer, Object ignored) {
        // The composer is cast to app.runtime.Composer and the icon to vector.ImageVector, so
        // other types fail here; the second argument is never read, and the stored flags go on
        // with their lowest bit set.
        AppHelpers.drawHeaderCard((vector.ImageVector) icon, title, message, pair, content, (app.runtime.Composer) composer, v0.d_2.W(changed | 1));
        return u6.p_2.a;
    }
}
