// Stand-in for Material3's Text and OutlinedTextField as the Kotlin code calls them: the same nodes as the
// Java names (q0.w8, q0.p6_2), the text and the field's value on the node.
package androidx.compose.material3

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.thenElement

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long = 16L,
    overflow: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    style: Any? = null,
) {
    leaf.Leaf.text(currentComposer, modifier, text)
}

fun <T> OutlinedTextField(
    value: T,
    onValueChange: (T) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (() -> Unit)? = null,
    placeholder: (() -> Unit)? = null,
    leadingIcon: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    supportingText: (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: Any? = null,
    keyboardOptions: Any? = null,
    singleLine: Boolean = false,
    colors: Any? = null,
) {
    val field = leaf.Leaf.Field(value, if (enabled) onValueChange else null)
    leaf.Leaf.node(currentComposer, modifier.thenElement(field)) {
        label?.invoke()
        placeholder?.invoke()
        leadingIcon?.invoke()
        trailingIcon?.invoke()
        supportingText?.invoke()
    }
}
