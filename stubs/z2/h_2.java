// Stand-in for Compose text's ResolvedTextDirection under its shrunk name.
package z2;

public enum h_2 {
    Ltr, Rtl
}
