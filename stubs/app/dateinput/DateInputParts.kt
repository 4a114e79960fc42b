// Stand-in for Material3's date input internals under the names that the tree's copy of its date field
// (app.dateinput.DateInputField) uses: the calendar that formats and parses the typed digits, the formatter
// of a date for an error message, the selectable years and dates, the field's colours, the pattern with its
// separator, the validator with its error messages, the label and placeholder texts, the typing handler and
// the separators shown between the digits.
package app.dateinput

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/** The calendar: the text a field starts with, and the date that typed digits give (UTC milliseconds). */
open class DateInputOptions {
    fun initialState(selectedMillis: Long?, pattern: DatePatternInfo, locale: Locale): TextFieldValue =
        TextFieldValue(selectedMillis?.let { format(it, pattern.digits, locale) } ?: "")

    fun format(utcMillis: Long, digitsPattern: String, locale: Locale): String =
        Instant.ofEpochMilli(utcMillis).atZone(ZoneOffset.UTC).toLocalDate().format(DateTimeFormatter.ofPattern(digitsPattern, locale))

    fun parse(digits: String, digitsPattern: String, locale: Locale): LocalDate? = try {
        LocalDate.parse(digits, DateTimeFormatter.ofPattern(digitsPattern.replace("yyyy", "uuuu"), locale)
            .withResolverStyle(java.time.format.ResolverStyle.STRICT))
    } catch (e: DateTimeParseException) {
        null
    }
}

/** Formats a date for the error messages. */
fun interface DateValidator {
    fun format(utcMillis: Long, locale: Locale): String
}

/** The years a date may be in. */
typealias YearRange = IntRange

/** Which dates may be chosen. */
fun interface DateRestrictions {
    fun isSelectableDate(utcMillis: Long): Boolean
}

/** The field's colours (nothing is drawn). */
class DateFormatSpec(@JvmField val textFieldColors: Any?)

/** The pattern with its separators (e.g. "dd.MM.yyyy") and the separator; digits is the pattern without them. */
class DatePatternInfo(@JvmField val text: String, @JvmField val separator: Char) {
    val digits: String get() = text.replace(separator.toString(), "")
}

/** Checks a typed date: pattern, year range, selectable; gives the error message, blank when the date is good. */
class ConnectionInfo(
    @JvmField val validator: DateValidator,
    @JvmField val restrictions: DateRestrictions,
    @JvmField val pattern: DatePatternInfo,
    @JvmField val yearRange: YearRange,
    @JvmField val patternError: String,
    @JvmField val yearError: String,
    @JvmField val notAllowedError: String,
) {
    fun validate(date: LocalDate?, locale: Locale): String {
        if (date == null) return patternError.format(pattern.text.uppercase(Locale.ROOT))
        if (date.year !in yearRange) return yearError.format(yearRange.first.toString(), yearRange.last.toString())
        val millis = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        if (!restrictions.isSelectableDate(millis)) return notAllowedError.format(validator.format(millis, locale))
        return ""
    }
}

/** The field's label. */
fun LabelText(label: String, kind: Int, placeholder: String) {
    Text(label)
}

/** The field's placeholder: the pattern. */
fun PlaceholderText(text: String, kind: Int) {
    Text(text)
}

/**
 * Typing into the field: only digits, at most as many as the pattern has. A complete date is checked; a good one
 * is handed on, anything else hands on null (with the error message when the date is complete but wrong).
 */
fun handleDateInput(
    pattern: DatePatternInfo,
    error: MutableState<String>,
    onDateChange: (Long?) -> Unit,
    options: DateInputOptions,
    connection: ConnectionInfo,
    locale: Locale,
    userInput: MutableState<TextFieldValue>,
    input: TextFieldValue,
) {
    val digits = input.text
    if (digits.length > pattern.digits.length || !digits.all { it.isDigit() }) return
    userInput.value = input
    if (digits.length < pattern.digits.length) {
        error.value = ""
        onDateChange(null)
        return
    }
    val date = options.parse(digits, pattern.digits, locale)
    error.value = connection.validate(date, locale)
    onDateChange(if (error.value.isBlank() && date != null) date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() else null)
}

/** Shows the typed digits with the pattern's separators between its fields. */
class DateVisualTransformation(private val pattern: DatePatternInfo) : u2.i0_2 {
    override fun c(text: o2.f_2): u2.g0_2 {
        val out = StringBuilder()
        var digit = 0
        for (ch in pattern.text) {
            if (digit >= text.length) break
            if (ch == pattern.separator) out.append(ch) else out.append(text[digit++])
        }
        return u2.g0_2(o2.f_2(out.toString(), null, 6), null)
    }
}
