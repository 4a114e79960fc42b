// Stand-in for an R8-merged androidx class under its shrunk name (e0.g0_2): in the role that
// MiscHelpers.createFlowWrapper gives it, it holds a Room query flow's statement block (connection,
// arguments -> result).
package e0;

import kotlin.jvm.functions.Function2;

public final class g0_2 {
    public final Function2<Object, Object, Object> statement;

    public g0_2(Function2<Object, Object, Object> statement) {
        this.statement = statement;
    }
}
