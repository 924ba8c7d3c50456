package scan2

/** The AI request limit: requests counted so far and the cooldown that the second one starts. */
data class RateLimitState(
    val remainingSeconds: Int = 0,
    val progress: Float = 0f,
    val isReady: Boolean = false,
    val requestCount: Int = 0,
)
