// Stand-in for Compose text input's KeyboardType and ImeAction.
package androidx.compose.ui.text.input

enum class KeyboardType { Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal }

enum class ImeAction { Unspecified, Default, None, Go, Search, Send, Previous, Next, Done }

/** VisualTransformation (the Java name is u2.i0_2) */
typealias VisualTransformation = u2.i0_2
