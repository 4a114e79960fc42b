// Stand-in for kotlin.text.RegexKt's findNext under the name regex.RegexSupport: the match from
// index from on, or null.
package regex;

import java.util.regex.Matcher;

public final class RegexSupport {
    public static q7.f_2 findNext(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new q7.f_2(matcher, input) : null;
    }
}
