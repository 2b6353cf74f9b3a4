/*
 * Lets the user draw freehand strokes and place text stickers over a video area, then flattens
 * both into a bitmap. Touches in PAINT mode pass from onTouchEvent through handlerTouchPath into
 * the down/move handlers, which grow a list of colored paths. Stickers are child views that move
 * between one editable foreground slot and a background list, and a handler pushes the foreground
 * sticker back 2000 ms after it is added or released. onDraw and saveBitmap both render only the
 * paths and the non-showing background stickers, which is why saveBitmap2File first sends the
 * foreground sticker back.
 */
package com.obvadex.renren.android.lib.camera.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.listeners.OnSaveFileListener;
import com.obvadex.renren.android.lib.base.utils.BitmapUtils;
import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.camera.beans.ImgStickerTextBean;
import com.obvadex.renren.android.lib.camera.beans.PaintPathBean;
import com.obvadex.renren.android.lib.camera.beans.VideoEditViewMode;
import com.obvadex.renren.android.lib.camera.listeners.OnEditVideoViewPaintLayoutListener;
import com.obvadex.renren.android.lib.camera.listeners.OnImgStickerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能: 画笔
 */
public class VideoEditViewPaintLayout extends FrameLayout implements OnImgStickerListener {
    /**
     * 画笔路径图层 = 上层
     */
    protected Paint mPenPaint;
    /**
     * Stroke that ACTION_MOVE currently extends; it is also the last element added to
     * mPaintPathList.
     */
    protected Path mPaintPath;

    /**
     * Drawable area in this view's coordinates; touches outside it are ignored and saveBitmap
     * crops to it.
     */
    private RectF mVideoRectF = new RectF();
    /**
     * Clip used by onDraw: left, top and right come from the video rect, and bottom is the value
     * stored by onLayout, which is 0 until the first changed layout.
     */
    private RectF mClipRectF = new RectF();

    /**
     * 默认不能编辑
     */
    private VideoEditViewMode mVideoEditViewMode = VideoEditViewMode.NONE;
    /**
     * 默认白色画笔颜色
     */
    protected int mCurrentColor = Color.WHITE;
    /**
     * 默认画笔宽度
     */
    protected float mPaintWidth = 30f;
    /**
     * 画笔路径集合list
     */
    protected List<PaintPathBean> mPaintPathList = new ArrayList<>();
    /**
     * 文字贴是图层 = 中间层
     */
    protected List<ImgStickerTextView> mBackgroundImgStickerTextViewList = new ArrayList<>();
    /**
     * 被选中的贴纸,可编辑
     */
    protected ImgStickerTextView mForegroundImgStickerTextView;
    /**
     * Set when a touch point falls outside the video rect, so the next inside move starts a new
     * path instead of joining across the outside region.
     */
    protected boolean mPathIsMoveSafeArea;
    /**
     * Last accepted touch point; a move must pass 5 px from it on either axis before the path
     * grows.
     */
    protected float tempX;
    protected float tempY;

    /**
     * Each constructor ends with init(), so the pen paint exists before any draw or touch.
     */
    public VideoEditViewPaintLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public VideoEditViewPaintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoEditViewPaintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * 绘制画笔
     *
     * @param canvas
     */
    private void drawPaintPath(Canvas canvas) {
        // Color is kept per path but the width is always mPaintWidth, so every stroke is drawn at
        // the same width.
        if (!ListUtils.isEmpty(mPaintPathList)) {
            for (PaintPathBean paintPathBean : mPaintPathList) {
                mPenPaint.setColor(paintPathBean.mColor);
                mPenPaint.setStrokeWidth(mPaintWidth);
                canvas.drawPath(paintPathBean.mPath, mPenPaint);
            }
        }
    }


