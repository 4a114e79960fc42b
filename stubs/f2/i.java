// Stand-in for Compose UI's ComposeUiNode.Constructor: makes a new node (f0_2).
package f2;

import kotlin.jvm.functions.Function0;

public class i implements Function0<f0_2> {
    protected i() {
    }

    @Override
    public f0_2 invoke() {
        return new f0_2();
    }
}
