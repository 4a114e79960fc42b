// Stand-in for Compose foundation's Interaction (a type only: no pointer reaches the stand-in).
package androidx.compose.foundation.interaction

interface Interaction
