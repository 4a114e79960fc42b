// Stand-in for Compose UI's string resources as the Kotlin code reads them (see f.a_2.G / H).
package androidx.compose.ui.res

import androidx.compose.runtime.currentComposer

fun stringResource(id: Int): String = f.a_2.G(id, currentComposer)

fun stringResource(id: Int, vararg formatArgs: Any): String = f.a_2.H(id, arrayOf(*formatArgs), currentComposer)

fun pluralStringResource(id: Int, count: Int, vararg formatArgs: Any): String =
    f.a_2.y(id, count, arrayOf(*formatArgs), currentComposer)
