// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo under its shrunk name k.d_2: b is its menu. The app
// shows no such menus; a plain stand-in.
package k;

public class d_2 {
    public final h_2 b;

    public d_2(h_2 menu) {
        this.b = menu;
    }
}
