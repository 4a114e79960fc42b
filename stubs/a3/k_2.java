// Stand-in for Compose unit's LayoutDirection under its shrunk name.
package a3;

public enum k_2 {
    Ltr, Rtl
}
