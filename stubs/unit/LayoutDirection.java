// Stand-in for Compose unit's LayoutDirection under the name unit.LayoutDirection.
package unit;

public enum LayoutDirection {
    Ltr, Rtl
}
