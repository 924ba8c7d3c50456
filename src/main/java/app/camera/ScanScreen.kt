/*
 * Builds the app's scan screens in Compose: the start screen with live barcode detection, pickers
 * and an AI panel, plus "unified_results", "results" and the small shared cards and buttons. Every
 * screen takes the same activity-scoped view models through scanModels. A picker therefore writes
 * its selection into a view model and navigates, and the target screen renders what that view
 * model exposes. Barcode actions from the camera or a picked image appear on a bottom sheet; a
 * picked one is shown as raw text or given to ActionHandler. AI work goes through
 * ScanViewModel.runIfAllowed, and LimitDialog shows the cooldown.
 */
package app.camera

import ai.AiMode
import ai.AiResult
import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.action.Action
import app.action.AddContact
import app.action.CallPhone
import app.action.ConnectWifi
import app.action.CopyText
import app.action.OpenUrl
import app.action.SendEmail
import app.action.SendSms
import app.action.ShowRaw
import app.barcode.CopyIconHolder
import app.ocr.EmptyTextResult
import app.ocr.ImageResultSuccess
import app.ocr.ScanError
import app.textextract.AiScanViewModel
import app.textextract.OcrViewModel
import app.textextract.UnifiedScanUiState
import app.textextract.UnifiedScanViewModel
import app.textextract.loadBarcodes
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.skeler.scanely.R
import handlers.ActionHandler
import image.InputImage
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.LocalNavController
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import scan.UnifiedScanService
import scan2.ScanViewModel

/** The languages that an AI result can be translated into. */
private val languages = listOf("English", "Spanish", "French", "German", "Arabic", "Hindi")

/** The view models that the scan screens share: all scoped to the activity, as HistoryScreen's ScanViewModel. */
private class ScanModels(
    val scan: ScanViewModel,
    val ai: AiScanViewModel,
    val ocr: OcrViewModel,
    val unified: UnifiedScanViewModel,
)

/**
 * Asks Koin for the four view models with the activity as store owner. Every screen calling this
 * while the activity lives therefore receives the same instances, not fresh ones.
 */
@Composable
private fun scanModels(): ScanModels {
    // The composition's context must be a ComponentActivity; under any other context this cast
    // throws ClassCastException.
    val activity = LocalContext.current as ComponentActivity
    return ScanModels(
        koinViewModel(viewModelStoreOwner = activity),
        koinViewModel(viewModelStoreOwner = activity),
        koinViewModel(viewModelStoreOwner = activity),
        koinViewModel(viewModelStoreOwner = activity),
    )
}

