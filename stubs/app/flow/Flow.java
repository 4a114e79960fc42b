// Stand-in for kotlinx.coroutines.flow.Flow under an invented package: a type of u7.d_2.
package app.flow;

public interface Flow<T> extends kotlinx.coroutines.flow.Flow<T> {
}
