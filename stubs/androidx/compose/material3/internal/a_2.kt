// Stand-in for Material3's internal restartable(inputs, block) under its shrunk name: the block runs with the
// inputs' value. Nothing drags in the stand-in, so the inputs do not change while it runs.
package androidx.compose.material3.internal

object a_2 {
    suspend fun a(inputs: () -> Any?, block: suspend (Any?) -> Unit) {
        block(inputs())
    }
}
