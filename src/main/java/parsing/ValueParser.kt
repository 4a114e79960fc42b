/*
 * Parses a JSON text by recursive descent over one shared position: readValue picks a reader from
 * the next character, and readObject and readArray call it again for each member. Every reader
 * leaves position just past what it consumed, and any error throws IllegalArgumentException naming
 * the position. Parsing stops after one value; trailing text is left for the caller to check with
 * isAtEnd.
 */
package parsing

import java.io.Serializable

/** Reads one JSON value from [text]: objects as maps, arrays as lists, whole numbers as Long. */
class ValueParser(private val text: String) {
    /**
     * Index of the next unread character; advanced only by the parser itself.
     */
    var position = 0
        private set

    fun isAtEnd() = position >= text.length

    fun skipWhitespace() {
        // Uses Kotlin's isWhitespace, which accepts more than the four JSON whitespace characters.
        while (!isAtEnd() && text[position].isWhitespace()) position++
    }

    /** The value at the position; a JSON null stands only inside an object or array. */
    fun parseValue(): Serializable = readValue() ?: fail("null")

    private fun readValue(): Serializable? {
        skipWhitespace()
        if (isAtEnd()) fail("end of input")
        return when (val c = text[position]) {
            '{' -> readObject()
            '[' -> readArray()
            '"' -> readString()
            't' -> word("true", true)
            'f' -> word("false", false)
            'n' -> word("null", null)
            else -> if (c == '-' || c.isDigit()) readNumber() else fail("'$c'")
        }
    }

    private fun readObject(): LinkedHashMap<String, Serializable?> {
        val map = LinkedHashMap<String, Serializable?>()
        position++
        skipWhitespace()
        if (take('}')) return map
        do {
            skipWhitespace()
            // After a comma a key must follow, so a trailing comma such as {"a":1,} fails here.
            if (isAtEnd() || text[position] != '"') fail("key")
            val key = readString()
            skipWhitespace()
            if (!take(':')) fail("':'")
            // A duplicate key replaces the earlier value but keeps the key's first place in the
            // map's order.
            map[key] = readValue()
            skipWhitespace()
        } while (take(','))
        if (!take('}')) fail("'}'")
        return map
    }

    private fun readArray(): ArrayList<Serializable?> {
        val list = ArrayList<Serializable?>()
        position++
        skipWhitespace()
        if (take(']')) return list
        do {
            list.add(readValue())
            skipWhitespace()
        } while (take(','))
        if (!take(']')) fail("']'")
        return list
    }

    private fun readString(): String {
        val sb = StringBuilder()
        position++
        while (true) {
            if (isAtEnd()) fail("end of string")
            val c = text[position++]
            when {
                c == '"' -> return sb.toString()
                c != '\\' -> sb.append(c)
                isAtEnd() -> fail("escape")
                else -> when (val e = text[position++]) {
                    'n' -> sb.append('\n')
                    'r' -> sb.append('\r')
                    't' -> sb.append('\t')
                    'b' -> sb.append('\b')
                    'f' -> sb.append('\u000c')
                    'u' -> {
                        if (position + 4 > text.length) fail("escape")
                        sb.append(text.substring(position, position + 4).toIntOrNull(16)?.toChar() ?: fail("escape"))
                        position += 4
                    }
                    else -> sb.append(e)
                }
            }
        }
    }

    private fun readNumber(): Serializable {
        val start = position
        while (!isAtEnd() && (text[position].isDigit() || text[position] in "+-.eE")) position++
        val number = text.substring(start, position)
        // Long first, then Double: 42 gives Long 42, 1.5e3 gives 1500.0, and twenty nines overflow
        // Long and come back as a Double.
        return number.toLongOrNull() ?: number.toDoubleOrNull() ?: fail("number '$number'")
    }

    private fun <T> word(word: String, value: T): T {
        if (!text.startsWith(word, position)) fail("'${text[position]}'")
        position += word.length
        return value
    }

    private fun take(c: Char): Boolean {
        if (isAtEnd() || text[position] != c) return false
        position++
        return true
    }

    /**
     * Returns Nothing, so it can end an elvis chain or a when branch.
     */
    private fun fail(what: String): Nothing = throw IllegalArgumentException("Unexpected $what at $position")
}
