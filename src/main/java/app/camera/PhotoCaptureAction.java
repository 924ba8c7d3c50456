package app.camera;

import android.content.Context;

import androidx.lifecycle.SavedImageHandler;

import base.VoidResult;

import callbacks.CaptureErrorHandler;

import capture.CaptureOutput;
import capture.PhotoCapture;

import checks.NullChecks;

import concurrency.MainExecutors;

import core.FileNames;

import functions.Block0;

import navigation.ResultsNavigator;

import app.pipeline.LambdaDispatcher;

import runtime.MutableValue;

import scan2.ScanViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PhotoCaptureAction implements Block0 {
    public final Context context;
    public final MutableValue sessionState;
    public final MutableValue photoState;
    public final ScanViewModel repository;
    public final ResultsNavigator analytics;

    public PhotoCaptureAction(Context context, MutableValue mutableState, MutableValue mutableState2, ScanViewModel scanViewModel, ResultsNavigator resultsNavigator) {
        this.context = context;
        this.sessionState = mutableState;
        this.photoState = mutableState2;
        this.repository = scanViewModel;
        this.analytics = resultsNavigator;
    }

    @Override
    public final Object invoke() {
        MutableValue mutableState = this.sessionState;
        // Skip while a capture is in progress or no capture instance is available.
        if (!((Boolean) mutableState.getValue()).booleanValue() && ((PhotoCapture) this.photoState.getValue()) != null) {
            // The flag is set before the capture starts, so a second invoke is ignored until it is
            // cleared. Both callbacks below receive this state.
            mutableState.setValue(Boolean.TRUE);
            PhotoCapture photoCapture = (PhotoCapture) this.photoState.getValue();
            // The capture is read a second time here; this throws if it became null after the
            // check above.
            NullChecks.checkNotNull(photoCapture);
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this.repository, this.analytics, mutableState, 10);
            CaptureErrorHandler errorHandler = new CaptureErrorHandler(mutableState, 3);
            Context context = this.context;
            // Locale.US keeps the digits ASCII whatever the device locale. The stamp has
            // one-second resolution, so two captures within the same second get the same stamp.
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Long.valueOf(System.currentTimeMillis()));
            File file = new File(context.getCacheDir(), FileNames.buildFileName(format, ".jpg"));
            CaptureOutput output = new CaptureOutput(file);
            photoCapture.takePicture(output, MainExecutors.forContext(context), new SavedImageHandler(lambdaDispatcher, file, errorHandler, 29));
        }
        return VoidResult.INSTANCE;
    }
}
