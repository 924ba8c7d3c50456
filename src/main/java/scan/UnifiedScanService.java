package scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import barcodes.BarcodeDetector;

import callbacks.BarcodeResultCallback;

import continuations.SuspendLambda;

import coroutines.PdfPageRenderer;

import detection.DetectorSpec;

import formats.BarcodeOptions;

import helpers.Closeables;
import helpers.TextRecognizers;

import image.InputImage;

import imaging.ImageSource;

import java.io.InputStream;

import options.RecognizerOptions;

import recognition.TextRecognizer;

import support.BarcodeDetectors;
import support.ContinuationInterceptors;

import tasks.ContinuationListener;
import tasks.PendingTask;
import tasks.TaskExecutors;

/**
 * Single ML Kit TextRecognizer reused for all calls.
 */
public final class UnifiedScanService {

	public final Context context;
	public final TextRecognizer textRecognizer;
	public final BarcodeDetector barcodeDetector;

	public UnifiedScanService(Context context) {
		this.context = context;
		// One recognizer and one detector are created per service and reused by every call.
		this.textRecognizer = TextRecognizers.getClient(RecognizerOptions.DEFAULT);
		// Combine the barcode format flags into one mask
		int[] allFormatsWithoutIsbn = {4096, 16, 2048, 32, 64, 512, 1024, 1, 2, 4, 8, 128};
		// The mask starts from 256 and ORs in the rest, so the order of flags does not matter.
		int result = 256;
		for (int formatFlag : allFormatsWithoutIsbn) {
			result |= formatFlag;
		}
		this.barcodeDetector = BarcodeDetectors.getClient(new BarcodeOptions(result));
	}

	public static final Object detectBarcodes(UnifiedScanService service, InputImage image, SuspendLambda completion) {
		PdfPageRenderer cont = new PdfPageRenderer(1, ContinuationInterceptors.intercepted(completion));
		cont.initCancellability();
		BarcodeDetector detector = service.barcodeDetector;
		PendingTask task = detector.process(image);
		int width = image.width;
		int height = image.height;
		DetectorSpec spec = new DetectorSpec(detector, width, height);
		ImageSource executor = TaskExecutors.MAIN_THREAD;
		PendingTask task2 = new PendingTask();
		ContinuationListener listener = new ContinuationListener(executor, spec, task2);
		// Success and failure listeners go on task2, which is fed from the detector task through a
		// listener holding the image width and height.
		task.listeners.add(listener);
		task.flushListeners();
		BarcodeResultCallback successHandler = new BarcodeResultCallback(cont, service);
		task2.addOnSuccessListener(executor, new ScanSuccessHandler(successHandler));
		task2.addOnFailureListener(new ScanFailureHandler(cont, 0));
		return cont.getResult();
	}

	/**
	 * This returns null if either stream cannot be opened or any exception occurs. Errors are
	 * logged, never thrown to the caller.
	 */
	public static final Bitmap loadBitmap(UnifiedScanService service, Uri uri) {
		Context context = service.context;
		try {
			InputStream inputStream = context.getContentResolver().openInputStream(uri);
			if (inputStream == null) return null;
			Bitmap bitmap;
			try {
				// Read image dimensions
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(inputStream, null, options);

				int origWidth = options.outWidth;
				int origHeight = options.outHeight;

				// Calculate inSampleSize to reduce memory usage
				int sampleSize = 1;
				int maxDim = 2048;
				// Images within 2048 on both sides decode at full size. A failed bounds read
				// leaves outWidth at -1, which also keeps the sample size at 1.
				if (origWidth > maxDim || origHeight > maxDim) {
					int halfWidth = origWidth / 2;
					int halfHeight = origHeight / 2;
					// Only powers of two are used. For example, 5000x3000 gives halves of
					// 2500x1500, so 2500 >= 2048 doubles the size to 2, then 1250 stops the loop,
					// decoding about 2500x1500.
					while ((halfWidth / sampleSize) >= maxDim || (halfHeight / sampleSize) >= maxDim) {
						sampleSize *= 2;
					}
				}

				options.inSampleSize = sampleSize;
				options.inJustDecodeBounds = false;

				// Re-open stream (first stream is consumed after reading bounds)
				InputStream stream2 = context.getContentResolver().openInputStream(uri);
				if (stream2 == null) {
					bitmap = null;
				} else {
					try {
						bitmap = BitmapFactory.decodeStream(stream2, null, options);
					} catch (Throwable e) {
						// Both streams are closed on every path, and on error the original
						// throwable is rethrown.
						Closeables.closeFinally(stream2, e);
						throw e;
					}
					stream2.close();
				}
			} catch (Throwable e) {
				Closeables.closeFinally(inputStream, e);
				throw e;
			}
			inputStream.close();
			return bitmap;
		} catch (Exception e) {
			Log.e("UnifiedScanService", "Failed to load bitmap", e);
			return null;
		}
	}

	/**
	 * Failures resume with a ScanError carrying the exception message, and successes are mapped on
	 * the main thread.
	 */
	public static final Object detectText(UnifiedScanService service, InputImage image, ErrorOcrResult completion) {
		PdfPageRenderer cont = new PdfPageRenderer(1, ContinuationInterceptors.intercepted(completion));
		cont.initCancellability();
		TextRecognizer t = service.textRecognizer;
		PendingTask task = t.process(image);
		final TextResultMapper successHandler = new TextResultMapper(cont, 0);
		final ScanSuccessHandler listener = new ScanSuccessHandler(successHandler);
		task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
		task.addOnFailureListener(new ScanFailureHandler(cont, 1));
		return cont.getResult();
	}
}
