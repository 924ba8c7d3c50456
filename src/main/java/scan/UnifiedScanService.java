/*
 * Loads an image from a content Uri, runs text recognition and barcode detection on it, and turns
 * what they find into actions. Both detectors are built once in the constructor and shared by
 * every scan. Each detection is a suspending helper: it starts a Play services task, and the
 * task's success or failure listener resumes a cancellable continuation. scanText and scanBarcodes
 * wait for that resume with runBlocking. Text actions come from matching the recognized text
 * against the platform's e-mail, web and phone patterns.
 */
package scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.util.Patterns;

import app.action.Action;
import app.action.CallPhone;
import app.action.OpenUrl;
import app.action.SendEmail;
import app.ocr.ImageResult;
import app.ocr.ImageResultSuccess;
import app.ocr.ScanError;

import barcodes.BarcodeDetector;

import callbacks.BarcodeResultCallback;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import detection.DetectorSpec;

import formats.BarcodeOptions;

import helpers.TextRecognizers;

import image.InputImage;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;

import options.RecognizerOptions;

import recognition.TextRecognizer;

import support.BarcodeDetectors;

/**
 * Single ML Kit TextRecognizer reused for all calls.
 */
public final class UnifiedScanService {

	public final Context context;
	public final TextRecognizer textRecognizer;
	public final BarcodeDetector barcodeDetector;

	public UnifiedScanService(Context context) {
		this.context = context;
		this.textRecognizer = TextRecognizers.getClient(RecognizerOptions.DEFAULT);
		// Combine the barcode format flags into one mask
		int[] allFormatsWithoutIsbn = {4096, 16, 2048, 32, 64, 512, 1024, 1, 2, 4, 8, 128};
		// Starts from 256 and ORs in each value of the array, giving one mask that asks the
		// detector for every listed format at once.
		int result = 256;
		for (int formatFlag : allFormatsWithoutIsbn) {
			result |= formatFlag;
		}
		this.barcodeDetector = BarcodeDetectors.getClient(new BarcodeOptions(result));
	}

	public static final Object detectBarcodes(UnifiedScanService service, InputImage image, Continuation completion) {
		// The continuation wraps the caller's, and getResult at the end lets the caller suspend
		// until one of the listeners resumes it.
		CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
		cont.initCancellability();
		BarcodeDetector detector = service.barcodeDetector;
		Task task = detector.process(image);
		Executor executor = TaskExecutors.MAIN_THREAD;
		// Success and failure listeners go on the entries task, which is fed from the detector task
		// through a continuation holding the image width and height.
		Task entries = task.continueWith(executor, new DetectorSpec(detector, image.width, image.height));
		entries.addOnSuccessListener(executor, new ScanSuccessHandler(new BarcodeResultCallback(cont, service)));
		// This listener gets no executor, so Play services also runs it on the main thread. A
		// failure becomes an empty list through ScanFailureHandler kind 0.
		entries.addOnFailureListener(new ScanFailureHandler(cont, 0));
		return cont.getResult();
	}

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
				// With inJustDecodeBounds set, this pass only fills outWidth and outHeight and
				// decodes no pixels.
				BitmapFactory.decodeStream(inputStream, null, options);

				int origWidth = options.outWidth;
				int origHeight = options.outHeight;

				// Calculate inSampleSize to reduce memory usage
				int sampleSize = 1;
				int maxDim = 2048;
				if (origWidth > maxDim || origHeight > maxDim) {
					int halfWidth = origWidth / 2;
					int halfHeight = origHeight / 2;
					// Doubles the sample size while half the image still reaches 2048 on either
					// side. For a 5000 by 3000 image the halves are 2500 and 1500; 2500 is at
					// least 2048, so the size becomes 2, then 1250 and 750 end the loop, and the
					// image decodes at 2500 by 1500.
					while ((halfWidth / sampleSize) >= maxDim || (halfHeight / sampleSize) >= maxDim) {
						sampleSize *= 2;
					}
				}

				options.inSampleSize = sampleSize;
				options.inJustDecodeBounds = false;

