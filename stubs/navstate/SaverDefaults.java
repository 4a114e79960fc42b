// Stand-in for the Compose runtime's autoSaver under the name the code uses (see saver.SaverImpl).
package navstate;

import saver.SaverImpl;

public final class SaverDefaults {
    public static final SaverImpl DEFAULT = new SaverImpl(null, 0, null);

    private SaverDefaults() {
    }
}
