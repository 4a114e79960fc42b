// Stand-in for Compose UI's defaultLocale() under the name the tree's Material3 date field uses: the first
// locale of the configuration that LocalContext gives.
package app.ui.locale

import androidx.compose.ui.platform.LocalContext
import java.util.Locale

fun defaultLocale(): Locale = LocalContext.current.resources.configuration.locales[0]
