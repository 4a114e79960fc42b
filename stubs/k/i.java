// Stand-in for appcompat's MenuItemImpl under its shrunk name k.i: an item's enabled flag and whether it opens a
// submenu. The app shows no such menus; a plain stand-in.
package k;

public class i {
    public boolean enabled = true;
    public boolean subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu;
    }
}
