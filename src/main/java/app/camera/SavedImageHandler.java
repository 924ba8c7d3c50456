/*
 * Adapts CameraX's save callback to two Kotlin functions. The uri passed on is built from the file
 * the handler was given, not read from the save results. The error callback receives no exception
 * details.
 */
package app.camera;

import android.net.Uri;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The shutter's photo: once saved, its file goes to onSaved; a failure goes to onError. */
public final class SavedImageHandler implements ImageCapture.OnImageSavedCallback {
    public final Function1 onSaved;
    public final File file;
    public final Function0 onError;

    public SavedImageHandler(Function1 onSaved, File file, Function0 onError) {
        this.onSaved = onSaved;
        this.file = file;
        this.onError = onError;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults results) {
        onSaved.invoke(Uri.fromFile(file));
    }

    @Override
    public void onError(ImageCaptureException exception) {
        onError.invoke();
    }
}
