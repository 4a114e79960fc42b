// Stand-in for org.slf4j.helpers.BasicMarkerFactory under its shrunk name: the real one.
package q8;

public class b_2 extends org.slf4j.helpers.BasicMarkerFactory implements o8.b_2 {
}
