// Stand-in for ML Kit, whose engines are native Android code that never completes under Robolectric:
// the image handed to a detector.
package image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import java.nio.ByteBuffer;

public final class InputImage {
    public final Bitmap bitmap;
    public final int width;
    public final int height;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    /**
     * A camera frame (YUV_420_888): its luma plane as a grey bitmap, turned upright by the rotation,
     * which is all that the barcode reader needs.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int value = buffer.get(y * luma.getRowStride() + x * luma.getPixelStride()) & 0xff;
                pixels[y * width + x] = 0xff000000 | value << 16 | value << 8 | value;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        Matrix upright = new Matrix();
        // Any angle is turned here; ML Kit accepts only 0, 90, 180 and 270.
        upright.postRotate(rotationDegrees);
        return new InputImage(Bitmap.createBitmap(bitmap, 0, 0, width, height, upright, false));
    }

    /** Only upright images are read here, so the rotation must be 0. */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // ML Kit accepts 0, 90, 180 and 270.
        if (rotationDegrees != 0) throw new IllegalArgumentException("Only rotation 0 is supported");
        return new InputImage(bitmap);
    }
}
