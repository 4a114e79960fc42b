// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine under its shrunk name: m0 closes the
// channel (with a cause, or normally for null) and w offers an element without suspending.
package t7;

@SuppressWarnings("deprecation")
public interface v_2 extends w_2 {

    default boolean m0(Throwable cause) {
        return close(cause);
    }

    default boolean w(Object element) {
        return offer(element);
    }
}
