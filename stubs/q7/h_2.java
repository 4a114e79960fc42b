// Stand-in for kotlin.text.Regex under its shrunk name, handing on to java.util.regex as
// kotlin-stdlib's Regex does: a is find, b is matches, c is split.
package q7;

import java.util.List;
import java.util.regex.Pattern;

public class h_2 {
    public final Pattern pattern;

    public h_2(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }

    /** The constructor that takes java.util.regex flags. */
    public h_2(String pattern, int flags) {
        this.pattern = Pattern.compile(pattern, flags);
    }

    /** find(input) */
    public final f_2 a(CharSequence input) {
        return regex.RegexSupport.findNext(pattern.matcher(input), 0, input);
    }

    /** matches(input) */
    public final boolean b(CharSequence input) {
        return pattern.matcher(input).matches();
    }

    /** split(input) */
    public final List c(CharSequence input) {
        return new kotlin.text.Regex(pattern).split(input, 0);
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
