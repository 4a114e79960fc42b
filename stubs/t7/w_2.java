// Stand-in for kotlinx.coroutines.channels.ProducerScope under its shrunk name.
package t7;

import kotlinx.coroutines.channels.ProducerScope;

public interface w_2<E> extends ProducerScope<E> {
}
