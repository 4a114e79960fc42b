// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow under an invented package: u7.d0_2.
package app.flow;

public class ReadOnlyStateFlow<T> extends u7.d0_2<T> {
    public ReadOnlyStateFlow(kotlinx.coroutines.flow.StateFlow<T> flow) {
        super(flow);
    }
}
