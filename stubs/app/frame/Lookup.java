// Stand-in for a Compose holder under the name app.frame.Lookup: target keeps the float that
// ActionHandler kind 1 collects into it.
package app.frame;

public class Lookup {
    public final FloatTarget target = new FloatTarget();

    public static final class FloatTarget {
        public volatile float value;

        public void set(float value) {
            this.value = value;
        }
    }
}
