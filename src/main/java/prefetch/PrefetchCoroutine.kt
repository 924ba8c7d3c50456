/*
 * Maps a stage number to one action on the host's progress or frame-time animation, and stage 1
 * also resets the frame time and running flag.
 */
package prefetch

import time.FrameTime

// Runs the host's animation job selected by stage.
private suspend fun PrefetchHost.prefetchCoroutine(stage: Int) {
    when (stage) {
        0 -> progressAnimation.snapTo(1f)
        1 -> {
            frameTimeAnimation.snapTo(FrameTime(0L))
            setFrameTime(0L)
            setRunning(false)
        }
        2 -> frameTimeAnimation.stop()
        3 -> progressAnimation.stop()
        else -> progressAnimation.stop()
    }
}
