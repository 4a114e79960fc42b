/*
 * Shifts the canvas horizontally when the text's last line is ellipsized. The shift is the sum of
 * two offsets computed for that line. The span reserves no margin.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import app.ui.util.ViewerUtilsKt2;

import runtime.NullChecks;

import textlayout.LayoutDefaults;
import textlayout.LayoutSetting;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        int lineForOffset;
        // Acts only on the layout's last line, and only when layout and paint are present.
        if (layout == null || paint == null || (lineForOffset = layout.getLineForOffset(start)) != layout.getLineCount() - 1) {
            return;
        }
        LayoutSetting setting = LayoutDefaults.current;
        // an ellipsized last line is moved by the offsets of its line start and its ellipsis
        if (layout.getEllipsisCount(lineForOffset) > 0) {
            float startShift = ViewerUtilsKt2.lineStartShift(layout, lineForOffset, paint);
            float shift = ViewerUtilsKt2.ellipsisShift(layout, lineForOffset, paint) + startShift;
            // A zero total leaves the canvas untouched.
            if (shift == 0.0f) {
                return;
            }
            NullChecks.checkValue(canvas);
            canvas.translate(shift, 0.0f);
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        // Zero keeps every line at its normal start; the span only moves the canvas while drawing.
        return 0;
    }
}
