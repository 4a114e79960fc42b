// Stand-in for kotlinx.coroutines.flow.Flow under a second shrunk name.
package u7;

public interface f_2 extends d_2<Object> {
}
