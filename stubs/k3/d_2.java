// Stand-in for androidx.core TypefaceCompat under its shrunk name (Google Maven only): b the typeface
// cache (a reads it), d its key; c loads a font file resource and b(...) a font-family resource,
// both through Android's own Resources.getFont.
package k3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

public final class d_2 {
    public static final Cache b = new Cache();

    private d_2() {
    }

    public static final class Cache {
        final LruCache<String, Typeface> cache = new LruCache<>(16);

        public Object a(String key) {
            return cache.get(key);
        }
    }

    /** createResourceUid */
    public static String d(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }

    /** createFromResourcesFontFile */
    public static Typeface c(Resources resources, int id, String path, int cookie, int style) {
        Typeface typeface;
        try {
            typeface = resources.getFont(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (typeface != null) {
            b.cache.put(d(resources, id, path, cookie, style), typeface);
        }
        return typeface;
    }

    /** createFromResourcesFamilyXml: the callback hears of the result on the main looper when given */
    public static Typeface b(Context context, Object family, Resources resources, int id, String path, int cookie, int style,
            h8.b_2 callback, boolean isRequestFromLayoutInflator) {
        Typeface typeface = c(resources, id, path, cookie, style);
        if (callback != null) {
            if (typeface != null) {
                new Handler(Looper.getMainLooper()).post(new b.o_2(callback, 3, typeface));
            } else {
                callback.a(-3);
            }
        }
        return typeface;
    }
}
