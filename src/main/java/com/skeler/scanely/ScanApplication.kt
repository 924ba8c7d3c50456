/*
 * Declares the Koin dependency graph and starts it when the application process is created. The
 * application also supplies the CameraX configuration. Services are singletons that the view
 * models share. View models are built by Koin with constructor arguments resolved from the graph.
 */
package com.skeler.scanely

import ai.AiService
import ai.model.AiModelClient
import android.app.Application
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import app.dispatch.SettingsDataStore
import app.ocr.MlKitOcrService
import app.ocr.OcrService
import app.ocr.PdfRendererHelper
import app.textextract.AiScanViewModel
import app.textextract.OcrViewModel
import app.textextract.UnifiedScanViewModel
import app.viewmodel.SettingsStore
import history.HistoryManager
import history.HistoryViewModel
import network.NetworkMonitorHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import scan2.ScanStateHolder
import scan.UnifiedScanService
import scan2.ScanViewModel

val appModule = module {
    // single creates one instance per Koin container, lazily on first request. Each get() resolves
    // a constructor argument from the graph; for the Android types, this uses the context
    // registered by androidContext.
    single { SettingsDataStore(get()) }
    single { HistoryManager(get()) }
    single { ScanStateHolder() }
    single { NetworkMonitorHolder(get()) }
    single { PdfRendererHelper(get()) }
    single { UnifiedScanService(get()) }
    single { MlKitOcrService(get(), get()) }
    // Binds the OcrService interface to the same MlKitOcrService singleton, so both lookups return
    // one object.
    single<OcrService> { get<MlKitOcrService>() }
    single { AiModelClient() }
    single { AiService(get(), get()) }
    // viewModelOf resolves every constructor parameter through get(), so each parameter type must
    // be declared in this module.
    viewModelOf(::ScanViewModel)
    viewModelOf(::HistoryViewModel)
    viewModelOf(::SettingsStore)
    viewModelOf(::UnifiedScanViewModel)
    viewModelOf(::OcrViewModel)
    viewModelOf(::AiScanViewModel)
}

class ScanApplication : Application(), CameraXConfig.Provider {
    /**
     * CameraX asks the Application for this Provider before its first use, so the camera uses the
     * Camera2 implementation.
     */
    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()

    override fun onCreate() {
        super.onCreate()
        // startKoin may run only once per process. A second start throws unless stopKoin was
        // called in between.
        startKoin {
            androidContext(this@ScanApplication)
            modules(appModule)
        }
    }
}