/** The start screen ("scan"): the pickers, the AI panel, the history and the settings. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScanScreen() {
    // The activity backs the toasts, the persistable read grants and ActionHandler.perform on this
    // screen.
    val activity = LocalContext.current as ComponentActivity
    val vms = scanModels()
    val navController = LocalNavController.current
    // These three flows drive the text returned from history, the AI button's countdown, and
    // whether the AI rows accept taps.
    val uiState by vms.scan.uiState.collectAsState()
    val rateLimit by vms.scan.rateLimitFlow.collectAsState()
    val isOnline by vms.scan.isOnline.collectAsState()
    // Whether the AI card with its two rows is shown; the AI Scan button flips it.
    val isPanelVisible = remember { mutableStateOf(false) }
    // The mode of the next AI file pick; handed to ExtractModeAction, then read and cleared by
    // aiFilesLauncher.
    val selectedAiMode = remember { mutableStateOf<AiMode?>(null) }
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // The barcode actions' sheet, and a raw text picked on it
    val sheetVisible = remember { mutableStateOf(false) }
    val rawText = remember { mutableStateOf<String?>(null) }
    // The list the sheet shows; it is replaced only at the moment a sheet opens.
    val pendingActions = remember { mutableStateOf<List<Action>>(emptyList()) }
    // A list on screen is never replaced
    val onActions: (List<Action>) -> Unit = { actions ->
        if (actions.isNotEmpty() && !sheetVisible.value && rawText.value == null) {
            // Example: a frame yields a link barcode while the sheet still lists an earlier one;
            // the check fails and the new list is dropped, as it also is while the raw text card
            // is up.
            pendingActions.value = actions
            sheetVisible.value = true
        }
    }
    // The barcodes of a picked image only
    val barcodeImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            val vm = vms.unified
            // A load still running for an earlier image is cancelled, so it can't publish into the
            // state this one waits on.
            vm.job?.cancel()
            // The state is replaced before the new load starts, so the wait below sees this
            // image's outcome rather than the one before it.
            vm.mutableState.value = UnifiedScanUiState(true, null, null, null, false, false, false, 254)
            // The load runs in the view model's scope and its job is kept there, ready for the
            // next cancel.
            vm.job = vm.viewModelScope.launch { loadBarcodes(vm, uri) }
            // Suspends this coroutine until a state whose loading has ended is emitted.
            val state = vm.state.first { !it.isLoading }
            // An image's barcodes open the same sheet as the camera's, but skip onActions' checks,
            // so they replace a list already on screen.
            if (state.barcodeActions.isNotEmpty()) {
                pendingActions.value = state.barcodeActions as List<Action>
                sheetVisible.value = true
            } else {
                // With no barcode only a toast appears; the sheet and its list stay as they were.
                Toast.makeText(activity, "No barcode found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // A picked file's read grant is kept where its provider allows; a failure is ignored
    val keepReadGrant = { uri: Uri ->
        try {
            activity.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: Exception) {
        }
    }
    // A gallery image to "unified_results"; a closed picker gives null
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // AI and OCR states are cleared first so no earlier file's result shows next to this
            // image.
            vms.ai.reset()
            vms.ocr.reset()
            vms.scan.selectImage(uri)
            // The unified view model scans the image; UnifiedResultsScreen renders from the state
            // that scan publishes.
            vms.unified.scan(uri)
            navController.navigate("unified_results")
        }
    }
    // An image or a PDF to "results"; without a persistable grant the file still loads
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            keepReadGrant(uri)
            vms.ai.reset()
            vms.ocr.reset()
            // Unlike the gallery path, this one calls selectUri and starts OCR at once;
            // ResultsScreen shows the OCR result whenever no AI result exists.
            vms.scan.selectUri(uri)
            vms.ocr.recognize(uri)
            navController.navigate("results")
        }
    }
    // The picked files go to the AI service, within the rate limit
    val aiFilesLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        val mode = selectedAiMode.value
        // An empty pick, or one with no mode chosen, returns before the mode is cleared and leaves
        // it set.
        if (uris.isEmpty() || mode == null) return@rememberLauncherForActivityResult
        // Cleared first, so a repeated delivery finds no mode
        selectedAiMode.value = null
        // Every picked file gets its grant attempt before the AI run is handed over.
        uris.forEach(keepReadGrant)
        // runIfAllowed receives the work as a UriOpenAction carrying both view models, the files
        // and the mode, and reports whether it may run; when refused, this screen stays.
        if (vms.scan.runIfAllowed(UriOpenAction(vms.scan, uris, vms.ai, mode, 1))) {
            navController.navigate("results")
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                navigationIcon = {
                    IconButton(onClick = { galleryLauncher.launch("image/*") }) { Icon(Icons.Default.Add, "Gallery") }
                },
                actions = {
                    IconButton(onClick = { barcodeImageLauncher.launch("image/*") }) { Icon(Icons.Default.Search, "Barcode from image") }
                    IconButton(onClick = { navController.navigate("settings") }) { Icon(Icons.Default.Settings, "Settings") }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The camera's detections reach the sheet through onActions.
            CameraSection(vms.scan, snackbarHostState, onActions)
            // Appears after ShowRaw is picked on the sheet; Close clears rawText, which lets
            // onActions open a sheet again.
            rawText.value?.let { text ->
                ContentCard(text, ClipboardCopyAction(0, activity, text)) { rawText.value = null }
            }
            // A text picked on the history screen comes back here
            uiState.resultText?.let { ResultText(it) }
            // The two rows differ only in ExtractModeAction's last argument, 0 for images and 1
            // for PDFs. Both pass the same launchers, mode state and panel flag, and both are
            // disabled while offline.
            if (isPanelVisible.value) {
                Card(modifier = Modifier.fillMaxWidth()) {
                    // One MIME filter per row, matching AiMode's two kinds.
                    val onExtract = { aiFilesLauncher.launch(arrayOf("image/*")) }
                    val onExtractPdfText = { aiFilesLauncher.launch(arrayOf("application/pdf")) }
                    ReadTextRow(Icons.Default.Star, "Text from images", "Pick one or more images",
                        { ExtractModeAction(onExtract, onExtractPdfText, selectedAiMode, isPanelVisible, 0).invoke() }, isOnline)
                    ReadTextRow(Icons.Default.Edit, "Text from PDFs", "Pick one or more PDF files",
                        { ExtractModeAction(onExtract, onExtractPdfText, selectedAiMode, isPanelVisible, 1).invoke() }, isOnline)
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // This picker takes images and PDFs alike and feeds the OCR path, not the AI one.
                FilledTonalButton(onClick = { fileLauncher.launch(arrayOf("image/*", "application/pdf")) }) {
                    Icon(Icons.Default.Search, null, Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                    Text("Open File")
                }
                // The panel toggles even during the cooldown; only the label changes while seconds
                // remain.
                Button(onClick = { isPanelVisible.value = !isPanelVisible.value }) {
                    // The seconds left while the cooldown runs
                    if (rateLimit.remainingSeconds > 0) {
                        Text(rateLimit.remainingSeconds.toString(), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge)
                    } else {
                        Icon(Icons.Default.Star, null, Modifier.size(28.dp))
                        Spacer(Modifier.width(8.dp))
                        Text("AI Scan")
                    }
                }
            }
            FilledTonalButton(onClick = { navController.navigate("history") }) {
                Icon(Icons.AutoMirrored.Filled.List, null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
                Text("View Previous Extracts")
            }
        }
    }
    // Dismissing keeps pendingActions; they are overwritten when a sheet next opens.
    if (sheetVisible.value) {
        ModalBottomSheet(onDismissRequest = { sheetVisible.value = false }) {
            // Raw text is shown in place, any other action carried out
            BarcodeDetectedContent(pendingActions.value, onSelect = { action ->
                sheetVisible.value = false
                if (action is ShowRaw) rawText.value = action.text else ActionHandler.perform(activity, action)
            }, onDismiss = { sheetVisible.value = false })
        }
    }
    // The same dialog also sits on ResultsScreen, both reading one shared ScanViewModel.
    LimitDialog(vms.scan)
}

/**
 * The camera, once its permission is granted: the preview under the barcode hint, the flash and the
 * shutter. Each analysed frame goes to the barcode detector, and the actions found to onActions.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun CameraSection(scanViewModel: ScanViewModel, snackbarHostState: SnackbarHostState, onActions: (List<Action>) -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val navController = LocalNavController.current
    val scope = rememberCoroutineScope()
    // The detector service comes straight from Koin, not through a view model.
    val service = koinInject<UnifiedScanService>()
    // Set by the permission callback, so the camera appears as soon as the grant returns, in
    // addition to the status check below.
    val granted = remember { mutableStateOf(false) }
    // A refusal only says so
    val permission = rememberPermissionState(Manifest.permission.CAMERA) { isGranted ->
        if (isGranted) granted.value = true else scope.launch { snackbarHostState.showSnackbar("Camera permission denied") }
    }
    // ActiveStateJob runs once per permission state object and receives it; the cast fits it to
    // LaunchedEffect's block type.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(permission, block = ActiveStateJob(permission, null, 0) as suspend CoroutineScope.() -> Unit)
    // Until permission exists nothing below runs: no preview, no binding, no flash or shutter
    // buttons.
    if (!granted.value && !permission.status.isGranted) return

    // One PreviewView for the composable's lifetime; its surface provider feeds the preview use
    // case.
    val previewView = remember { PreviewView(context) }
    // camera and imageCapture stay null until the provider listener has bound; the flash effect
    // and the shutter read them.
    val camera = remember { mutableStateOf<Camera?>(null) }
    val imageCapture = remember { mutableStateOf<ImageCapture?>(null) }
    // Handed to PhotoCaptureAction on each tap; ImageSavedAction takes a flag of this type and
    // clears it.
    val capturing = remember { mutableStateOf(false) }
    // 0 is off, 1 on, 2 auto; the label list and the flash effect both index by this number.
    val flashMode = remember { mutableIntStateOf(0) }
    // Keyed on Unit, so binding happens once each time this composable enters the composition.
    LaunchedEffect(Unit) {
        // The provider is ready on a camera thread; the use cases are bound on the main one
        val providerFuture = ProcessCameraProvider.getInstance(context)
        providerFuture.addListener({
            // get() doesn't wait here: the listener runs only after the future has completed.
            val provider = providerFuture.get()
            val preview = Preview.Builder().build().also { it.surfaceProvider = previewView.surfaceProvider }
            // Default capture settings; the flash effect below sets its flash mode.
            val capture = ImageCapture.Builder().build()
            // Frames arriving while one is still open are dropped except the newest, so slow
            // detection never builds a queue.
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            // The analyzer runs on the main thread and hands each frame to a coroutine; the frame
            // stays open across the suspension.
            analysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { frame ->
                scope.launch {
                    // The frame is closed once detection completes, so the next one can come
                    try {
                        // A frame without an image throws at !!; the finally still closes it.
                        val image = InputImage.fromMediaImage(frame.image!!, frame.imageInfo.rotationDegrees)
                        // Suspends until the detector returns this frame's actions; an error
                        // thrown here still passes through the finally.
                        val actions = suspendCoroutineUninterceptedOrReturn<Any?> { UnifiedScanService.detectBarcodes(service, image, it) }
                        // Every result goes to onActions, which drops empty lists and lists
                        // arriving while a sheet or raw text is shown.
                        onActions(actions as List<Action>)
                    } finally {
                        frame.close()
                    }
                }
            }
            // Earlier bindings are removed first, so binding again on a later entry doesn't meet
            // use cases still bound.
            provider.unbindAll()
            // Preview, capture and analysis are bound together to the back camera under the
            // lifecycle owner, which starts and stops them.
            camera.value = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, capture, analysis)
            imageCapture.value = capture
        }, ContextCompat.getMainExecutor(context))
    }
    // The torch burns in mode 1 only; the photo's flash is off, on or auto
    LaunchedEffect(flashMode.intValue) {
        // Only mode 1 lights the torch; modes 0 and 2 switch it off. Before binding, both targets
        // are null and the ?. calls do nothing.
        camera.value?.cameraControl?.enableTorch(flashMode.intValue == 1)
        imageCapture.value?.flashMode = when (flashMode.intValue) {
            1 -> ImageCapture.FLASH_MODE_ON
            2 -> ImageCapture.FLASH_MODE_AUTO
            else -> ImageCapture.FLASH_MODE_OFF
        }
    }
    Box(Modifier.fillMaxWidth().height(240.dp), contentAlignment = Alignment.Center) {
        // ContextConsumer is the factory AndroidView calls, holding the remembered previewView.
        AndroidView(factory = ContextConsumer(previewView, 0), modifier = Modifier.fillMaxSize())
        Card(colors = CardDefaults.cardColors(containerColor = Color.Black.copy(alpha = 0.7f)), shape = MaterialTheme.shapes.medium) {
            Text("Point camera at barcode or QR code", Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = Color.White)
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Off, on, auto, off
        OutlinedButton(onClick = { flashMode.intValue = (flashMode.intValue + 1) % 3 }) {
            // The label order must follow the effect's numbering: from 2 a tap gives (2+1)%3 = 0,
            // "Off", torch off and FLASH_MODE_OFF.
            Text("Flash: " + listOf("Off", "On", "Auto")[flashMode.intValue])
        }
        // PhotoCaptureAction gets the context, the capturing flag, the capture holder, the view
        // model and the navigator on each tap.
        Button(onClick = { PhotoCaptureAction(context, capturing, imageCapture, scanViewModel, navController).invoke() }) {
            Text("Capture")
        }
    }
}

/** A text with a primary and a secondary action: a raw barcode value, to copy or close. */
@Composable
fun ContentCard(text: String, primaryAction: ClipboardCopyAction, secondaryAction: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Text(text, Modifier.padding(16.dp))
        Row {
            // ScanScreen builds this copy action with 0, the result cards build theirs with 1; the
            // button itself only invokes it.
            CopyButton("Copy to Clipboard", primaryAction)
            TextButton(onClick = secondaryAction, modifier = Modifier.padding(8.dp)) { Text("Close") }
        }
    }
}

