// Stand-in for the camera device (see SceneCamera): the capture session. Each request writes a frame of
// the scene into every ImageReader that it targets and reports its capture as started and completed,
// with the frame's timestamp and converged auto-exposure, white balance and focus; a repeating request
// runs about ten times a second.
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.impl.PhysicalCaptureResultInfo;
import android.os.Handler;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
public class ShadowSceneCaptureSession extends ShadowCameraCaptureSessionImpl {
    private static final AtomicInteger sequences = new AtomicInteger();
    private static final AtomicLong frames = new AtomicLong();
    /** The last request that the camera ran, where a test can read the camera's settings. */
    public static volatile CaptureRequest lastRequest;

    @RealObject
    private CameraCaptureSession session;
    private final ScheduledExecutorService sensor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> repeating;

    private static Executor executorOf(Handler handler) {
        // With no handler the callbacks run directly on the sensor thread, where Android posts
        // them to the calling thread's looper.
        return handler == null ? Runnable::run : handler::post;
    }

    private synchronized int submit(List<CaptureRequest> requests, Executor executor,
                                    CameraCaptureSession.CaptureCallback callback, boolean repeat) {
        int sequence = sequences.incrementAndGet();
        Runnable burst = () -> {
            for (CaptureRequest request : requests) {
                capture(request, executor, callback, sequence);
            }
        };
        if (repeat) {
            stopRepeating();
            repeating = sensor.scheduleWithFixedDelay(burst, 0, 100, TimeUnit.MILLISECONDS);
        } else {
            sensor.execute(burst);
        }
        return sequence;
    }

    private void capture(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback, int sequence) {
        long frameNumber = frames.incrementAndGet();
        long timestamp = System.nanoTime();
        lastRequest = request;
        for (Surface target : request.getTargets()) {
            ShadowSceneImageReader reader = ShadowSceneImageReader.forSurface(target);
            if (reader != null) {
                reader.push(timestamp);
            }
        }
        if (callback == null) {
            return;
        }
        TotalCaptureResult result = new TotalCaptureResult("0", new CameraMetadataNative(), request, sequence, frameNumber,
                Collections.emptyList(), 0, new PhysicalCaptureResultInfo[0]);
        // The result's own metadata: the one handed in is moved by native code that Robolectric lacks
        CameraMetadataNative metadata = ReflectionHelpers.getField(result, "mResults");
        metadata.set(CaptureResult.SENSOR_TIMESTAMP, timestamp);
        // These states are set on every frame whatever the request's modes or triggers, where a
        // real camera moves them through searching states over several frames.
        metadata.set(CaptureResult.CONTROL_AE_STATE, CaptureResult.CONTROL_AE_STATE_CONVERGED);
        metadata.set(CaptureResult.CONTROL_AWB_STATE, CaptureResult.CONTROL_AWB_STATE_CONVERGED);
        metadata.set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED);
        Integer flash = request.get(CaptureRequest.FLASH_MODE);
        if (flash != null) {
            metadata.set(CaptureResult.FLASH_MODE, flash);
        }
        executor.execute(() -> {
            callback.onCaptureStarted(session, request, timestamp, frameNumber);
            callback.onCaptureCompleted(session, request, result);
            // Sequence completion follows every single capture, even one of a repeating request or
            // of each request in a burst, where Android reports it once, when a sequence ends or
            // its repeating request is stopped.
            callback.onCaptureSequenceCompleted(session, sequence, frameNumber);
        });
    }

    @Implementation
    @Override
    protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        return submit(Collections.singletonList(request), executorOf(handler), callback, false);
    }

    @Implementation
    @Override
    protected int captureSingleRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        return submit(Collections.singletonList(request), executor, callback, false);
    }

    @Implementation
    protected int captureBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        return submit(requests, executorOf(handler), callback, false);
    }

    @Implementation
    protected int captureBurstRequests(List<CaptureRequest> requests, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        return submit(requests, executor, callback, false);
    }

    @Implementation
    @Override
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        return submit(Collections.singletonList(request), executorOf(handler), callback, true);
    }

    @Implementation
    @Override
    protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        return submit(Collections.singletonList(request), executor, callback, true);
    }

    @Implementation
    protected int setRepeatingBurst(List<CaptureRequest> requests, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        return submit(requests, executorOf(handler), callback, true);
    }

    @Implementation
    protected int setRepeatingBurstRequests(List<CaptureRequest> requests, Executor executor, CameraCaptureSession.CaptureCallback callback) {
        return submit(requests, executor, callback, true);
    }

    @Implementation
    protected synchronized void stopRepeating() {
        if (repeating != null) {
            repeating.cancel(false);
            repeating = null;
        }
    }

    @Implementation
    protected void abortCaptures() {
        // Only the repeating request stops here; captures already queued still run and succeed,
        // where Android discards pending captures and reports them failed.
        stopRepeating();
    }

    @Implementation
    @Override
    protected void close() {
        stopRepeating();
        sensor.shutdown();
        super.close();
    }
}
