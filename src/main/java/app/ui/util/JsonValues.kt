/*
 * Parses a whole text as one value, allowing whitespace around it and rejecting anything else left
 * after it.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.ui.util

import java.io.Serializable
import parsing.ValueParser

fun parseSerialized(text: String): Serializable {
    val parser = ValueParser(text)
    parser.skipWhitespace()
    val value = parser.parseValue()
    parser.skipWhitespace()
    // A second value after the first, such as "1 2", fails here.
    if (!parser.isAtEnd()) {
        throw IllegalArgumentException("Trailing data at " + parser.position)
    }
    return value
}