/** The AI request limit's dialog, while the view model raises it. */
@Composable
fun LimitDialog(scanViewModel: ScanViewModel) {
    // Visibility comes from limitDialogFlow; the countdown values from rateLimitFlow.
    val showLimitDialog by scanViewModel.limitDialogFlow.collectAsState()
    // Kept as a State read through .value, so each new rate-limit value recomposes the dialog and
    // restarts the effect keyed on it.
    val rateLimitState = scanViewModel.rateLimitFlow.collectAsState()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(rateLimitState.value, block = IdleStateCollector(scanViewModel, rateLimitState, null, 0) as suspend CoroutineScope.() -> Unit)
    if (showLimitDialog) {
        // One ReloadAction serves both outside taps and the Dismiss button.
        val dismiss = ReloadAction(scanViewModel, 0)
        AlertDialog(
            onDismissRequest = { dismiss.invoke() },
            confirmButton = { Button(onClick = { dismiss.invoke() }) { Text("Dismiss") } },
            title = { Text("AI limit reached") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Example: with remainingSeconds 42 this reads "Try again in 42 s".
                    Text("Try again in ${rateLimitState.value.remainingSeconds} s")
                    // The bar reads progress through a lambda, so it follows the state as it
                    // changes.
                    LinearProgressIndicator(progress = { rateLimitState.value.progress }, modifier = Modifier.fillMaxWidth())
                }
            }
        )
    }
}

