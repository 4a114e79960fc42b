// Stand-in for Material3's DatePicker under its shrunk name: b emits a node whose field holds the selected
// date as yyyy-MM-dd; typing a date into it (leaf.Leaf.Field.setValue) selects it in the state (n3_2, as UTC
// midnight millis, as the picker does).
package q0;

import androidx.compose.runtime.Composer;

public class m3 {
    public static void b(Object state, Object modifier, Object dateFormatter, Object title, Object headline,
            Object colors, Composer composer, int changed) {
        n3_2 pickerState = (n3_2) state;
        Long millis = pickerState == null ? null : pickerState.selectedDateMillis;
        String shown = millis == null ? "" : java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC)
                .toLocalDate().toString();
        kotlin.jvm.functions.Function1<Object, Object> onValueChange = text -> {
            if (pickerState != null) {
                String value = String.valueOf(text).trim();
                pickerState.selectedDateMillis = value.isEmpty() ? null
                        : java.time.LocalDate.parse(value).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli();
            }
            return kotlin.Unit.INSTANCE;
        };
        leaf.Leaf.node(composer, leaf.Leaf.chain(modifier, new leaf.Leaf.Field(shown, onValueChange)), () -> {
            leaf.Leaf.content(title, composer);
            leaf.Leaf.content(headline, composer);
        });
    }
}
