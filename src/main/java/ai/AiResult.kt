/*
 * A service call's outcome: the text returned, or an error message.
 */
package ai

sealed class AiResult {
    data class Success(val text: String) : AiResult()
    data class Error(val message: String) : AiResult()
}
