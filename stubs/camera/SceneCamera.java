// Stand-in for the camera device, which Robolectric lacks: one back camera that "sees" a scene, the JPEG
// that the system property scanner.camera.scene names (a plain grey picture without it). The shadows
// beside this file (registered in src/test/resources/robolectric.properties) let the real CameraX run on
// it: the camera's characteristics, its capture session, which writes a frame of the scene into each
// ImageReader that a request targets, those readers, and a SurfaceView that has a surface for the preview.
package camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Range;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public final class SceneCamera {
    /** The system property that names the scene's JPEG. */
    public static final String SCENE = "scanner.camera.scene";

    // The sizes the camera offers, down to Robolectric's small display
    private static final int[][] SIZES = {{640, 480}, {320, 240}};
    // The stream formats as the camera's configuration names them: BLOB (JPEG), YUV_420_888, PRIVATE
    private static final int[] FORMATS = {0x21, ImageFormat.YUV_420_888, 0x22};
    private static final long FRAME_NANOS = 33_333_333L;

    private SceneCamera() {
    }

    /** One frame of the scene for a reader: its JPEG, or its luma with grey chroma for the other formats. */
    static final class Frame {
        final int format;
        final int width;
        final int height;
        final long timestamp;
        final ByteBuffer[] planes;
        final int[] rowStrides;
        final int[] pixelStrides;

        Frame(int format, int width, int height, long timestamp) {
            this.format = format;
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            byte[] jpeg = jpeg();
            if (format == ImageFormat.JPEG) {
                // A JPEG frame is the scene file as it stands, whatever width and height the
                // reader asked for, where a real camera encodes its JPEG at the stream's size.
                planes = new ByteBuffer[] {ByteBuffer.wrap(jpeg)};
                rowStrides = new int[] {0};
                pixelStrides = new int[] {0};
                return;
            }
            Bitmap scene = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            // The scene is stretched to the reader's size, where a real camera crops its field of
            // view to a stream's aspect ratio.
            Bitmap scaled = Bitmap.createScaledBitmap(scene, width, height, true);
            int[] pixels = new int[width * height];
            scaled.getPixels(pixels, 0, width, 0, 0, width, height);
            byte[] luma = new byte[width * height];
            for (int i = 0; i < pixels.length; i++) {
                int p = pixels[i];
                luma[i] = (byte) ((299 * Color.red(p) + 587 * Color.green(p) + 114 * Color.blue(p)) / 1000);
            }
            byte[] chroma = new byte[(width / 2) * (height / 2)];
            // Chroma is a flat 128, so these frames carry no colour, unlike a real camera's, whose
            // U and V planes follow the scene.
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new ByteBuffer[] {ByteBuffer.wrap(luma), ByteBuffer.wrap(chroma.clone()), ByteBuffer.wrap(chroma)};
            rowStrides = new int[] {width, width / 2, width / 2};
            pixelStrides = new int[] {1, 1, 1};
        }
    }

    /** The scene's JPEG: the file that the property names, else a grey picture. */
    static byte[] jpeg() {
        String path = System.getProperty(SCENE);
        if (path != null) {
            try {
                return Files.readAllBytes(Paths.get(path));
            } catch (IOException e) {
                throw new IllegalStateException("Can't read the camera scene " + path, e);
            }
        }
        Bitmap grey = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        grey.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        grey.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The back camera: its facing, orientation, level, flash and the streams it offers. */
    static CameraCharacteristics characteristics() {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 0);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
                new int[] {CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 640, 480));
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES, new int[] {CameraMetadata.CONTROL_AE_MODE_ON,
                CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH, CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH});
        shadow.set(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES, new Range[] {new Range<>(10, 30)});
        List<StreamConfiguration> configurations = new ArrayList<>();
        List<StreamConfigurationDuration> durations = new ArrayList<>();
        for (int format : FORMATS) {
            for (int[] size : SIZES) {
                configurations.add(new StreamConfiguration(format, size[0], size[1], false));
                durations.add(new StreamConfigurationDuration(format, size[0], size[1], FRAME_NANOS));
            }
        }
        StreamConfigurationDuration[] frameDurations = durations.toArray(new StreamConfigurationDuration[0]);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(
                configurations.toArray(new StreamConfiguration[0]), frameDurations, new StreamConfigurationDuration[0],
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, true));
        return characteristics;
    }
}
