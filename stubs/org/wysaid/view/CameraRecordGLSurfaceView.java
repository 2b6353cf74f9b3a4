// Stand-in for the camera filter library's org.wysaid.view.CameraRecordGLSurfaceView (a camera
// preview with GL rendering and native recording, not served). There is no camera here: the view
// shows nothing, a recording starts unsuccessfully and ends with the asked file path unwritten, a
// picture is a black frame of the view's size, and the camera facing, flash and torch settings are
// kept.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout here, where the library's view is a GLSurfaceView that draws the camera preview.
 */
public class CameraRecordGLSurfaceView extends FrameLayout {
    public interface OnCreateCallback {
        void createOver();
    }

    public interface ReleaseOKCallback {
        void okay();
    }

    public interface StartRecordingCallback {
        void startRecordingOver(boolean success);
    }

    public interface EndRecordingCallback {
        void endRecordingOK(String filePath);
    }

    public interface TakePictureCallback {
        void takePictureOK(Bitmap bitmap);
    }

    private OnCreateCallback onCreateCallback;
    private boolean backCamera = true;
    private boolean flashLight;
    private boolean torch;
    private String recordingPath;
    private String filterConfig;
    private float filterIntensity = 1f;

    public CameraRecordGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Called back once the view is attached, when the real view's camera surface would be ready. */
    public void setOnCreateCallback(OnCreateCallback callback) {
        onCreateCallback = callback;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (onCreateCallback != null) {
            post(() -> {
                if (onCreateCallback != null) {
                    onCreateCallback.createOver();
                }
            });
        }
    }

    public void setFilterWithConfig(String config) {
        // Only stored: no preview is drawn with it, and takePicture ignores it too.
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    /** Releases the camera. */
    public void release(ReleaseOKCallback callback) {
        onCreateCallback = null;
        recordingPath = null;
        if (callback != null) {
            post(callback::okay);
        }
    }

    /** Starts recording to the path; with no camera it does not succeed. */
    public void startRecording(String path, StartRecordingCallback callback) {
        recordingPath = path;
        if (callback != null) {
            post(() -> callback.startRecordingOver(false));
        }
    }

    /** Ends the recording and answers its path. */
    public void endRecording(EndRecordingCallback callback) {
        String path = recordingPath;
        recordingPath = null;
        if (callback != null) {
            post(() -> callback.endRecordingOK(path));
        }
    }

    /** Whether the back camera is the one in use. */
    public boolean isCameraBackForward() {
        return backCamera;
    }

    /** Switches between the back and the front camera; the flash and torch go off. */
    public void switchCamera() {
        backCamera = !backCamera;
        flashLight = false;
        torch = false;
    }

    public boolean getFlashLightStatus() {
        return flashLight;
    }

    public void setFlashLightStatus(boolean on) {
        flashLight = on && backCamera;
    }

    public boolean getTorchStatus() {
        return torch;
    }

    public void setTorchStatus(boolean on) {
        torch = on && backCamera;
    }

    /** Takes a picture: a black frame of the view's size; shutter, filter and mirror have nothing to act on. */
    public void takePicture(TakePictureCallback callback, android.hardware.Camera.ShutterCallback shutterCallback, String config, float intensity, boolean isFrontMirror) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        post(() -> callback.takePictureOK(bitmap));
    }
}
