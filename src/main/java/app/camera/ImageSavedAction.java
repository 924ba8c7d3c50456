/*
 * Acts as the Kotlin callback for a saved photo; Java implements Function1 directly so Kotlin code
 * can take it as a lambda. Each invoke clears the capturing flag, stores the photo's uri in
 * ScanViewModel and opens the "results" screen.
 */
package app.camera;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import scan2.ScanViewModel;

/** A photo was saved: "results" shows it. */
public final class ImageSavedAction implements Function1<Uri, Unit> {
    public final ScanViewModel viewModel;
    public final NavHostController navController;
    public final MutableState capturing;

    public ImageSavedAction(ScanViewModel viewModel, NavHostController navController, MutableState capturing) {
        this.viewModel = viewModel;
        this.navController = navController;
        this.capturing = capturing;
    }

    @Override
    public Unit invoke(Uri uri) {
        // The capturing flag is cleared and the image selected before navigating to "results".
        capturing.setValue(Boolean.FALSE);
        viewModel.selectImage(uri);
        navController.navigate("results");
        // A Java Function1 returning Unit must hand back the Unit object itself.
        return Unit.INSTANCE;
    }
}
