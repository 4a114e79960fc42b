// Stand-in for Compose UI's Android composition locals as the Kotlin code reads them (see AndroidCompositionLocals_androidKt).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

@Suppress("UNCHECKED_CAST")
val LocalContext: ProvidableCompositionLocal<Context>
    get() = AndroidCompositionLocals_androidKt.b as ProvidableCompositionLocal<Context>

@Suppress("UNCHECKED_CAST")
val LocalInspectionMode: ProvidableCompositionLocal<Boolean>
    get() = AndroidCompositionLocals_androidKt.inspectionMode as ProvidableCompositionLocal<Boolean>
