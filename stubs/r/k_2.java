// Stand-in for Compose animation-core's AnimationState under its shrunk name: the value it holds.
package r;

public class k_2 {
    public Object value;

    public k_2(Object initialValue) {
        this.value = initialValue;
    }
}
