// Stand-in for the image filter library's org.wysaid.view.ImageGLSurfaceView (a GL renderer with
// native code, not served). It shows the given image unfiltered, keeps the filter settings it is
// given, and answers the result bitmap with a new copy of the image, as a filter renders a new one.
package org.wysaid.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView here, where the library's view is a GLSurfaceView; setDisplayMode ignores its
 * argument and always fits the image centred.
 */
public class ImageGLSurfaceView extends ImageView {
    public enum DisplayMode {
        DISPLAY_ASPECT_FIT
    }

    public interface OnSurfaceCreatedCallback {
        void surfaceCreated();
    }

    public interface QueryResultBitmapCallback {
        void get(Bitmap bitmap);
    }

    private Bitmap bitmap;
    private String filterConfig;
    private float filterIntensity = 1f;
    private OnSurfaceCreatedCallback surfaceCreatedCallback;

    public ImageGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setDisplayMode(DisplayMode mode) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Called back once the view is attached, when the real view's GL surface would be ready. */
    public void setSurfaceCreatedCallback(OnSurfaceCreatedCallback callback) {
        surfaceCreatedCallback = callback;
        if (callback != null && isAttachedToWindow()) {
            post(callback::surfaceCreated);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (surfaceCreatedCallback != null) {
            post(surfaceCreatedCallback::surfaceCreated);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public void setFilterWithConfig(String config) {
        // Only stored; the shown image and getResultBitmap stay unfiltered.
        filterConfig = config;
    }

    public void setFilterIntensity(float intensity) {
        filterIntensity = intensity;
    }

    /** Answers a new copy of the shown image (unfiltered) on the main thread. */
    public void getResultBitmap(QueryResultBitmapCallback callback) {
        post(() -> callback.get(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true)));
    }
}
