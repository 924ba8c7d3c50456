// Stand-in for the camera device (see SceneCamera): the camera manager lists the one back camera.
package camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraManager;

@Implements(CameraManager.class)
public class ShadowSceneCameraManager extends ShadowCameraManager {
    @Implementation
    @Override
    protected String[] getCameraIdList() throws CameraAccessException {
        if (super.getCameraIdList().length == 0) {
            // Always the one camera "0", added at the first listing.
            addCamera("0", SceneCamera.characteristics());
        }
        return super.getCameraIdList();
    }
}
