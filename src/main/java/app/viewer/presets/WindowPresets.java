/*
 * Five fixed entries with ids brain, soft_tissue, mediastinum, lung and bone, each with its own
 * center and width and a null header name.
 */
package app.viewer.presets;

import java.util.List;

import v6.l_2;

/** Built-in window center/width presets. */
public abstract class WindowPresets {

    /**
     * Entries keep the array order given here; each id appears exactly once.
     */
    public static final List<WindowPreset> presets = l_2.k(new WindowPreset[]{
            new WindowPreset("brain", 40.0, 80.0, null),
            new WindowPreset("soft_tissue", 40.0, 400.0, null),
            new WindowPreset("mediastinum", 50.0, 350.0, null),
            new WindowPreset("lung", -600.0, 1500.0, null),
            new WindowPreset("bone", 400.0, 1800.0, null)
    });
}
