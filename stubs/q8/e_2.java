// Stand-in for org.slf4j.helpers.BasicMDCAdapter under its shrunk name: the real one.
package q8;

public class e_2 extends org.slf4j.helpers.BasicMDCAdapter implements r8.a_2 {
}
