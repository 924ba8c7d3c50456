// Stand-in for the camera device (see SceneCamera): a SurfaceView whose holder has a surface, that of a
// spare native RGBA reader, and reports it created and changed when its size is set, as the camera
// preview's PreviewView expects.
package camera;

import android.graphics.PixelFormat;
import android.media.ImageReader;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

@Implements(SurfaceView.class)
public class ShadowSceneSurfaceView extends ShadowSurfaceView {
    private final SceneHolder holder = new SceneHolder();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    private static final class SceneHolder extends FakeSurfaceHolder {
        private ImageReader spare;

        @Override
        public void setFixedSize(int width, int height) {
            boolean created = spare != null;
            if (created) {
                // The old surface is closed without surfaceDestroyed, which Android sends to the
                // callbacks before a surface goes away.
                spare.close();
            }
            spare = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 2);
            for (Callback callback : getCallbacks()) {
                if (!created) {
                    callback.surfaceCreated(this);
                }
                callback.surfaceChanged(this, PixelFormat.RGBA_8888, width, height);
            }
        }

        @Override
        public Surface getSurface() {
            return spare == null ? null : spare.getSurface();
        }
    }
}
