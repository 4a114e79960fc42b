package app.holder;

import java.util.ArrayList;
import java.util.List;

import app.download2.ColorPalette;

/** The companion of the home's open ways. */
public final class Holder {
    /**
     * The open order stored as comma-separated names: the known names in their stored order, then
     * the ways not stored, in declaration order. Nothing stored gives the declaration order.
     */
    public static List<ColorPalette> parseOrder(String value) {
        List<ColorPalette> order = new ArrayList<>();
        if (value != null) {
            for (String name : value.split(",")) {
                for (ColorPalette kind : ColorPalette.entries) {
                    if (kind.name().equals(name.trim()) && !order.contains(kind)) {
                        order.add(kind);
                    }
                }
            }
        }
        for (ColorPalette kind : ColorPalette.entries) {
            if (!order.contains(kind)) {
                order.add(kind);
            }
        }
        return order;
    }
}
