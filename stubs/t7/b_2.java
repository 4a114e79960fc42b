// Stand-in for a kotlinx.coroutines.channels class under its shrunk name, only passed as a value.
package t7;

public final class b_2 {
}
