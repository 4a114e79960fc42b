// Stand-in for Compose foundation's Arrangement.HorizontalOrVertical under its shrunk name.
package x;

public interface h_2 extends c_2, e_2 {
}
