// Stand-in for R8 outlines (code the compiler outlined from many callers) under their shrunk name a0.u_2: the one
// class behind every name that the code gives these outlines (a0.StringFormat, util.StringFormat,
// app.util.StringFormat, strings, text, textformat, format, app.core, app.pager and app.text StringFormat, which
// extend it). Members under each name the callers use: the composable's setCompositeKeyHash step (handing on to the
// Compose stand-in's Composer), the steps of a generated hashCode, toString and string-template building, kotlin.text's
// appendAll, a vector path that starts with moveTo, a parameter null check, closing an AutoCloseable, and the draw
// context restore after drawText (nothing is drawn).
package a0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class u_2 {
    protected u_2() {
    }

    // ---- setCompositeKeyHash

    public static void r(int hash, Object composer, int value, Object setter) {
        Composer.updateCompositeKeyHash(hash, (Composer) composer, value, (Function2) setter);
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        r(hash, composer, value, setter);
    }

    public static void updateCompositeKey(int hash, Object composer, int value, Object setter) {
        r(hash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        r(hash, composer, value, setter);
    }

    public static void setKeyHash(int hash, Object composer, int value, Object setter) {
        r(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Object composer, int value, Object setter) {
        r(hash, composer, value, setter);
    }

    // ---- hashCode steps: (hash + value.hashCode()) * multiplier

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

    public static int mixFloat(int hash, int multiplier, float value) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return e(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return e(hash, multiplier, value);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return e(hash, multiplier, value);
    }

    public static int combineHash(int hash, int multiplier, long value) {
        return c(hash, multiplier, value);
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return c(hash, multiplier, value);
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return c(hash, multiplier, value);
    }

    public static int addLongHash(int hash, int multiplier, long value) {
        return c(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, String value) {
        return d(hash, multiplier, value);
    }

    public static int combineString(int hash, int multiplier, String value) {
        return d(hash, multiplier, value);
    }

    public static int addHash(int hash, int multiplier, String value) {
        return d(hash, multiplier, value);
    }

    // ---- string templates

    public static String i(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, float value, String suffix) {
        return i(prefix, value, suffix);
    }

    public static String j(String first, String second) {
        return first + second;
    }

    public static String w(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String first, String second, String third) {
        return k(first, second, third);
    }

    public static String join(String first, String separator, String second) {
        return k(first, separator, second);
    }

    public static String joinWith(String first, String separator, String second) {
        return k(first, separator, second);
    }

    /** prefix followed by the number, as a string template writes it. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String join(int value, String prefix) {
        return withPrefix(value, prefix);
    }

    // ---- toString building

    public static String l(Object value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatIndent(String first, String second, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static StringBuilder u(StringBuilder sb, Object first, String separator, Object second, String separator2) {
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(separator2);
        return sb;
    }

    public static void appendPair(StringBuilder sb, String first, String separator, String second, String end) {
        u(sb, first, separator, second, end);
    }

    public static void appendLabeled(StringBuilder sb, String value, String label, String next, String end) {
        u(sb, value, label, next, end);
    }

    public static StringBuilder appendAll(StringBuilder sb, String... values) {
        kotlin.text.StringsKt.append(sb, values);
        return sb;
    }

    // ---- others

    public static app.dicom.db.x1_2 p(float x, float y) {
        app.dicom.db.x1_2 path = new app.dicom.db.x1_2(1);
        path.i(x, y);
        return path;
    }

    public static app.dicom.db.PathBuilder startPath(float x, float y) {
        app.dicom.db.PathBuilder path = new app.dicom.db.PathBuilder(1);
        path.i(x, y);
        return path;
    }

    public static void q(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void closeAny(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /**
     * This stub leaves the body empty and ignores both arguments. In Compose, the withTransform
     * block that drawText runs in ends by restoring the canvas and setting the draw context's size
     * back to the previous size. This stub does neither.
     */
    public static void v(Object drawContext, long size) {
    }
}
