// Stand-in for kotlin.text.RegexOption under its shrunk name: d is the java.util.regex flag that
// kotlin-stdlib gives each option.
package q7;

public enum i {
    IGNORE_CASE(kotlin.text.RegexOption.IGNORE_CASE),
    MULTILINE(kotlin.text.RegexOption.MULTILINE),
    LITERAL(kotlin.text.RegexOption.LITERAL),
    UNIX_LINES(kotlin.text.RegexOption.UNIX_LINES),
    COMMENTS(kotlin.text.RegexOption.COMMENTS),
    DOT_MATCHES_ALL(kotlin.text.RegexOption.DOT_MATCHES_ALL),
    CANON_EQ(kotlin.text.RegexOption.CANON_EQ);

    public final int d;

    i(kotlin.text.RegexOption option) {
        this.d = option.getValue();
    }
}
