/*
 * Builds an ordinal-to-case lookup array in a static initializer and publishes it through one
 * public static field. Each array slot at index i is set to i + 1, so a switch can map a
 * constant's ordinal to a 1-based case number. Each write sits in its own try block that catches
 * NoSuchFieldError, so a missing constant skips only its own slot.
 */
package app.ui3;

import app.download2.ColorPalette;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup tables built for enum switches.
public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$home$HomeAction;

    static {
        // Sized by the number of ColorPalette constants; slots that are never written stay 0.
        int[] actionOrdinals = new int[ColorPalette.values().length];
        try {
            actionOrdinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            s0.c_2 entry = ColorPalette.defaultEntry;
            actionOrdinals[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            s0.c_2 entry = ColorPalette.defaultEntry;
            actionOrdinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            s0.c_2 entry = ColorPalette.defaultEntry;
            actionOrdinals[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            s0.c_2 entry = ColorPalette.defaultEntry;
            actionOrdinals[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            s0.c_2 entry = ColorPalette.defaultEntry;
            actionOrdinals[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        // Sized by the Lifecycle.Event constants; for example, the constant with ordinal 3 reads
        // back as case 4.
        int[] optionOrdinals = new int[Lifecycle.Event.values().length];
        try {
            optionOrdinals[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            optionOrdinals[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            optionOrdinals[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            optionOrdinals[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            optionOrdinals[4] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            optionOrdinals[5] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            optionOrdinals[6] = 7;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$home$HomeAction = optionOrdinals;
    }
}
