// Stand-in for appcompat's CascadingMenuPopup (Google Maven only) under its shrunk name k.e_2: C is the flag that
// keeps the popup from dismissing itself while a parent menu closes. The app shows no such menus; a plain stand-in.
package k;

public class e_2 {
    public boolean C;
}
