/*
 * Builds the whole Compose UI. It takes SettingsStore from Koin, collects its settings as state,
 * wraps everything in AppTheme and hosts a navigation graph that starts at "scan". The
 * NavController is provided through LocalNavController, so screens can navigate without receiving
 * it as a parameter.
 */
package com.skeler.scanely

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.camera.ResultsScreen
import app.camera.ScanScreen
import app.camera.UnifiedResultsScreen
import app.search.ui.HistoryScreens
import app.settings.mainScreen
import app.settings.settingsScreen
import app.viewmodel.SettingsStore
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import theme.AppTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // koinViewModel scopes the store to this activity. The same instance is passed to the
            // settings and appearance routes, so their writes reach the flow that drives the
            // theme.
            val settingsStore: SettingsStore = koinViewModel()
            // Each new settings value recomposes AppTheme. The first value is the StateFlow's
            // current one, so the first frame never waits.
            val settings by settingsStore.settings.collectAsState()
            AppTheme(settings) {
                // remember keeps the same controller, and with it the back stack, when a theme
                // change recomposes this block.
                val navController = rememberNavController()
                CompositionLocalProvider(LocalNavController provides navController) {
                    NavHost(navController, startDestination = "scan") {
                        composable("scan") { ScanScreen() }
                        composable("unified_results") { UnifiedResultsScreen() }
                        composable("results") { ResultsScreen() }
                        composable("history") { HistoryScreens.HistoryScreen() }
                        composable("settings") { settingsScreen(settingsStore) }
                        composable("appearance") { mainScreen(settingsStore) }
                    }
                }
            }
        }
    }
}
