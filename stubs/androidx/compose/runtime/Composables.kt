// Stand-in for the Compose runtime's Kotlin API (remember, mutableStateOf, effects, collectAsState,
// CompositionLocalProvider, ...). Without the Compose compiler plugin a @Composable function is a
// plain function: these read the composer that is composing on this thread (Composer.current()).
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

val currentComposer: Composer
    get() = Composer.current() ?: error("not composing")

@Suppress("UNCHECKED_CAST")
private fun <T> rememberKeyed(keys: Array<out Any?>, calculation: () -> T): T {
    val composer = currentComposer
    var invalid = false
    for (key in keys) invalid = composer.f(key) or invalid
    val value = composer.H()
    if (invalid || value === Composer.EMPTY) {
        val created = calculation()
        composer.b0(created)
        return created
    }
    return value as T
}

fun <T> remember(calculation: () -> T): T = rememberKeyed(emptyArray(), calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1), calculation)

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = rememberKeyed(arrayOf(key1, key2), calculation)

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    rememberKeyed(arrayOf(key1, key2, key3), calculation)

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = rememberKeyed(keys, calculation)

fun <T> structuralEqualityPolicy(): v0.n0 = v0.n0.i

/**
 * The policy argument is ignored, so every state made here compares writes through v0.n0.i;
 * Compose's mutableStateOf uses the policy it is given to decide whether a write is a change.
 */
fun <T> mutableStateOf(value: T, policy: v0.n0 = v0.n0.i): MutableState<T> = SnapshotState(value)

fun <T> mutableStateListOf(vararg elements: T): SnapshotStateList<T> = SnapshotStateList<T>().also { it.addAll(elements) }

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/**
 * The context argument is ignored here, while Compose's collectAsState collects the flow within
 * that context.
 */
@Suppress("UNCHECKED_CAST")
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = kotlin.coroutines.EmptyCoroutineContext): State<T> =
    v0.d_2.v(this, currentComposer) as State<T>

@Suppress("UNCHECKED_CAST")
fun <T> rememberUpdatedState(newValue: T): State<T> = v0.d_2.O(newValue, currentComposer) as State<T>

@Suppress("UNCHECKED_CAST")
private fun launched(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) =
    Effects.launchedEffect(currentComposer, block as Function2<Any?, Any?, Any?>, *keys)

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launched(arrayOf(key1), block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) = launched(arrayOf(key1, key2), block)

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launched(keys, block)

fun DisposableEffect(key1: Any?, effect: v0.d0_2.() -> DisposableEffectResult) =
    Effects.disposableEffect(currentComposer, { scope: Any? -> effect(scope as v0.d0_2) }, key1)

fun DisposableEffect(key1: Any?, key2: Any?, effect: v0.d0_2.() -> DisposableEffectResult) =
    Effects.disposableEffect(currentComposer, { scope: Any? -> effect(scope as v0.d0_2) }, key1, key2)

fun SideEffect(effect: () -> Unit) = Effects.sideEffect(currentComposer, effect)

fun rememberCoroutineScope(): CoroutineScope = Effects.rememberCoroutineScope(currentComposer)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    currentComposer.provide(arrayOf<Any?>(*values)) { content() }
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/**
 * As with mutableStateOf, the policy is ignored here, while Compose's compositionLocalOf uses it
 * to decide whether a newly provided value differs.
 */
fun <T> compositionLocalOf(policy: v0.n0 = v0.n0.i, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

/** A clock that gives a frame time to a suspended block (Choreographer frames in the app). */
interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}
