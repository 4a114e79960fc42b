// Stand-in for Compose text input's KeyboardType and ImeAction.
package androidx.compose.ui.text.input

enum class KeyboardType { Unspecified, Number }

enum class ImeAction { Default, Done }

/** VisualTransformation (the Java name is u2.i0_2) */
typealias VisualTransformation = u2.i0_2
