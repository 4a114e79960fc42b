// Stand-in for an R8-merged type under the name app.net.RequestCoroutine (kind 8) uses: decodes a frame
// by its index.
package app.imaging

fun interface FrameDecoder {
    suspend fun decode(index: Int): Any?
}
