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
    public final MutableState sessionState;
    public final MutableState photoState;
    public final ScanViewModel repository;
    public final NavHostController analytics;

    public PhotoCaptureAction(Context context, MutableState mutableState, MutableState mutableState2, ScanViewModel scanViewModel, NavHostController resultsNavigator) {
        this.context = context;
        this.sessionState = mutableState;
        this.photoState = mutableState2;
        this.repository = scanViewModel;
        this.analytics = resultsNavigator;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.sessionState;
        // Skip while a capture is in progress or no capture instance is available.
        if (!((Boolean) mutableState.getValue()).booleanValue() && ((ImageCapture) this.photoState.getValue()) != null) {
            // The flag is set before the capture starts, so a second invoke is ignored until it is
            // cleared. Both callbacks below receive this state.
            mutableState.setValue(Boolean.TRUE);
            ImageCapture photoCapture = (ImageCapture) this.photoState.getValue();
            // The capture is read a second time here; this throws if it became null after the
            // check above.
            Intrinsics.checkNotNull(photoCapture);
            ImageSavedAction lambdaDispatcher = new ImageSavedAction(this.repository, this.analytics, mutableState);
            CaptureErrorHandler errorHandler = new CaptureErrorHandler(mutableState);
            Context context = this.context;
            // Locale.US keeps the digits ASCII whatever the device locale. The stamp has
            // one-second resolution, so two captures within the same second get the same stamp.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
            File file = new File(context.getCacheDir(), format + ".jpg");
            ImageCapture.OutputFileOptions output = new ImageCapture.OutputFileOptions.Builder(file).build();
            photoCapture.takePicture(output, ContextCompat.getMainExecutor(context), new SavedImageHandler(lambdaDispatcher, file, errorHandler));
        }
        return Unit.INSTANCE;
    }
}
