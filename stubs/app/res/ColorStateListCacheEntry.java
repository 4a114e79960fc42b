// Stand-in for androidx.core's ResourcesCompat.ColorStateListCacheEntry (Google Maven only): the list a, the
// configuration b it was made for and the theme's hash c (0 without a theme).
package app.res;

public final class ColorStateListCacheEntry {
    public final android.content.res.ColorStateList a;
    public final android.content.res.Configuration b;
    public final int c;

    public ColorStateListCacheEntry(android.content.res.ColorStateList list, android.content.res.Configuration configuration,
            android.content.res.Resources.Theme theme) {
        this.a = list;
        this.b = configuration;
        this.c = theme == null ? 0 : theme.hashCode();
    }
}
