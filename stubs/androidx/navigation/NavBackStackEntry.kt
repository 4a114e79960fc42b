// Stand-in for Navigation's NavBackStackEntry as the Kotlin code names it (see navigation.BackStackEntry).
package androidx.navigation

typealias NavBackStackEntry = navigation.BackStackEntry
