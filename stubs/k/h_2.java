// Stand-in for appcompat's MenuBuilder under its shrunk name k.h_2: c closes the menu, p performs an item's action.
// The app shows no such menus; a plain stand-in that holds no items.
package k;

public class h_2 {
    /** close(closeAllMenus) */
    public void c(boolean closeAllMenus) {
    }

    /** performItemAction(item, presenter, flags): false, as no item here has an action. */
    public boolean p(i item, Object presenter, int flags) {
        return false;
    }
}
