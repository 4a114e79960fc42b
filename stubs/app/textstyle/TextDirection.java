// Stand-in for Compose text's ResolvedTextDirection under the name the code uses (see z2.h_2).
package app.textstyle;

public enum TextDirection {
    Ltr,
    Rtl
}
