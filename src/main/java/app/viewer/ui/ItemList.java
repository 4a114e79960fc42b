package app.viewer.ui;

import java.util.ArrayList;

public final class ItemList implements ProgressState {
    public final ArrayList items;

    /**
     * Keeps the given list itself, so later changes to it show through.
     */
    public ItemList(ArrayList items) {
        this.items = items;
    }
}