/** "unified_results": the image, its barcodes, quick actions from its text, and the text. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnifiedResultsScreen() {
    val context = LocalContext.current
    val vms = scanModels()
    val navController = LocalNavController.current
    val scanState by vms.scan.uiState.collectAsState()
    val uiState by vms.unified.state.collectAsState()
    // Back resets the unified state before popping, so the next visit doesn't show this scan.
    val onBack = {
        vms.unified.reset()
        navController.popBackStack()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Results") },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        when {
            // Loading takes precedence over empty, which takes precedence over the list.
            uiState.isLoading -> LoadingIndicator()
            uiState.isEmpty -> EmptyState()
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The image comes from ScanViewModel, set by galleryLauncher before navigating
                // here.
                scanState.imageUri?.let { uri -> item { ScannedImage(uri) } }
                if (uiState.hasBarcodes) {
                    // The header lambdas below serve directly as item content.
                    item(content = itemsHeader)
                    // Each barcode action is a tappable row performed by ActionHandler.
                    items(uiState.barcodeActions as List<Action>) { action ->
                        HistoryItemRow(action) { ActionHandler.perform(context, action) }
                    }
                }
                // At most three buttons, chosen by quickActions from the text's actions.
                val topActions = quickActions(uiState.textActions as List<Action>)
                if (topActions.isNotEmpty()) {
                    item(content = actionsHeader)
                    item {
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The row scrolls sideways when the buttons don't fit.
                            items(topActions) { action -> CopyAction(action) { ActionHandler.perform(context, action) } }
                        }
                    }
                }
                if (uiState.hasText) {
                    item(content = extrasHeader)
                    item {
                        Card(modifier = Modifier.fillMaxWidth()) {
                            // orEmpty turns a null text into an empty string even when hasText is
                            // set.
                            Text(uiState.extractedText.orEmpty(), Modifier.padding(16.dp))
                            CopyButton("Copy All Text", ClipboardCopyAction(1, context, uiState.extractedText.orEmpty()))
                        }
                    }
                }
            }
        }
    }
}

/**
 * The text actions less CopyText and ShowRaw, the first of each kind and value, at most 3.
 */
