/*
 * Gives composables the NavHostController; reading it with no provider above throws.
 */
package navigation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

val LocalNavController = staticCompositionLocalOf<NavHostController> { error("No NavController provided") }
