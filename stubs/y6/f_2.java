// Stand-in for kotlin.coroutines.ContinuationInterceptor under its shrunk name.
package y6;

public interface f_2 extends kotlin.coroutines.ContinuationInterceptor {
}
