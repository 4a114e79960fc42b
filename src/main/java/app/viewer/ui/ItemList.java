/*
 * Carries a list of Android Uri items as a ProgressState value, stored as given.
 */
package app.viewer.ui;

import java.util.ArrayList;

public final class ItemList implements ProgressState {
    public final ArrayList<android.net.Uri> items;

    public ItemList(ArrayList<android.net.Uri> items) {
        this.items = items;
    }
}
