// Stand-in for androidx.core's ResourcesCompat caches (Google Maven only): a the per-thread TypedValue, b the
// colour state lists per resources and theme, c their lock.
package app.res;

public final class ResourcesCompat {
    public static final ThreadLocal<android.util.TypedValue> a = new ThreadLocal<>();
    public static final java.util.WeakHashMap<ColorStateListCacheKey, android.util.SparseArray<ColorStateListCacheEntry>> b = new java.util.WeakHashMap<>();
    public static final Object c = new Object();
}
