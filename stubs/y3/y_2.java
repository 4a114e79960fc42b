// Stand-in for androidx.emoji2 UnprecomputeTextOnModificationSpannable under its shrunk name
// (Google Maven only): a spannable copy of the text that receives the emoji spans.
package y3;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

public class y_2 extends SpannableStringBuilder {
    public y_2(Spannable text) {
        super(text);
    }
}
