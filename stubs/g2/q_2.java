// Stand-in for a Kotlin property reference (MutablePropertyReference0Impl) under the shrunk name the code uses:
// get reads the property through its getter.
package g2;

public class q_2 extends kotlin.jvm.internal.MutablePropertyReference0Impl {
    public q_2(int flags, int arity, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object get() {
        return ((androidx.compose.runtime.State) getBoundReceiver()).getValue();
    }

    @Override
    public void set(Object value) {
        ((androidx.compose.runtime.MutableState) getBoundReceiver()).setValue(value);
    }
}