    /**
     * 绘制贴纸
     *
     * @param canvas
     */
    private void drawStickers(Canvas canvas) {
        // Only background stickers that are not showing are painted here; a showing sticker draws
        // itself as a child view.
        if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
            canvas.save();
            for (ImgStickerTextView childView : mBackgroundImgStickerTextViewList) {
                if (!childView.isShowing()) {
                    canvas.save();
                    float dx = childView.getX();
                    float dy = childView.getY();
                    // Integer halving of the size gives the pivot, e.g. width 101 gives 50, so
                    // scale and rotation are about the sticker's center.
                    float px = childView.getWidth() >> 1;
                    float py = childView.getHeight() >> 1;
                    float[] compatPivot = new float[]{px, py};
                    float[] compatTranslate = new float[]{dx, dy};
                    // Translation by the view's x/y comes first, so the pivot values, scale and
                    // rotation all act in the sticker's local coordinates.
                    canvas.translate(compatTranslate[0], compatTranslate[1]);
                    float scaleX = childView.getScale();
                    canvas.scale(scaleX, scaleX, compatPivot[0], compatPivot[1]);
                    canvas.rotate(childView.getRotation(), compatPivot[0], compatPivot[1]);
                    L.d("字体控件的位置", dx + "***"
                            + dy + "***"
                            + px + "***"
                            + py + "***"
                            + (dx + px) + "***"
                            + (dy + py) + "***"
                            + scaleX);
                    childView.draw(canvas);
                    canvas.restore();
                }
            }
            canvas.restore();
        }
    }

    /**
     * 初始化
     */
    private void init() {
        // A FrameLayout skips onDraw by default; without this line no paths or background stickers
        // would appear.
        setWillNotDraw(false);
        initPenPaint();
    }

    private void initPenPaint() {
        //画笔
        mPenPaint = new Paint();
        mPenPaint.setAntiAlias(true);
        mPenPaint.setStyle(Paint.Style.STROKE);
        mPenPaint.setStrokeJoin(Paint.Join.ROUND);
        //颜色下次设置
        mPenPaint.setStrokeCap(Paint.Cap.ROUND);
        mPenPaint.setStrokeWidth(mPaintWidth);
    }

    /**
     * 移至上层
     *
     * @param sticker imgStickerTextView
     */
    private void move2Foreground(ImgStickerTextView sticker) {
        // Any current foreground sticker is pushed back first, so at most one sticker holds the
        // foreground slot at a time.
        if (sticker == null) {
            return;
        }

        move2Background(mForegroundImgStickerTextView);

        // A showing sticker takes the foreground slot and leaves the background list; a hidden one
        // only gets show(), and onShowing routes back here.
        if (sticker.isShowing()) {
            mForegroundImgStickerTextView = sticker;
            mBackgroundImgStickerTextViewList.remove(sticker);
        } else {
            sticker.show();
        }
    }

    /**
     * 按下事件
     *
     * @param motionEvent
     */
    private void onPaintActionDown(MotionEvent motionEvent) {
        // A down outside the video rect only sets the flag; the first inside move then calls this
        // method again to start the stroke.
        float[] compatEventXY = getMatrixPoint(motionEvent.getX(), motionEvent.getY());
        float eventX = compatEventXY[0];
        float eventY = compatEventXY[1];

        if (!pointIsOk(eventX, eventY)) {
            mPathIsMoveSafeArea = true;
            return;
        }
        L.d("按下的eventX=" + eventX + "eventY=" + eventY);
        tempX = eventX;
        tempY = eventY;
        // Each accepted down in PAINT mode starts a new path with the current color and reports
        // that undo is now possible.
        if (mVideoEditViewMode == VideoEditViewMode.PAINT) {
            mPaintPath = new Path();
            mPaintPath.moveTo(eventX, eventY);
            PaintPathBean paintPathBean = new PaintPathBean();
            paintPathBean.mPath = mPaintPath;
            paintPathBean.mColor = mCurrentColor;
            mPaintPathList.add(paintPathBean);
            if (mOnEditVideoViewPaintLayoutListener != null) {
                mOnEditVideoViewPaintLayoutListener.canUndo(true);
            }
        }
        postInvalidate();
    }

    private void onPaintActionMove(MotionEvent motionEvent) {
        float[] compatEventXY = getMatrixPoint(motionEvent.getX(), motionEvent.getY());
        float eventX = compatEventXY[0];
        float eventY = compatEventXY[1];
        if (!pointIsOk(eventX, eventY)) {
            //防止绘制到视频以外的地方
            mPathIsMoveSafeArea = true;
            return;
        }
        if (mPathIsMoveSafeArea) {
            mPathIsMoveSafeArea = false;
            // Re-entering the video rect restarts the stroke at this point, so no segment crosses
            // the outside region.
            onPaintActionDown(motionEvent);
        }
        /**
         * ACTION_MOVE 设置绘制的路线 和 记录位置.
         */
        float dx = Math.abs(eventX - tempX);
        float dy = Math.abs(eventY - tempY);
        // Small jitter is dropped without updating tempX/tempY, so movement adds up: from (10,10),
        // a move to (13,14) is skipped and (13,16) is accepted.
        if (dx >= 5 || dy >= 5) {
            // 贝塞尔曲线的终点取上次位置和当前位置的中点
            float cX = (tempX + eventX) / 2;
            float cY = (tempY + eventY) / 2;
            // 二次贝塞尔，实现平滑曲线；当前位置为控制点
            if (mVideoEditViewMode == VideoEditViewMode.PAINT) {
                // The path curves toward the raw point and ends at the midpoint, e.g. last (0,0)
                // and event (10,0) gives quadTo(10,0, 5,0), joining segments smoothly.
                mPaintPath.quadTo(eventX, eventY, cX, cY);
            }
            tempX = eventX;
            tempY = eventY;
            postInvalidate();
        }
    }

    /**
     * 判断事件点是否是 在可绘制区域范围内
     *
     * @param x
     * @param y
     * @return
     */
    private boolean pointIsOk(float x, float y) {
        // Bounds are inclusive on all four edges, so points exactly on the rect's border count as
        // inside.
        RectF compatRectF = new RectF(mVideoRectF);
        //点的坐标落在视频区域内
        if (x >= compatRectF.left && x <= compatRectF.right
                && y >= compatRectF.top && y <= compatRectF.bottom
        ) {
            return true;
        }
        return false;
    }


    /**
     * 添加贴图
     *
     * @param imgStickerTextBean
     */
    public void addStickerText(ImgStickerTextBean imgStickerTextBean) {
        // The new sticker starts at the layout's scroll offset, is made foreground, and is
        // scheduled to be sent back after 2000 ms.
        ImgStickerTextView textView = new ImgStickerTextView(getContext());
        textView.setText(imgStickerTextBean);
        textView.setScale(imgStickerTextBean.scale);
        textView.setImageRect(mVideoRectF);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        //add的时候位置
        textView.setX(getScrollX());
        textView.setY(getScrollY());
        addView(textView, params);
        textView.setOnImgStickerListener(this);
        move2Foreground(textView);
        if (mHandle != null) {
            Message message = mHandle.obtainMessage(DISMISS_TEXT);
            mHandle.sendMessageDelayed(message, 2000);
        }
    }

    /**
     * What code of the only message the handler reacts to; it moves the current foreground sticker
     * to the background.
     */
    private final int DISMISS_TEXT = 201;

    @SuppressLint("HandlerLeak")
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DISMISS_TEXT) {
                move2Background(mForegroundImgStickerTextView);
            }
        }
    };

    /**
     * 处理画笔触摸事件
     *
     * @param motionEvent
     * @return
     */
    protected boolean handlerTouchPath(MotionEvent motionEvent) {
        int action = motionEvent.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onPaintActionDown(motionEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                onPaintActionMove(motionEvent);
                break;
        }
        // Always true, so in PAINT mode the layout keeps receiving the MOVE events of a gesture it
        // started.
        return true;
    }

    /**
     * 编辑了?
     *
     * @return
     */
    public boolean isEdit() {
        // True as soon as any stroke exists or any sticker is in the background list or the
        // foreground slot.
        if (!ListUtils.isEmpty(mPaintPathList)) {
            return true;
        }
        if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
            return true;
        }
        if (mForegroundImgStickerTextView != null) {
            return true;
        }
        return false;
    }


    /**
     * 图层放入下面
     *
     * @param sticker
     */
    public void move2Background(ImgStickerTextView sticker) {
        if (sticker == null) {
            return;
        }
        // A still-showing sticker only gets dismiss(); it joins the background list and leaves the
        // foreground slot only when it is no longer showing, and the contains check keeps it from
        // being added twice.
        if (!sticker.isShowing()) {
            if (!mBackgroundImgStickerTextViewList.contains(sticker)) {
                mBackgroundImgStickerTextViewList.add(sticker);
            }
            if (mForegroundImgStickerTextView == sticker) {
                mForegroundImgStickerTextView = null;
            }
        } else {
            sticker.dismiss();
        }
    }


    @Override
    public void onDismiss(ImgStickerTextView stickerView) {
        // The sticker has hidden itself, so it now joins the background list and is redrawn by
        // drawStickers.
        move2Background(stickerView);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //裁切区域内 绘制
        mClipRectF.set(mVideoRectF.left, mVideoRectF.top, mVideoRectF.right, mClipRectF.bottom);
        canvas.clipRect(mClipRectF);
        drawPaintPath(canvas);
        drawStickers(canvas);
    }

    @Override
    public void onImgStickerCancelTouch(MotionEvent event, ImgStickerTextView textView) {
        // Releasing a sticker restarts the 2000 ms timer that sends the foreground sticker back.
        if (mHandle != null) {
            Message message = mHandle.obtainMessage(DISMISS_TEXT);
            mHandle.sendMessageDelayed(message, 2000);
        }
        if (mOnEditVideoViewPaintLayoutListener != null) {
            mOnEditVideoViewPaintLayoutListener.onImageStickerCancelTouchListener(event, textView);
        }
    }

    @Override
    public void onImgStickerContextUpdate(ImgStickerTextBean imgStickerTextBean) {
        if (mOnEditVideoViewPaintLayoutListener != null) {
            mOnEditVideoViewPaintLayoutListener.onImgStickerContextUpdate(imgStickerTextBean);
        }
    }

    @Override
    public void onImgStickerMove(MotionEvent event) {
        if (mHandle != null) {
            // Dragging clears every pending message, cancelling the scheduled send-back while the
            // sticker is being moved.
            mHandle.removeCallbacksAndMessages(null);
        }
        if (mOnEditVideoViewPaintLayoutListener != null) {
            mOnEditVideoViewPaintLayoutListener.onImageStickerMoveListener(event);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Only the bottom matters here; onDraw overwrites the other three sides from the video
            // rect on every draw.
            mClipRectF.set(0, 0, 0, bottom);
        }
    }

    /**
     * 图层放入最顶端
     *
     * @param sticker
     */
    @Override
    public void onShowing(ImgStickerTextView sticker) {
        move2Foreground(sticker);
        postInvalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isTouch = false;
        // Outside PAINT mode touches go only to the FrameLayout default; super runs in both cases
        // before the results are combined.
        if (mVideoEditViewMode == VideoEditViewMode.PAINT) {
            isTouch = handlerTouchPath(event);
        }
        boolean onTouchEvent = super.onTouchEvent(event);
        return isTouch | onTouchEvent;
    }

    public void removeSticker(ImgStickerTextView sticker) {
        // Nothing is removed while no sticker holds the foreground slot, even if the given sticker
        // is in the background list.
        if (mForegroundImgStickerTextView == null) {
            return;
        }
        if (mForegroundImgStickerTextView == sticker) {
            mForegroundImgStickerTextView = null;
        } else {
            if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
                mBackgroundImgStickerTextViewList.remove(sticker);
            }
        }
        removeView(sticker);
    }

    /**
     * 保存文字和画笔
     *
     * @return
     */
    public Bitmap saveBitmap() {
        // The bitmap matches the rounded video rect, and the translation moves its corner to the
        // origin, e.g. rect (20,100,740,1380) gives 720x1280 with (20,100) drawn at (0,0); an
        // empty rect makes createBitmap throw.
        RectF compatRectF = new RectF(mVideoRectF);
        Bitmap bitmap = Bitmap.createBitmap(Math
                .round(compatRectF.width()), Math.round(compatRectF.height())
                , Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-compatRectF.left, -compatRectF.top);
        drawPaintPath(canvas);
        drawStickers(canvas);

        return bitmap;
    }


    public void saveBitmap2File(String toFitPath, OnSaveFileListener onSaveFileListener) {
        // A foreground sticker is not painted by drawStickers, so it is sent back first; the
        // render and PNG save then run on the main handler 200 ms later.
        move2Background(mForegroundImgStickerTextView);
        ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(() -> BitmapUtils.getInstance()
                .saveBitmapFile(saveBitmap(), toFitPath, Bitmap.CompressFormat.PNG
                        , 0, onSaveFileListener), 200);
    }

    /**
     * 设置当前颜色
     *
     * @param currentColor
     */
    public void setCurrentColor(int currentColor) {
        mCurrentColor = currentColor;
    }

    private OnEditVideoViewPaintLayoutListener mOnEditVideoViewPaintLayoutListener;

    public void setOnEditVideoViewPaintLayoutListener(OnEditVideoViewPaintLayoutListener onEditVideoViewPaintLayoutListener) {
        mOnEditVideoViewPaintLayoutListener = onEditVideoViewPaintLayoutListener;
    }

    public void setVideoEditViewMode(VideoEditViewMode videoEditViewMode) {
        mVideoEditViewMode = videoEditViewMode;
    }

    public void setVideoRectF(RectF videoRectF) {
        // The caller's RectF is stored as is, not copied, and stickers added later receive this
        // same object.
        mVideoRectF = videoRectF;
    }

    public void undoPaint() {
        if (!ListUtils.isEmpty(mPaintPathList)) {
            // Removes the newest stroke; once the list is empty the listener is told undo is no
            // longer possible.
            mPaintPathList.remove(mPaintPathList.size() - 1);
        }
        if (ListUtils.isEmpty(mPaintPathList)) {
            if (mOnEditVideoViewPaintLayoutListener != null) {
                mOnEditVideoViewPaintLayoutListener.canUndo(false);
            }
        }
        postInvalidate();
    }

    /**
     * 获取触摸点坐标，当前直接返回原坐标
     *
     * @param x
     * @param y
     * @return
     */
    private float[] getMatrixPoint(float x, float y) {
        // The touch point is returned unchanged, so touch and draw coordinates are the same.
        float absoluteRelativeX = x;
        float absoluteRelativeY = y;
        return new float[]{absoluteRelativeX, absoluteRelativeY};
    }


    /**
     * 更新最新的一个字幕
     */
    public void updateStickerTextView(ImgStickerTextBean imgStickerTextBean) {
        // The foreground sticker is updated if present, otherwise the last sticker in the
        // background list; with neither, nothing happens.
        if (mForegroundImgStickerTextView != null) {
            mForegroundImgStickerTextView.setText(imgStickerTextBean);
        } else if (!ListUtils.isEmpty(mBackgroundImgStickerTextViewList)) {
            ImgStickerTextView imgStickerTextView = mBackgroundImgStickerTextViewList.get
                    (mBackgroundImgStickerTextViewList.size() - 1);
            imgStickerTextView.setText(imgStickerTextBean);

        }
    }
}
