// Stand-in for kotlinx.coroutines.channels.Channel under its shrunk name: w offers an element
// without suspending. (Channel's trySend has a mangled JVM name, so an implementation of this type
// has to be written in Kotlin, e.g. by delegation to a channel from kotlinx's Channel().)
package t7;

import kotlinx.coroutines.channels.Channel;

@SuppressWarnings("deprecation")
public interface h_2 extends Channel<Object> {

    default boolean w(Object element) {
        return offer(element);
    }
}
