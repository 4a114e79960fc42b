@file:Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS") // a7.i runs invokeSuspend through o

package tasks

import android.content.Context
import app.dispatch.TaggedCollector
import app.paywall.PaywallViewModel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * LaunchedEffect bodies that need the context, told apart by [kind]: 16 opens each payment page the
 * paywall asks for in the browser (TaggedCollector 1), for as long as the paywall is shown.
 */
class ContextEffect(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  completion: y6.d_2<Any?>?,
  @JvmField val kind: Int,
) : a7.i(2, completion), h7.e_2<Any?, Any?, Any?> {
  private var started = false

  override fun f(p1: Any?, p2: Any?): Any? = (m(p1, p2 as y6.d_2<*>) as ContextEffect).o(Unit)

  override fun m(value: Any?, completion: y6.d_2<*>): y6.d_2<*> {
    @Suppress("UNCHECKED_CAST")
    return ContextEffect(first, second, completion as y6.d_2<Any?>, kind)
  }

  override fun o(result: Any?): Any? {
    u3.b_2.l(result)
    // The body runs as a suspend lambda that resumes this one when it ends.
    if (started) return Unit
    started = true
    val viewModel = first as PaywallViewModel
    val body: suspend () -> Unit = { viewModel.navigator.receiveAsFlow().collect(TaggedCollector(second as Context, 1, viewModel)) }
    @Suppress("UNCHECKED_CAST")
    return (body as (y6.d_2<Any?>) -> Any?).invoke(this)
  }
}
