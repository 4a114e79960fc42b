package widgets;

import app.ui.util.ViewerUtilsKt2;

/** The PACS search form's date field under the name the search screen calls it by (ViewerUtilsKt2.dateInputField). */
public final class DateFields {
    private DateFields() {
    }

    public static void dateField(String label, String value, functions.Function1 onChange, ui.Modifier modifier, boolean enabled, boolean invalid,
            String errorText, runtime.Composer composer, int changed, int defaults) {
        ViewerUtilsKt2.dateInputField(label, value, onChange, modifier, enabled, invalid, errorText, composer, changed, defaults);
    }
}
