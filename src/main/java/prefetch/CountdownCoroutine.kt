/*
 * Counts a rate-limit cooldown down from 60 seconds, publishing a new RateLimitState each second,
 * then resets that state and saves zero through saveRateLimit.
 */
package prefetch

import kotlinx.coroutines.delay
import scan2.RateLimitState
import scan2.ScanViewModel

private suspend fun ScanViewModel.countdownRateLimit() {
    val total = 60
    var remaining = total
    rateLimitState.value = RateLimitState(
        remainingSeconds = remaining,
        progress = 0f,
        isReady = false,
        requestCount = 2,
    )
    while (remaining > 0) {
        delay(1000)
        remaining -= 1
        // Progress rises linearly: with 45 seconds left it is 1 - 45/60 = 0.25.
        rateLimitState.value = RateLimitState(
            remainingSeconds = remaining,
            progress = 1f - (remaining.toFloat() / total),
            isReady = remaining == 0,
            requestCount = if (remaining == 0) 0 else 2,
        )
    }
    // The last tick sets isReady true, and 100 ms later the state is published with isReady false
    // again.
    delay(100)
    rateLimitState.value = RateLimitState(
        remainingSeconds = 0,
        progress = 1f,
        isReady = false,
        requestCount = 0,
    )
    cooldownStart = 0L
    saveRateLimit(0, 0L)
}