				// Re-open stream (first stream is consumed after reading bounds)
				InputStream decodeStream = context.getContentResolver().openInputStream(uri);
				if (decodeStream == null) {
					bitmap = null;
				} else {
					try {
						bitmap = BitmapFactory.decodeStream(decodeStream, null, options);
					} catch (Throwable e) {
						// Closes the stream, attaching any close error to e as suppressed, before
						// e is rethrown.
						CloseableKt.closeFinally(decodeStream, e);
						throw e;
					}
					decodeStream.close();
				}
			} catch (Throwable e) {
				CloseableKt.closeFinally(inputStream, e);
				throw e;
			}
			inputStream.close();
			return bitmap;
		} catch (Exception e) {
			Log.e("UnifiedScanService", "Failed to load bitmap", e);
			return null;
		}
	}

	public static final Object detectText(UnifiedScanService service, InputImage image, Continuation completion) {
		CancellableContinuationImpl cont = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
		cont.initCancellability();
		Task task = service.textRecognizer.process(image);
		// TextResultMapper kind 0 maps a success, and ScanFailureHandler kind 1 resumes a failure
		// with a ScanError.
		task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ScanSuccessHandler(new TextResultMapper(cont, 0)));
		task.addOnFailureListener(new ScanFailureHandler(cont, 1));
		return cont.getResult();
	}

	/**
	 * The text of one image, the actions of its barcodes and the actions found in its text. It
	 * blocks its thread until both detections are done, so it runs off the main thread.
	 */
	public final UnifiedScanResult scanText(Uri uri) throws InterruptedException {
		Bitmap bitmap = loadBitmap(this, uri);
		if (bitmap == null) {
			return new UnifiedScanResult(new ScanError("Failed to load image"), Collections.emptyList(), Collections.emptyList());
		}
		InputImage image = InputImage.fromBitmap(bitmap, 0);
		// The detections run one after the other, text first, then barcodes. runBlocking holds
		// this thread while listeners delivered on the main thread resume the continuation. Called
		// from the main thread, those listeners could never run.
		ImageResult text = (ImageResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> detectText(this, image, cont));
		List barcodeActions = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> detectBarcodes(this, image, cont));
		// Only a successful OCR result is searched for actions; an empty or failed one gives none.
		List<Action> textActions = text instanceof ImageResultSuccess ? findTextActions(((ImageResultSuccess) text).getText()) : Collections.emptyList();
		return new UnifiedScanResult(text, barcodeActions, textActions);
	}

	/** The actions of the barcodes in one image; blocking, as scanText. */
	public final List scanBarcodes(Uri uri) throws InterruptedException {
		Bitmap bitmap = loadBitmap(this, uri);
		if (bitmap == null) {
			return Collections.emptyList();
		}
		InputImage image = InputImage.fromBitmap(bitmap, 0);
		return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> detectBarcodes(this, image, cont));
	}

	/** E-mail addresses, links and phone numbers in a text, each once, as actions. */
	public static List<Action> findTextActions(String text) {
		// The LinkedHashSet keeps actions in first-found order (e-mails, then links, then phone
		// numbers) and drops any that compare equal.
		LinkedHashSet<Action> actions = new LinkedHashSet<>();
		Matcher email = Patterns.EMAIL_ADDRESS.matcher(text);
		while (email.find()) {
			actions.add(new SendEmail(email.group(), null, null));
		}
		Matcher url = Patterns.WEB_URL.matcher(text);
		while (url.find()) {
			String link = url.group();
			// The domain of an e-mail address is no link
			if (url.start() > 0 && text.charAt(url.start() - 1) == '@' || link.contains("@")) continue;
			actions.add(new OpenUrl(link.contains("://") ? link : "https://" + link));
		}
		Matcher phone = Patterns.PHONE.matcher(text);
		while (phone.find()) {
			String number = phone.group().trim();
			// Only the digits are counted, and a match needs at least seven: "555-1234" has 7 and
			// is kept, while "12-34" has 4 and is dropped.
			if (number.replaceAll("\\D", "").length() >= 7) actions.add(new CallPhone(number));
		}
		return new ArrayList<>(actions);
	}
}
