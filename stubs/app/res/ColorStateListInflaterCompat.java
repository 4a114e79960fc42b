// Stand-in for androidx.core's ColorStateListInflaterCompat (Google Maven only): the framework inflates the list.
package app.res;

public final class ColorStateListInflaterCompat {
    public static android.content.res.ColorStateList a(android.content.res.Resources resources, org.xmlpull.v1.XmlPullParser parser,
            android.content.res.Resources.Theme theme) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        return android.content.res.ColorStateList.createFromXml(resources, parser, theme);
    }
}
