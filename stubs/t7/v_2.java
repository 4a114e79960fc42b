// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine under its shrunk name: m0 closes the
// channel (with a cause, or normally for null), w and o offer an element without suspending, and g
// is the channel that it sends to (itself).
package t7;

@SuppressWarnings("deprecation")
public interface v_2<E> extends w_2<E> {

    default boolean m0(Throwable cause) {
        return close(cause);
    }

    default boolean w(E element) {
        return offer(element);
    }

    default boolean o(E element) {
        return offer(element);
    }

    default v_2<E> getG() {
        return this;
    }
}
