package com.skeler.scanely

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.camera.ResultsScreen
import app.camera.ScanScreen
import app.camera.UnifiedResultsScreen
import app.search.ui.HistoryScreens
import navigation.LocalNavController

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                CompositionLocalProvider(LocalNavController provides navController) {
                    NavHost(navController, startDestination = "scan") {
                        composable("scan") { ScanScreen() }
                        composable("unified_results") { UnifiedResultsScreen() }
                        composable("results") { ResultsScreen() }
                        composable("history") { HistoryScreens.HistoryScreen() }
                        composable("settings") { }
                    }
                }
            }
        }
    }
}