internal fun quickActions(actions: List<Action>): List<Action> = actions
    .filter { it !is CopyText && it !is ShowRaw }
    .distinctBy {
        // The key carries a kind prefix, so one number kept as both CallPhone and SendSms survives
        // twice. Example: [CopyText, OpenUrl(a), OpenUrl(a), CallPhone(5), SendSms(5),
        // SendEmail(e)] gives OpenUrl(a), CallPhone(5), SendSms(5); take(3) cuts SendEmail(e).
        // Other kinds are keyed by label, so two of them sharing a label keep only the first.
        when (it) {
            is OpenUrl -> "url:" + it.url
            is CallPhone -> "call:" + it.number
            is SendEmail -> "email:" + it.email
            is SendSms -> "sms:" + it.number
            is ConnectWifi -> "wifi:" + it.ssid
            is AddContact -> "contact:" + it.name
            else -> it.label
        }
    }
    .take(3)

/** "results": the AI text, else the OCR text, else a text from the history, under the image or PDF page. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ResultsScreen() {
    val context = LocalContext.current
    val vms = scanModels()
    val navController = LocalNavController.current
    val scanState by vms.scan.uiState.collectAsState()
    val aiState by vms.ai.state.collectAsState()
    val ocrState by vms.ocr.state.collectAsState()
    val isOnline by vms.scan.isOnline.collectAsState()
    // Guards onBack against a second tap while popping; nothing in this composable sets it back.
    val isNavigating = remember { mutableStateOf(false) }
    // Whether the translation dropdown is open.
    val expanded = remember { mutableStateOf(false) }
    // Only the first tap pops, then the three states start again
    val onBack = {
        if (!isNavigating.value) {
            isNavigating.value = true
            navController.popBackStack()
            // All three view models are reset on leaving, so the next file starts with no
            // selection, AI or OCR state.
            vms.scan.reset()
            vms.ai.reset()
            vms.ocr.reset()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Extracted Text") },
                navigationIcon = { IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                actions = {
                    if (aiState.lastImageUri != null && !aiState.isProcessing) {
                        // Retry hands ScanViewModel to the AI view model; the button shows only
                        // with a last image and no run in progress.
                        IconButton(onClick = { vms.ai.retryLastScan(vms.scan) }) { Icon(Icons.Default.Refresh, "Retry") }
                    }
                }
            )
        },
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).verticalScroll(rememberScrollState()).padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // An image appears through ScannedImage, a PDF's first page through ScanViewModel's
            // previewBitmap.
            scanState.imageUri?.let { ScannedImage(it) }
            scanState.previewBitmap?.let {
                Image(it.asImageBitmap(), "PDF page 1", Modifier.fillMaxWidth().height(300.dp), contentScale = ContentScale.Fit)
            }
            // While ScanViewModel loads, its progress message sits above the result.
            if (scanState.isLoading) Text(scanState.progressMessage)
            val aiResult = aiState.result
            // The first true branch wins: AI progress, translation progress, AI error, AI text,
            // then the OCR states, then a text from history. Any AI result therefore hides the OCR
            // one.
            when {
                // Example: the second of three files reads "File 2 of 3"; a single file gets an
                // empty line.
                aiState.isProcessing -> ProcessingStatus(
                    "Extracting text",
                    if (aiState.totalFiles > 1) "File ${aiState.currentFileIndex} of ${aiState.totalFiles}" else ""
                )
                aiState.isTranslating -> LoadingIndicator()
                aiResult is AiResult.Error -> ResultText(aiResult.message)
                aiResult != null -> {
                    // The cached translation for the current language when present, otherwise the
                    // original text.
                    val text = aiState.translationCache[aiState.currentLanguage] ?: aiState.originalText.orEmpty()
                    // Offline, the language controls are hidden and only the text stays.
                    if (isOnline) {
                        val original = aiState.originalText
                        // The dropdown lists every language, the tag buttons only those already
                        // cached; dropdown picks close the menu and go through the rate limit.
                        LanguageList(
                            languages, aiState.currentLanguage ?: "Original", expanded.value,
                            onExpand = { expanded.value = true },
                            onCollapse = { expanded.value = false },
                            onAction = { vms.ai.clearTranslation() },
                            // A cached translation is shown again without a request
                            onSelect = { if (original != null) vms.ai.translate(original, it) },
                            tags = aiState.translationCache.keys.toList(),
                            onTagSelect = { language ->
                                expanded.value = false
                                vms.scan.runIfAllowed { if (original != null) vms.ai.translate(original, language) }
                            }
                        )
                    }
                    ResultText(text)
                }
                ocrState.isProcessing -> LoadingIndicator()
                // The explicit casts are needed because ocrState is a delegated property, which
                // Kotlin cannot smart-cast.
                ocrState.result is ImageResultSuccess -> ResultText((ocrState.result as ImageResultSuccess).text)
                ocrState.result is EmptyTextResult -> EmptyState()
                ocrState.result is ScanError -> ResultText((ocrState.result as ScanError).message)
                // The !! repeats the null check above for the same reason.
                scanState.resultText != null -> ResultText(scanState.resultText!!)
            }
            // Leaves blank room under the last card.
            Spacer(Modifier.height(100.dp))
        }
    }
    LimitDialog(vms.scan)
}

/** The picked image, decoded off the main thread. */
@Composable
fun ScannedImage(uri: Uri) {
    val context = LocalContext.current
    // Keyed on uri, so a new uri starts a new decode. The value stays null if the stream can't be
    // opened or BitmapFactory can't decode it, and the card is then left empty.
    val bitmap by produceState<android.graphics.Bitmap?>(null, uri) {
        value = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
    }
    Card(
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceContainerHigh)
    ) {
        bitmap?.let {
            Image(it.asImageBitmap(), "Scanned image", Modifier.fillMaxWidth().height(200.dp), contentScale = ContentScale.Fit)
        }
    }
}

