// Stand-in for kotlin.text.MatcherMatchResult's groupValues under its shrunk name: group i of the
// match, or "" for a group that did not take part.
package q7;

import java.util.AbstractList;
import java.util.regex.Matcher;

public class d_2 extends AbstractList<String> {
    private final Matcher matcher;

    public d_2(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
