// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// the image handed to a detector.
package image;

import android.graphics.Bitmap;

public final class InputImage {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    /** Only upright images are read here, so the rotation must be 0. */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees != 0) throw new IllegalArgumentException("Only rotation 0 is supported");
        return new InputImage(bitmap);
    }
}
