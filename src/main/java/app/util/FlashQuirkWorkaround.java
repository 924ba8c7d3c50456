/*
 * Wraps one camera quirk flag, chosen by the constructor, and offers flash-related helpers keyed
 * on it. The flag is fixed at construction, and isAvailable and matches both just report it. The
 * two request scanners only inspect requests when the flag is set and the caller's boolean is
 * true. withFlashOff is static and independent of the flag.
 */
package app.util;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import camera.CameraConfig;
import camera.CaptureConfig;
import camera.CaptureConfigBuilder;
import camera.ClipboardController;
import camera.MutableOptionsBundle;
import camera.OptionsBundle;

import corequirks.QuirkLoader;

import cameraoptions.Camera2Option;

import imagemodel.SizePair;

import quirks.QuirkSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class FlashQuirkWorkaround implements ResourceCheck {
    public final boolean enabled;

    /**
     * With n equal to 5, the flag reflects UseTorchAsFlashQuirk on the given camera config; every
     * other value checks Preview3AThreadCrashQuirk.
     */
    public FlashQuirkWorkaround(final CameraConfig cameraConfig, final int n) {
        switch (n) {
            case 5: {
                this.enabled = cameraConfig.hasQuirk(UseTorchAsFlashQuirk.class);
                break;
            }
            default: {
                this.enabled = cameraConfig.hasQuirk(Preview3AThreadCrashQuirk.class);
                break;
            }
        }
    }

    public FlashQuirkWorkaround(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Values 3 and 4 consult the QuirkSettings registry for the still-capture and torch quirks;
     * any other value checks SurfaceOrderQuirk in the QuirkLoader instances.
     */
    public FlashQuirkWorkaround(final int n) {
        switch (n) {
            case 3: {
                this.enabled = QuirkSettings.INSTANCE.getQuirk(StillCaptureFlashStopRepeatingQuirk.class) != null;
                break;
            }
            case 4: {
                this.enabled = QuirkSettings.INSTANCE.getQuirk(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                break;
            }
            default: {
                this.enabled = QuirkLoader.quirkInstances.getQuirk(SurfaceOrderQuirk.class) != null;
                break;
            }
        }
    }

    /**
     * Builds a new config with the same template, surfaces and implementation options, then adds
     * an option bundle setting FLASH_MODE to 0, which is FLASH_MODE_OFF. The source config is only
     * read.
     */
    public static CaptureConfig withFlashOff(final CaptureConfig captureConfig) {
        final CaptureConfigBuilder captureConfigBuilder = new CaptureConfigBuilder();
        captureConfigBuilder.templateType = captureConfig.templateType;
        // The surfaces are read through an unmodifiable view, so copying cannot change the source
        // list.
        final Iterator iterator = Collections.unmodifiableList(captureConfig.surfaces).iterator();
        while (iterator.hasNext()) {
            captureConfigBuilder.addSurface((ClipboardController)iterator.next());
        }
        captureConfigBuilder.addImplementationOptions(captureConfig.implementationOptions);
        final MutableOptionsBundle create = MutableOptionsBundle.create();
        create.insertOption(Camera2Option.of(CaptureRequest.FLASH_MODE), 0);
        captureConfigBuilder.addImplementationOptions(new Camera2Option(17, OptionsBundle.from(create)));
        return captureConfigBuilder.build();
    }

    @Override
    public boolean isAvailable() {
        return this.enabled;
    }

    @Override
    public boolean matches(final SizePair sizePair) {
        return this.enabled;
    }

    /**
     * True when the flag and b are both set and any request has FLASH_MODE 2, which is
     * FLASH_MODE_TORCH. A request with no flash mode is skipped, and an empty list gives false.
     */
    public boolean hasTorchMode(final ArrayList list, final boolean b) {
        if (this.enabled && b) {
            for (final Object item : list) {
                final CaptureRequest captureRequest = (CaptureRequest)item;
                if (captureRequest.get(CaptureRequest.FLASH_MODE) != null && (int)captureRequest.get(CaptureRequest.FLASH_MODE) == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when the flag and b are set and any request's CONTROL_AE_MODE is 2 or 3, the
     * ON_AUTO_FLASH and ON_ALWAYS_FLASH modes. An empty list gives false.
     */
    public boolean usesAeFlash(final ArrayList list, final boolean b) {
        if (this.enabled && b) {
            for (final Object item : list) {
                final CaptureRequest captureRequest = (CaptureRequest)item;
                final int value = (int)captureRequest.get(CaptureRequest.CONTROL_AE_MODE);
                if (value == 2 || value == 3) {
                    return true;
                }
            }
        }
        return false;
    }
}
