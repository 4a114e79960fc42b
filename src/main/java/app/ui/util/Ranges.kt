@file:JvmName("ViewerUtilsKt2")
@file:JvmMultifileClass

package app.ui.util

/** The value kept within min..max. */
fun coerceInInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

/** The value kept within min..max. */
fun coerceInDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)
