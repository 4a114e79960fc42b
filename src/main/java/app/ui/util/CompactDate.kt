@file:JvmName("CompactDate")

package app.ui.util

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle

private val compactDate = DateTimeFormatter.ofPattern("ddMMuuuu").withResolverStyle(ResolverStyle.STRICT)

/** A form date as typed (the digits of DD.MM.YYYY, "%02d%02d%04d"), or null when it is no date. */
fun parseCompactDate(text: String): LocalDate? = try {
    LocalDate.parse(text.trim(), compactDate)
} catch (e: DateTimeParseException) {
    null
}

/** The form's text of [date]: the digits of DD.MM.YYYY, as parseCompactDate reads them. */
fun formatDdMmYyyy(date: LocalDate): String = date.format(compactDate)
