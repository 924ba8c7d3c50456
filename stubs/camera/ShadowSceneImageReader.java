// Stand-in for the camera device (see SceneCamera): an ImageReader of the camera's formats (JPEG,
// YUV_420_888, PRIVATE) queues the frames of the scene that the capture session writes into it; any
// other reader is Android's own, run by Robolectric's native runtime. Its surface is that of a spare
// native RGBA reader.
package camera;

import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.WeakHashMap;

@Implements(value = ImageReader.class, minSdk = 28, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class ShadowSceneImageReader {
    private static final Map<Surface, ShadowSceneImageReader> readers = new WeakHashMap<>();
    // ACQUIRE_SUCCESS and ACQUIRE_NO_BUFS of ImageReader
    private static final int ACQUIRED = 0;
    private static final int NO_BUFFER = 1;

    @RealObject
    private ImageReader reader;
    private ImageReader spare;
    private Object weakSelf;
    private int format;
    private int width;
    private int height;
    private final ArrayDeque<SceneCamera.Frame> frames = new ArrayDeque<>();

    // As Robolectric's own shadow: the class is set up once its native runtime has loaded
    @Implementation
    protected static void __staticInitializer__() {
    }

    /** Calls the native method of Android's own reader that this shadow stands in front of. */
    private Object callNative(String method, ClassParameter<?>... parameters) {
        return ReflectionHelpers.callInstanceMethod(ImageReader.class, reader, "$$robo$$" + method + "$nativeBinding", parameters);
    }

    /** The scene reader behind a surface that a capture request targets, or null. */
    static ShadowSceneImageReader forSurface(Surface surface) {
        synchronized (readers) {
            return readers.get(surface);
        }
    }

    private boolean isScene() {
        return spare != null;
    }

    @Implementation
    protected synchronized void nativeInit(Object weakSelf, int width, int height, int maxImages, long usage,
                                           int hardwareBufferFormat, int dataSpace) {
        // Robolectric hands on the public format here (256 for JPEG)
        if (hardwareBufferFormat != ImageFormat.JPEG && hardwareBufferFormat != ImageFormat.YUV_420_888
                && hardwareBufferFormat != ImageFormat.PRIVATE) {
            callNative("nativeInit", ClassParameter.from(Object.class, weakSelf), ClassParameter.from(int.class, width),
                    ClassParameter.from(int.class, height), ClassParameter.from(int.class, maxImages), ClassParameter.from(long.class, usage),
                    ClassParameter.from(int.class, hardwareBufferFormat), ClassParameter.from(int.class, dataSpace));
            return;
        }
        // maxImages, usage and dataSpace are ignored for scene readers, so acquiring more images
        // than maxImages without closing any succeeds here, where Android throws
        // IllegalStateException.
        this.weakSelf = weakSelf;
        this.format = hardwareBufferFormat;
        this.width = width;
        this.height = height;
        // Anything but the capture session that draws to this surface fills the spare reader and
        // never reaches this reader's queue.
        spare = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        synchronized (readers) {
            readers.put(spare.getSurface(), this);
        }
    }

    @Implementation
    protected Surface nativeGetSurface() {
        return isScene() ? spare.getSurface() : (Surface) callNative("nativeGetSurface");
    }

    /** As Robolectric's own reader, a native one tells its surface which reader it belongs to. */
    @Implementation
    protected Surface getSurface() {
        Surface surface = ReflectionHelpers.getField(reader, "mSurface");
        if (!isScene() && surface != null) {
            ReflectionHelpers.callInstanceMethod(Shadow.extract(surface), "setContainerImageReader", ClassParameter.from(ImageReader.class, reader));
        }
        return surface;
    }

    /** A new frame of the scene, taken at timestamp; the reader's listener hears of it. */
    void push(long timestamp) {
        SceneCamera.Frame frame = new SceneCamera.Frame(format, width, height, timestamp);
        synchronized (this) {
            frames.add(frame);
            // A reader that is not read keeps only the newest frames
            while (frames.size() > 4) {
                frames.poll();
            }
        }
        ReflectionHelpers.callStaticMethod(ImageReader.class, "postEventFromNative", ClassParameter.from(Object.class, weakSelf));
    }

    private int setUp(Image image) {
        SceneCamera.Frame frame;
        synchronized (this) {
            frame = frames.poll();
        }
        if (frame == null) {
            return NO_BUFFER;
        }
        ((ShadowSceneSurfaceImage) Shadow.extract(image)).frame = frame;
        ReflectionHelpers.setField(image, "mTimestamp", frame.timestamp);
        return ACQUIRED;
    }

    @Implementation
    protected int nativeImageSetup(Image image) {
        return isScene() ? setUp(image) : (int) callNative("nativeImageSetup", ClassParameter.from(Image.class, image));
    }

    @Implementation
    protected void nativeReleaseImage(Image image) {
        if (!isScene()) {
            callNative("nativeReleaseImage", ClassParameter.from(Image.class, image));
        }
    }

    @Implementation
    protected int nativeDetachImage(Image image, boolean throwISEOnly) {
        return isScene() ? 0 : (int) callNative("nativeDetachImage", ClassParameter.from(Image.class, image),
                ClassParameter.from(boolean.class, throwISEOnly));
    }

    @Implementation
    protected void nativeDiscardFreeBuffers() {
        if (!isScene()) {
            callNative("nativeDiscardFreeBuffers");
        }
    }

    @Implementation
    protected void nativeClose() {
        if (!isScene()) {
            callNative("nativeClose");
            return;
        }
        synchronized (readers) {
            readers.remove(spare.getSurface());
        }
        spare.close();
    }
}
