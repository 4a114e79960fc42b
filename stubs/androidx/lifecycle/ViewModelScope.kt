// Stand-in for androidx.lifecycle's viewModelScope extension as the Kotlin code reads it (see ViewModelKt).
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val ViewModel.viewModelScope: CoroutineScope
    get() = scope()
