/*
 * Renders a locale-aware date text field. DateInput derives a normalized digit pattern and a
 * separator from the locale's short date format, and bundles the validator, restrictions, year
 * range and error strings into ConnectionInfo. It then hands these to DateInputContent.
 * DateInputContent keeps the typed text and the current error message as saveable state and sends
 * every edit through handleDateInput. The error message alone drives the supporting text, the
 * isError flag, the error semantics and the bottom padding.
 */
package app.dateinput

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.locale.defaultLocale
import app.ui.util.findMatchFrom
import java.time.chrono.Chronology
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale
import java.util.regex.Pattern
import ru.angiografist.viewer.R

abstract class DateInputField {

    companion object {
        val fieldPadding = PaddingValues(start = 24.dp, top = 10.dp, end = 24.dp)
        /**
         * Bottom padding that reserves the error line's height while no error text is shown.
         */
        val fieldSpacing = 16.dp

        @Composable
        fun DateInput(
            selectedMillis: Long?,
            onDateChange: (Long?) -> Unit,

            options: DateInputOptions,
            validator: DateValidator,
            yearRange: YearRange,
            restrictions: DateRestrictions,

            dateFormat: DateFormatSpec

        ) {
            val locale = defaultLocale()

            // Keyed on locale, so the pattern parsing below runs again only when the locale
            // changes.
            val patternInfo = remember(locale) {
                val patternStr = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                    FormatStyle.SHORT, null,
                    Chronology.ofLocale(locale), locale
                )
                // Strips everything except d, M, y and the three separator characters before the
                // field widths are normalized.
                val nonPatternChars = Pattern.compile("[^dMy/\\-.]")
                val matcherV = nonPatternChars.matcher(patternStr)
                val filteredPattern1 = matcherV.replaceAll("")
                val filteredPattern2 = Pattern.compile("d{1,2}").matcher(filteredPattern1).replaceAll("dd")
                val filteredPattern3 = Pattern.compile("M{1,2}").matcher(filteredPattern2).replaceAll("MM")
                // Worked example: "M/d/yy" becomes "M/dd/yy", then "MM/dd/yy", then "MM/dd/yyyy";
                // the greedy quantifiers turn runs of any allowed length into exactly two or four
                // letters.
                val filteredPattern4 = Pattern.compile("y{1,4}").matcher(filteredPattern3).replaceAll("yyyy")
                // A month directly followed by a year gets a slash inserted, and a trailing dot is
                // dropped, so "dd.MM.yyyy." ends as "dd.MM.yyyy".
                val unifiedPattern = filteredPattern4
                    .replace("My", "M/y")
                    .removeSuffix(".")

                // The first delimiter found in the pattern becomes the separator
                val matcher = Pattern.compile("[/\\-.]").matcher(unifiedPattern);
                // If the filtered pattern contains no separator at all, findMatchFrom gives null
                // and the !! throws.
                val match = matcher.findMatchFrom(0, unifiedPattern)!!
                val groupVal0 = match.groups[0]!!
                val j0 = groupVal0.range.first;
                val separatorsStr1 = unifiedPattern.substring(j0, j0 + 1);
                val separator0 = separatorsStr1[0];
                val info = DatePatternInfo(unifiedPattern, separator0)
                info
            }

            val inputMismatchError = stringResource(R.string.m3c_date_input_invalid_for_pattern)
            val inputOutOfYearRangeError =
                stringResource(R.string.m3c_date_input_invalid_year_range)
            val inputOutOfRangeError =
                stringResource(R.string.m3c_date_input_invalid_not_allowed)

            // Rebuilt only when the pattern or the year range changes; the validator, restrictions
            // and messages stay those captured when it was last rebuilt.
            val args = remember(patternInfo, yearRange) {
                ConnectionInfo(
                    validator, restrictions,
                    patternInfo, yearRange,
                    inputMismatchError, inputOutOfYearRangeError, inputOutOfRangeError
                )
            }

            // For the example above, the label and placeholder show "MM/DD/YYYY".
            val placeholderText = patternInfo.text.uppercase(Locale.ROOT)
            val label = stringResource(R.string.m3c_date_input_label)

            DateInputContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(fieldPadding),
                selectedMillis = selectedMillis,
                onDateChange = onDateChange,
                options = options,
                label = { LabelText(label, 12, placeholderText) },
                supporting = { PlaceholderText(placeholderText, 0) },
                connection = args,
                pattern = patternInfo,
                locale = locale,
                dateFormat = dateFormat
            )
        }

        @Composable
        fun DateInputContent(
            modifier: Modifier,
            selectedMillis: Long?,
            onDateChange: (Long?) -> Unit,
            options: DateInputOptions,
            label: @Composable () -> Unit,
            supporting: @Composable () -> Unit,
            connection: ConnectionInfo,
            pattern: DatePatternInfo,
            locale: Locale,
            dateFormat: DateFormatSpec
        ) {
            // Holds the current error message; a blank value means no error. Saveable, so it
            // survives configuration changes.
            val prefix = rememberSaveable { mutableStateOf("") }
            // Seeded once from options.initialState and restored with TextFieldValue.Saver; a
            // later change in selectedMillis does not reseed it, because the call has no keys.
            val userInput = rememberSaveable(
                stateSaver = TextFieldValue.Saver
            ) {
                val cached = options.initialState(selectedMillis, pattern, locale)
                mutableStateOf(cached)
            }

            // Keeps the space of the error line when no error is shown
            val errorMessage = if (prefix.value.isBlank()) {
                fieldSpacing
            } else {
                0.dp
            }

            // The error semantics are set only while a message exists, so accessibility services
            // report the field as invalid just then.
            val inputModifier = modifier.padding(
                bottom = errorMessage
            ).semantics {
                if (prefix.value.isNotBlank()) error(prefix.value)
            }

            val isError = !prefix.value.isBlank()

            val text = userInput.value

            // The field shows only userInput.value, so what handleDateInput leaves in userInput is
            // what appears on screen.
            OutlinedTextField(
                value = text,
                onValueChange = { input ->
                    handleDateInput(pattern, prefix, onDateChange, options, connection, locale, userInput, input)
                },
                modifier = inputModifier,
                label = label,
                placeholder = supporting,
                supportingText = {
                    if (prefix.value.isNotBlank()) Text(text = prefix.value)
                },
                isError = isError,
                visualTransformation = DateVisualTransformation(pattern),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
                colors = dateFormat.textFieldColors
            )
        }
    }
}
