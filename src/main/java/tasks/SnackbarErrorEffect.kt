@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // a7.i runs invokeSuspend through o

package tasks

import android.content.Context
import app.dicom.report.ValidationError
import app.pacs.ui.ServerEditState
import app.ui.util.ViewerComponentsKt

/**
 * The server editor's error effect (kind 16): once the problems are to be shown, the snackbar
 * tells the first of them, in the order of the editor's fields.
 */
class SnackbarErrorEffect(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  completion: y6.d_2<Any?>?,
  @JvmField val kind: Int,
) : a7.i(2, completion), h7.e_2<Any?, Any?, Any?> {
  override fun f(p1: Any?, p2: Any?): Any? = (m(p1, p2 as y6.d_2<*>) as SnackbarErrorEffect).o(Unit)

  override fun m(value: Any?, completion: y6.d_2<*>): y6.d_2<*> {
    @Suppress("UNCHECKED_CAST")
    return SnackbarErrorEffect(first, second, third, completion as y6.d_2<Any?>, kind)
  }

  override fun o(result: Any?): Any? {
    u3.b_2.l(result)
    val state = (third as androidx.compose.runtime.State<*>).value as ServerEditState
    if (state.showProblems && state.problems.isNotEmpty()) {
      val message = ViewerComponentsKt.findValidationErrorRes(state.problems, *ValidationError.values())
      if (message != null) (first as material.SnackbarState).showSnackbar((second as Context).getString(message))
    }
    return Unit
  }
}
