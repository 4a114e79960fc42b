// Stand-in for kotlinx.coroutines.flow.Flow under a second shrunk name.
package u7;

public interface f_2<T> extends d_2<T> {
}
