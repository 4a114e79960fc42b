// Stand-in for an R8-merged type under the name app.net.RequestCoroutine (kind 1) uses: a store brought up
// to date.
package app.storage

fun interface StudyStore {
    suspend fun sync()
}