/**
 * Header lambdas typed as LazyItemScope content, so they can be passed straight to item(content =
 * …).
 */
val itemsHeader: @Composable LazyItemScope.() -> Unit = { sectionHeader(Icons.Default.Search, "Barcodes Detected") }

val actionsHeader: @Composable LazyItemScope.() -> Unit = {
    Text("Quick Actions", Modifier.padding(top = 8.dp), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
}

val extrasHeader: @Composable LazyItemScope.() -> Unit = { sectionHeader(Icons.Default.Edit, "Extracted Text") }

@Composable
fun sectionHeader(icon: ImageVector, title: String) {
    Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    }
}

@Composable
fun ReadTextRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit, enabled: Boolean) {
    // With enabled false the card greys out and ignores taps; ScanScreen passes isOnline here.
    Card(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(20.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, null, Modifier.size(32.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(20.dp))
            Column {
                Text(title, fontWeight = FontWeight.Bold)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

@Composable
fun ProcessingStatus(titleRes: String, messageRes: String) {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
        Text(titleRes, Modifier.padding(top = 16.dp), fontWeight = FontWeight.Bold)
        // Both texts are shown as given; an empty message leaves an empty line.
        Text(messageRes)
    }
}

@Composable
fun LoadingIndicator() {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        CircularProgressIndicator()
    }
}

@Composable
fun EmptyState() {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("No text found", style = MaterialTheme.typography.bodyLarge)
    }
}

/** A text with a button that copies it. */
@Composable
fun ResultText(text: String) {
    val context = LocalContext.current
    Card(modifier = Modifier.fillMaxWidth()) {
        Text(text, Modifier.padding(16.dp))
        // Every result card copies through a ClipboardCopyAction built with 1.
        CopyButton("Copy", ClipboardCopyAction(1, context, text))
    }
}

@Composable
private fun CopyButton(label: String, copy: ClipboardCopyAction) {
    TextButton(onClick = { copy.invoke() }, modifier = Modifier.padding(8.dp)) {
        // One icon, built once by CopyIconHolder, shared by every copy button.
        Icon(CopyIconHolder.get(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(label)
    }
}

/** The language to show: a dropdown of languages to translate into, the translations made, and the original. */
@Composable
fun LanguageList(
    items: List<String>,
    query: String,
    expanded: Boolean,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
    onAction: () -> Unit,
    onSelect: (String) -> Unit,
    tags: List<String>,
    onTagSelect: (String) -> Unit,
) {
    // The row scrolls sideways, since the tags grow with each translation made.
    Row(
        Modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            // query is the current language, or "Original" when none is set.
            OutlinedButton(onClick = onExpand) { Text("Translate: $query") }
            DropdownMenu(expanded = expanded, onDismissRequest = onCollapse) {
                for (language in items) {
                    // Dropdown entries call onTagSelect and tag buttons call onSelect;
                    // StringCallbackAction binds each language to its callback.
                    DropdownMenuItem(text = { Text(language) }, onClick = StringCallbackAction(onTagSelect, language, 0) as () -> Unit)
                }
            }
        }
        for (language in tags) {
            TextButton(onClick = StringCallbackAction(onSelect, language, 0) as () -> Unit) { Text(language) }
        }
        // onAction returns to the original text; ScanScreen clears the translation there.
        TextButton(onClick = onAction) { Text("Original") }
    }
}

/** A barcode's action: its icon, label and value. */
@Composable
fun HistoryItemRow(action: Action, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(action.icon, null, Modifier.size(28.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(16.dp))
            Column(Modifier.weight(1f)) {
                Text(action.label, fontWeight = FontWeight.Bold)
                // Example: a 120-character link shows its first 50 characters, an AddContact
                // without a name shows "Contact", and maxLines keeps either to one line.
                Text(action.value(), color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 1)
            }
        }
    }
}

/** What an action acts on; long links and texts are cut to 50 characters. */
private fun Action.value(): String = when (this) {
    is OpenUrl -> url.take(50)
    is CopyText -> text.take(50)
    is ShowRaw -> text.take(50)
    is SendEmail -> email
    is SendSms -> number
    is CallPhone -> number
    is ConnectWifi -> ssid
    is AddContact -> name ?: "Contact"
    else -> ""
}

@Composable
fun CopyAction(action: Action, onClick: () -> Unit) {
    // A tonal button with the action's icon and label; the caller decides what a tap does.
    FilledTonalButton(onClick = onClick) {
        Icon(action.icon, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(action.label)
    }
}

/** The actions of the barcodes found, one card each. */
@Composable
fun BarcodeDetectedContent(list: List<Action>, onSelect: (Action) -> Unit, onDismiss: () -> Unit) {
    LazyColumn(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each card passes its own action to onSelect.
        items(list) { action ->
            Card(onClick = { onSelect(action) }, modifier = Modifier.fillMaxWidth()) {
                ListItem(
                    headlineContent = { Text(action.label) },
                    supportingContent = { Text(action.value()) },
                    leadingContent = { Icon(action.icon, null) }
                )
            }
        }
        // A final spacer leaves room below the last card.
        item { Spacer(Modifier.height(16.dp)) }
    }
}
