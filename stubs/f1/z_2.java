// Stand-in for the list iterator of kotlin's ListBuilder under the shrunk name the code casts to.
package f1;

public interface z_2 extends java.util.ListIterator {
}
