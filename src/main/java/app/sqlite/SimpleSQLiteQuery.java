/*
 * Holds one string that serves both as SQL text with no bound arguments and as the pattern for
 * span matching and offset mapping.
 */
package app.sqlite;

import android.text.TextUtils;

import app.ui.util.ViewerUtilsKt2;

import i7.k_2;

import offsets.SpanMatcher;

import spans.SpanContext;
import spans.SpanWriter;

import viewer.BuilderUtils;

public final class SimpleSQLiteQuery implements Query, SpanMatcher, SpanWriter {
    public final String query;

    public final int type;

    public SimpleSQLiteQuery(String str, int i) {
        this.type = i;
        this.query = str;
    }

    @Override
    public boolean b(CharSequence charSequence, int i, int i2, SpanContext spanContext) {
        if (TextUtils.equals(charSequence.subSequence(i, i2), this.query)) {
            // On a match, the low two bits of c are kept, the 4 bit is set and false is returned;
            // any other text returns true.
            spanContext.c = (spanContext.c & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public int m(int i) {
        // Indices up to 2 stay as they are, 3 to 5 lose one and anything above 5 loses two, then
        // the result is clamped to [0, query length]; for example, m(7) is 5 for a query of at
        // least 5 characters.
        int i2 = i > 2 ? i <= 5 ? i - 1 : i - 2 : i;
        return kotlin.ranges.RangesKt.coerceIn(i2, 0, this.query.length());
    }

    @Override
    public int n(int i) {
        // Adds one for an index of 2 or more when the query is longer than 2, and another for 4 or
        // more when it is longer than 4; with an 8-character query, n(4) is 6.
        return i + (this.query.length() > 2 && i >= 2 ? 1 : 0) + (this.query.length() > 4 && i >= 4 ? 1 : 0);
    }

    @Override
    public final void bindTo(StatementBinder statement) {
    }

    @Override
    public final String getSql() {
        return this.query;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return BuilderUtils.d(new StringBuilder("<"), this.query, '>');
            default:
                return super.toString();
        }
    }

    public SimpleSQLiteQuery(String query) {
        this.type = 0;
        k_2.f("query", query);
        this.query = query;
    }

    @Override
    public final Object a() {
        return this;
    }
}
