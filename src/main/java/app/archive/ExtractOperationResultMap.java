/*
 * Builds a table from ExtractOperationResult ordinal to a small case number for use in switches.
 * Four results map to 1 through 4, and every other result reads as 0.
 */
package app.archive;

import net.sf.sevenzipjbinding.ExtractOperationResult;

/** Maps extraction results to the case numbers used when switching over them. */
public abstract class ExtractOperationResultMap {
    public static final int[] $SwitchMap$net$sf$sevenzipjbinding$ExtractOperationResult;

    static {
        int[] map = new int[ExtractOperationResult.values().length];
        try {
            // Each try guards against a constant that is missing from the library at run time,
            // which would otherwise fail class initialization. In that case the slot stays 0.
            map[ExtractOperationResult.WRONG_PASSWORD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExtractOperationResult.UNAVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExtractOperationResult.UNEXPECTED_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ExtractOperationResult.UNSUPPORTEDMETHOD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$sf$sevenzipjbinding$ExtractOperationResult = map;
    }
}
