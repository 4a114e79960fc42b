// Stand-in for Compose foundation's Arrangement (one of its spaced kinds) under its shrunk name.
package x;

public interface f_2 extends h_2 {
}
