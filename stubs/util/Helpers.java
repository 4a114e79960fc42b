// Stand-in for an R8-merged static bucket under an invented name: Compose's string and plural
// resources and kotlin.math's roundToInt, handing on to the Compose stand-in and kotlin-stdlib.
package util;

import androidx.compose.runtime.Composer;

public final class Helpers {
    private Helpers() {
    }

    public static String stringResource(int id, Composer composer) {
        return f.a_2.G(id, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return f.a_2.H(id, formatArgs, composer);
    }

    public static String pluralResource(int id, int count, Object[] formatArgs, Composer composer) {
        return f.a_2.y(id, count, formatArgs, composer);
    }

    public static int roundToInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundFloatToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
