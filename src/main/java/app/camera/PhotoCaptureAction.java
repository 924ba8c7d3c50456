/*
 * Click callback that starts one photo capture into the app's cache directory when no capture is
 * running and a capture instance exists. It sets the shared capturing flag before starting. The
 * same flag object is passed to the success and error handlers, alongside the view model and nav
 * controller.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.ImageCapture;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavHostController;

import callbacks.CaptureErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import scan2.ScanViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PhotoCaptureAction implements Function0 {
    public final Context context;
    /**
     * Shared with ImageSavedAction and CaptureErrorHandler, so all three read and write the same
     * state object.
     */
    public final MutableState<Boolean> capturing;
    public final MutableState<ImageCapture> imageCapture;
    public final ScanViewModel viewModel;
    public final NavHostController navController;

    public PhotoCaptureAction(Context context, MutableState<Boolean> capturing, MutableState<ImageCapture> imageCapture, ScanViewModel viewModel, NavHostController navController) {
        this.context = context;
        this.capturing = capturing;
        this.imageCapture = imageCapture;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Skip while a capture is in progress or no capture instance is available.
        if (!capturing.getValue() && imageCapture.getValue() != null) {
            // The flag is set before takePicture is called, so a second invoke in the meantime
            // finds it true and does nothing.
            capturing.setValue(true);
            ImageCapture photoCapture = imageCapture.getValue();
            // Asserts the value that was already tested for null above, and throws if it is null.
            Intrinsics.checkNotNull(photoCapture);
            ImageSavedAction onSaved = new ImageSavedAction(viewModel, navController, capturing);
            CaptureErrorHandler errorHandler = new CaptureErrorHandler(capturing);
            // Locale.US fixes the digit and calendar format of the file name, whatever the device
            // locale is.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(System.currentTimeMillis());
            File file = new File(context.getCacheDir(), format + ".jpg");
            ImageCapture.OutputFileOptions output = new ImageCapture.OutputFileOptions.Builder(file).build();
            // The callbacks run on the context's main executor, and SavedImageHandler receives the
            // output file along with both handlers.
            photoCapture.takePicture(output, ContextCompat.getMainExecutor(context), new SavedImageHandler(onSaved, file, errorHandler));
        }
        // Returns Unit whether or not a capture was started.
        return Unit.INSTANCE;
    }
}
