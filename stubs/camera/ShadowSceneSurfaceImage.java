// Stand-in for the camera device (see SceneCamera): an image of a scene reader holds a frame of the scene;
// the images of any other reader are Android's own, run by Robolectric's native runtime.
package camera;

import android.media.Image;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;

@Implements(className = "android.media.ImageReader$SurfaceImage", callNativeMethodsByDefault = true)
public class ShadowSceneSurfaceImage {
    @RealObject
    private Image image;
    volatile SceneCamera.Frame frame;

    /** Calls the native method of Android's own image that this shadow stands in front of. */
    private Object callNative(String method, ClassParameter<?>... parameters) {
        return ReflectionHelpers.callInstanceMethod(image.getClass(), image, "$$robo$$" + method + "$nativeBinding", parameters);
    }

    @Implementation
    protected synchronized Object nativeCreatePlanes(int numPlanes, int hardwareBufferFormat, long usage) {
        if (frame == null) {
            return callNative("nativeCreatePlanes", ClassParameter.from(int.class, numPlanes),
                    ClassParameter.from(int.class, hardwareBufferFormat), ClassParameter.from(long.class, usage));
        }
        try {
            Class<?> planeClass = Class.forName("android.media.ImageReader$SurfaceImage$SurfacePlane");
            Constructor<?> constructor = planeClass.getDeclaredConstructor(image.getClass(), int.class, int.class, ByteBuffer.class);
            constructor.setAccessible(true);
            // Every format but JPEG, PRIVATE included, gets the frame's three YUV planes, where
            // Android gives a PRIVATE image no planes at all.
            Object planes = Array.newInstance(planeClass, frame.planes.length);
            for (int i = 0; i < frame.planes.length; i++) {
                Array.set(planes, i, constructor.newInstance(image, frame.rowStrides[i], frame.pixelStrides[i], frame.planes[i].duplicate()));
            }
            return planes;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected synchronized int nativeGetWidth() {
        return frame == null ? (int) callNative("nativeGetWidth") : frame.width;
    }

    @Implementation
    protected synchronized int nativeGetHeight() {
        return frame == null ? (int) callNative("nativeGetHeight") : frame.height;
    }

    @Implementation
    protected synchronized int nativeGetFormat(int readerFormat) {
        return frame == null ? (int) callNative("nativeGetFormat", ClassParameter.from(int.class, readerFormat)) : frame.format;
    }
}
