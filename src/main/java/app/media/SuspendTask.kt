/*
 * Runs one of many coroutine bodies behind a single suspend function object, chosen by the integer
 * kind fixed at construction. The bodies cover flow collection and emission, image loading, OCR,
 * per-frame popup tracking, network monitoring, clipboard copying and PDF page rendering. Each
 * constructor fills the primary and secondary payload slots, and invoke casts them, plus its input
 * argument, to the types that kind expects. The longer bodies live in private helpers, and
 * loadScanBitmap reuses renderPdfPage to render page 0. Nothing here is mutated after
 * construction, so every call works on the same payloads.
 */
package app.media

import android.content.ClipData
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.TextUnit
import androidx.lifecycle.viewModelScope
import coil.RealImageLoader
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import com.skeler.scanely.R
import app.barcode.f2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkMonitorHolder
import app.textextract.OcrUiState
import app.textextract.OcrViewModel
import app.ocr.PdfRendererHelper
import app.ocr.ImageResultSuccess
import scan2.ScanViewModel
import kotlin.coroutines.coroutineContext

/**
 * label is read only by the fallback branch, as a page index. primary and secondary must hold the
 * types their kind casts to, or invoke throws ClassCastException.
 */
class SuspendTask private constructor(
    private val kind: Int,
    private val label: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : suspend (Any?) -> Any? {

    /**
     * With a null classifier, kind 15 returns null and never runs the block.
     */
    constructor(classifier: TextClassifier?, block: suspend (TextClassifier) -> Any?) : this(15, 0, classifier, block)

    /**
     * Leaves primary null, so it suits kinds that read only secondary and the input, such as 0, 1,
     * 2, 7, 11 and 14.
     */
    constructor(secondary: Any?, kind: Int) : this(kind, 0, null, secondary)

    constructor(primary: Any?, secondary: Any?, kind: Int) : this(kind, 0, primary, secondary)

    /**
     * Kind 17 has no branch of its own and reaches the else branch, which renders the page at
     * pageIndex.
     */
    constructor(loader: PdfRendererHelper, uri: Uri, pageIndex: Int) : this(17, pageIndex, loader, uri)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> (secondary as ChannelFlow<Any?>).collectTo(input as ProducerScope<Any?>)
        1 -> (secondary as ChannelFlowOperator<Any?, Any?>).flowCollect(input as FlowCollector<Any?>)
        2 -> (secondary as FlowCollector<Any?>).emit(input)
        // Suspends until the flow completes, passing each value to the collector built from
        // secondary.
        3 -> (primary as Flow<Any?>).collect(j2.q2_2(secondary as j2.n1_2, 1))
        4 -> (primary as RealImageLoader).executeMain(secondary as ImageRequest, 1)
        5 -> loadScanBitmap(primary as ScanViewModel, secondary as Uri)
        6 -> f2_2.a(primary as n1.c_2, secondary as e8.d_2)
        7 -> loadImageState(secondary as AsyncImagePainter, input)
        8 -> runOcrForUri(primary as OcrViewModel, secondary as Uri)
        9 -> run {
            // The node's optional l0 callback runs before the node is handed to secondary, so that
            // order is kept.
            val node = primary as w1.j_2
            node.l0?.invoke()
            (secondary as x1.e_2).a(node)
        }
        10 -> f2_2.a(primary as w4.p_2, a1.a0_2(19, secondary as d3.c_2))
        11 -> run {
            val scope = input as CoroutineScope
            val popup = secondary as x4.x_2
            // One pass per frame until the scope is cancelled. withFrameNanos suspends until the
            // next frame, so the loop never spins freely.
            while (scope.isActive) {
                // When the context carries an InfiniteAnimationPolicy, the endless frame wait runs
                // through it, so the policy decides how this never-ending work is handled.
                val policy = coroutineContext[InfiniteAnimationPolicy]
                if (policy == null) {
                    withFrameNanos { }
                } else {
                    policy.onInfiniteOperation { withFrameNanos { } }
                }
                // Refresh the popup when its anchor moved on screen since the last frame
                val location = popup.y0
                // location holds the last x and y and is overwritten in place, so both values are
                // saved first. Example: stored (100, 200) and new (100, 240) differ, so l() runs.
                // A detached popup is skipped entirely.
                if (popup.isAttachedToWindow) {
                    val previousX = location[0]
                    val previousY = location[1]
                    popup.i0.getLocationOnScreen(location)
                    if (previousX != location[0] || previousY != location[1]) {
                        popup.l()
                    }
                }
            }
        }
        12 -> run {
            try {
                (primary as Recomposer).join()
            } finally {
                // Runs even when join is cancelled. The tag is cleared only if it still points at
                // this recomposer, so a context installed later is left alone.
                if ((secondary as View).compositionContext === primary) {
                    secondary.setTag(
                        R.id.androidx_compose_ui_view_composition_context,
                        null
                    )
                }
            }
        }
        13 -> (primary as SharedFlow<Any?>).collect(c6.y_2(2, secondary as y3.p1_2))
        14 -> run {
            // Acts as a callback-flow body that reports whether internet is reachable as a stream
            // of booleans.
            val producer = input as ProducerScope<Boolean>
            val monitor = secondary as NetworkMonitorHolder
            val connectivityManager = monitor.manager
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    producer.trySend(true)
                }

                override fun onLost(network: Network) {
                    producer.trySend(false)
                }
            }
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            // The first value is true only when the active network has both INTERNET and
            // VALIDATED. No active network, or no capabilities, gives false.
            val networkAvailable = connectivityManager.activeNetwork?.let(connectivityManager::getNetworkCapabilities)
                ?.let { capabilities ->
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                } ?: false

            // Sent before registering, so collectors get a current value even if no callback
            // fires. Later onAvailable sends true for any network matching the INTERNET-only
            // request, validated or not.
            producer.trySend(networkAvailable)
            connectivityManager.registerNetworkCallback(request, callback)

            // Suspends until the channel closes or the collector cancels, then unregisters the
            // callback. Without this the callback would stay registered.
            producer.awaitClose { monitor.manager.unregisterNetworkCallback(callback) }
        }
        15 -> run {
            (primary as TextClassifier?)?.let { classifier ->
                (secondary as suspend (TextClassifier) -> Any?).invoke(classifier)
            }
        }
        // primary must be a Clipboard. secondary is a possibly null AnnotatedString, and null
        // clears the clipboard.
        16 -> copyAnnotatedText(primary, secondary)
        else -> renderPdfPage(primary as PdfRendererHelper, secondary as Uri, label)
    }

    private suspend fun loadScanBitmap(
        viewModel: ScanViewModel,
        uri: Uri,
    ) {
        // Rendering runs on Dispatchers.Default, not the caller's dispatcher. A null bitmap still
        // clears isLoading.
        val bitmap = withContext(Dispatchers.Default) { renderPdfPage(viewModel.pdfRenderer, uri, 0) }
        viewModel.uiState.flow.update { it.copy(isLoading = false, previewBitmap = bitmap) }
    }

    private suspend fun loadImageState(
        painter: AsyncImagePainter,
        input: Any?,
    ): AsyncImagePainter.State {
        val request = input as ImageRequest
        val loader = painter.imageLoader
        // The painter-backed wrapper becomes the target, and becomes the size source only when the
        // request defined no size resolver of its own.
        val builder = request.newBuilder().target(n8.i(painter))
        val defined = request.defined
        if (defined.sizeResolver == null) {
            builder.size(n8.i(painter))
        }
        if (defined.scale == null) {
            val contentScale = painter.contentScale
            builder.scale(
                if (contentScale != ContentScale.Fit && contentScale != ContentScale.Inside) Scale.FILL else Scale.FIT
            )
        }
        // Any precision other than an explicit EXACT, including an undefined one, is forced to
        // INEXACT.
        if (defined.precision != Precision.EXACT) {
            builder.precision(Precision.INEXACT)
        }
        val execution = loader.execute(builder.build())

        // ImageResult has only these two subclasses, so the when needs no else. An error without a
        // drawable yields a State.Error with a null painter.
        return when (execution) {
            is SuccessResult -> AsyncImagePainter.State.Success(with(painter) { execution.drawable.toPainter() }, execution)
            is ErrorResult -> AsyncImagePainter.State.Error(
                execution.drawable?.let { with(painter) { it.toPainter() } },
                execution
            )
        }
    }

    private suspend fun runOcrForUri(
        viewModel: OcrViewModel,
        uri: Uri,
    ) {
        // The whole state is replaced, so any earlier result is cleared while recognition runs.
        viewModel.state.value = OcrUiState(
            isProcessing = true,
            sourceUri = uri,
        )
        val result = viewModel.ocrService.recognize(uri)
        viewModel.state.value = OcrUiState(
            isProcessing = false,
            result = result,
            sourceUri = uri,
        )
        if (result is ImageResultSuccess) {
            val text = result.text
            if (text.isNotBlank()) {
                // The save runs in viewModelScope on IO, so it outlives this call's coroutine.
                // Blank text is never saved.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.historyManager.save(text, uri)
                }
            }
        }
    }

    private fun copyAnnotatedText(
        receiver: Any?,
        value: Any?,
    ) {
        val cursor = value as AnnotatedString?
        val clip = cursor?.let {
            val text: CharSequence = it.text
            val runs = it.spanStyles
            // Text without span styles is copied as-is. Otherwise each run becomes an Annotation
            // span holding its encoded style.
            val rendered = if (runs.isNotEmpty()) {
                SpannableString(text).also { spannable ->
                    val encoder = g9.b_2(8, false)
                    encoder.V = Parcel.obtain()
                    for (index in runs.indices) {
                        val run = runs[index]
                        val style = run.item
                        (encoder.V as Parcel).recycle()
                        // Each run gets a fresh Parcel and the previous one is recycled, so an
                        // annotation carries only its own run's attributes.
                        encoder.V = Parcel.obtain()
                        // Each style attribute is written as an id byte followed by its value
                        if (style.color != ComposeColor.Unspecified) {
                            encoder.m(1.toByte())
                            (encoder.V as Parcel).writeLong(style.color.value.toLong())
                        }
                        if (style.fontSize != TextUnit.Unspecified) {
                            encoder.m(2.toByte())
                            encoder.o(style.fontSize)
                        }
                        style.fontWeight?.let { weight ->
                            encoder.m(3.toByte())
                            (encoder.V as Parcel).writeInt(weight.weight)
                        }
                        style.fontStyle?.let { fontStyle ->
                            encoder.m(4.toByte())
                            // Italic is written as 1. Normal and any other style are written as 0.
                            encoder.m((if (fontStyle == FontStyle.Italic) 1 else 0).toByte())
                        }
                        style.fontSynthesis?.let { synthesis ->
                            encoder.m(5.toByte())
                            // Unrecognised synthesis values share code 0 with None.
                            val code = when (synthesis) {
                                FontSynthesis.None -> 0
                                FontSynthesis.All -> 1
                                FontSynthesis.Weight -> 2
                                FontSynthesis.Style -> 3
                                else -> 0
                            }
                            encoder.m(code.toByte())
                        }
                        style.fontFeatureSettings?.let { settings ->
                            encoder.m(6.toByte())
                            (encoder.V as Parcel).writeString(settings)
                        }
                        if (style.letterSpacing != TextUnit.Unspecified) {
                            encoder.m(7.toByte())
                            encoder.o(style.letterSpacing)
                        }
                        style.baselineShift?.let { shift ->
                            encoder.m(8.toByte())
                            encoder.n(shift.multiplier)
                        }
                        style.textGeometricTransform?.let { transform ->
                            encoder.m(9.toByte())
                            encoder.n(transform.scaleX)
                            encoder.n(transform.skewX)
                        }
                        if (style.background != ComposeColor.Unspecified) {
                            encoder.m(10.toByte())
                            (encoder.V as Parcel).writeLong(style.background.value.toLong())
                        }
                        style.textDecoration?.let { decoration ->
                            encoder.m(11.toByte())
                            (encoder.V as Parcel).writeInt(decoration.mask)
                        }
                        style.shadow?.let { shadow ->
                            encoder.m(12.toByte())
                            (encoder.V as Parcel).writeLong(shadow.color.value.toLong())
                            encoder.n(shadow.offset.x)
                            encoder.n(shadow.offset.y)
                            encoder.n(shadow.blurRadius)
                        }
                        // The flag value 0 is Base64.DEFAULT, and the span covers exactly the
                        // run's start and end.
                        val event = Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString((encoder.V as Parcel).marshall(), 0))
                        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the
                        // style.
                        spannable.setSpan(event, run.start, run.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            } else {
                text
            }
            ClipData.newPlainText("plain text", rendered)
        }
        val manager = (receiver as Clipboard).nativeClipboard
        if (clip == null) {
            // clearPrimaryClip exists only from API 28. Older versions overwrite the clip with an
            // empty one.
            if (Build.VERSION.SDK_INT >= 28) {
                manager.clearPrimaryClip()
            } else {
                manager.setPrimaryClip(ClipData.newPlainText("", ""))
            }
        } else {
            manager.setPrimaryClip(clip)
        }
    }

    private suspend fun renderPdfPage(
        owner: PdfRendererHelper,
        uri: Uri,
        pageIndex: Int,
    ): Bitmap? {
        var fileDescriptor: ParcelFileDescriptor? = null
        var renderer: PdfRenderer? = null
        var page: PdfRenderer.Page? = null

        try {
            // An unopenable URI returns null without logging. The finally block still runs, with
            // nothing to close.
            fileDescriptor = owner.context.contentResolver.openFileDescriptor(uri, "r")
                ?: return null
            renderer = PdfRenderer(fileDescriptor)

            // Valid indices are 0 to pageCount minus 1. With 3 pages, index 3 logs "(0-2)" and
            // returns null.
            if (pageIndex < 0 || pageIndex >= renderer.pageCount) {
                Log.e(
                    "PdfRendererHelper",
                    "Page index $pageIndex out of bounds (0-${renderer.pageCount - 1})"
                )
                return null
            }

            // Open the requested page
            page = renderer.openPage(pageIndex)

            // Render at twice the page size
            val scaleFactor = 2f
            // A 612 by 792 page becomes a 1224 by 1584 bitmap after toInt truncation.
            val width = (page.width * scaleFactor).toInt()
            val height = (page.height * scaleFactor).toInt()

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // Areas the page leaves unpainted appear white instead of transparent.
            bitmap.eraseColor(Color.WHITE)

            // Render the page
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

            return bitmap
        } catch (e: Exception) {
            Log.e("PdfRendererHelper", "Failed to render PDF page", e)
            return null
        } finally {
            // The page closes first: below Android 15 a renderer with a page open refuses to close
            page?.close()
            renderer?.close()
            fileDescriptor?.close()
        }
    }
}
