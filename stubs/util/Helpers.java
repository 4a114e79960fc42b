// Stand-in for an R8-merged bucket under an invented name: Compose's string and plural resources and
// kotlin.math's roundToInt, handing on to the Compose stand-in and kotlin-stdlib; an instance is
// activity-result's OpenDocument contract (kind 1: one document of the given MIME types).
package util;

import androidx.compose.runtime.Composer;

public final class Helpers {
    public final int kind;

    public Helpers(int kind) {
        this.kind = kind;
    }

    public android.content.Intent createIntent(android.content.Context context, Object input) {
        return new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT).addCategory(android.content.Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(android.content.Intent.EXTRA_MIME_TYPES, (String[]) input);
    }

    public Object parseResult(android.content.Intent intent, int resultCode) {
        return intent == null || resultCode != android.app.Activity.RESULT_OK ? null : intent.getData();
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
