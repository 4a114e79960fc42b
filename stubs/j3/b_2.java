// Stand-in for androidx.core FontResourcesParserCompat under its shrunk name (Google Maven only): f
// gives the parser positioned on its <font-family> tag, or null when the resource has none.
package j3;

import android.content.res.Resources;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    public static Object f(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        return "font-family".equals(parser.getName()) ? parser : null;
    }
}
