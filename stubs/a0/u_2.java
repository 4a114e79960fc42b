// Stand-in for R8 outlines under their shrunk name (code the compiler outlined from many callers): r is the
// composable's setCompositeKeyHash step (handing on to the Compose stand-in's Composer), c/d/e one step of a
// generated hashCode, i/j/k/w string concatenations, l/u toString builder steps, p a vector path that starts
// with moveTo, q a parameter null check, v the draw context restore after drawText (nothing is drawn).
package a0;

public final class u_2 {
    public static void r(int hash, androidx.compose.runtime.Composer composer, int value,
            kotlin.jvm.functions.Function2 setter) {
        androidx.compose.runtime.Composer.updateCompositeKeyHash(hash, composer, value, setter);
    }

    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int d(int hash, int multiplier, int value) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int d(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String i(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    public static String w(String first, String second) {
        return first + second;
    }

    public static String l(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static void u(StringBuilder sb, Object first, String separator, Object second, String separator2) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(separator2);
    }

    public static app.dicom.db.x1_2 p(float x, float y) {
        app.dicom.db.x1_2 path = new app.dicom.db.x1_2(1);
        path.i(x, y);
        return path;
    }

    public static void q(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void v(Object drawContext, long size) {
    }
}
