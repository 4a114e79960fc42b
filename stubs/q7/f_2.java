// Stand-in for kotlin.text.MatcherMatchResult under its shrunk name: a is the matcher, a() the
// group values, next() the next match in the same input.
package q7;

import java.util.regex.Matcher;

public class f_2 {
    public final Matcher a;
    public final CharSequence input;

    public f_2(Matcher matcher, CharSequence input) {
        this.a = matcher;
        this.input = input;
    }

    /** groupValues */
    public final d_2 a() {
        return new d_2(a);
    }

    /** The next match after this one, or null. */
    public final f_2 next() {
        int end = a.end() + (a.end() == a.start() ? 1 : 0);
        return end <= input.length() ? regex.RegexSupport.findNext(a.pattern().matcher(input), end, input) : null;
    }
}
