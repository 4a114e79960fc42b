// Stand-in for androidx.core's ResourcesCompat.ColorStateListCacheKey (Google Maven only): resources a and theme b.
package app.res;

public final class ColorStateListCacheKey {
    public final android.content.res.Resources a;
    public final android.content.res.Resources.Theme b;

    public ColorStateListCacheKey(android.content.res.Resources resources, android.content.res.Resources.Theme theme) {
        this.a = resources;
        this.b = theme;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorStateListCacheKey && ((ColorStateListCacheKey) other).a.equals(a)
                && java.util.Objects.equals(((ColorStateListCacheKey) other).b, b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
