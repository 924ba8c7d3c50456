/*
 * Copies a source channel into the writer's channel through a pooled array, reporting the running
 * byte count after each chunk, then closing the destination with the source's close cause.
 */
package copy

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.pool.ByteArrayPool

internal suspend fun WriterScope.copyChannel(
    limit: Long?,
    sourceChannel: ByteReadChannel,
    onProgress: suspend (Long, Long) -> Unit,
) {
    // The array is recycled in the finally block, even if a write or onProgress throws.
    val buffer = ByteArrayPool.borrow()
    try {
        // The source must be a ByteChannel, or this cast throws.
        val source = sourceChannel as ByteChannel
        var bytesCopied = 0L
        // A null limit reaches onProgress as a total of -1.
        val totalBytes = limit ?: -1L
        while (!source.isClosedForRead) {
            val read = source.readAvailable(buffer)
            // -1: the source closed while the read waited
            if (read == -1) break
            channel.writeFully(buffer, 0, read)
            bytesCopied += read
            onProgress(bytesCopied, totalBytes)
        }
        val cause = source.closedCause
        channel.close(cause)
        // An empty source still reports its progress once.
        if (cause == null && bytesCopied == 0L) {
            onProgress(bytesCopied, totalBytes)
        }
    } finally {
        ByteArrayPool.recycle(buffer)
    }
}
