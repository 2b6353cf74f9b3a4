/*
 * Shows a square group avatar for one to five members. The view's tag holds the number of heads
 * expected: setUrls sets it to the URL count, starts one asynchronous load per URL and appends
 * each bitmap as it arrives. setDefaultBitmap and setImageResource instead replace everything with
 * a single head. Each append invalidates, and onDraw pads what has arrived with the fallback icon
 * up to the tag count before passing it to ChatGroupBitmaps. Each new call cancels the loads
 * pending in loadingFutures so they cannot add heads to the new set.
 */
package com.fenvador.zhiboapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.fenvador.zhiboapp.img.DefaultIconUtils;
import com.fenvador.zhiboapp.img.recycling.BaseImageLoadingListener;
import com.fenvador.zhiboapp.img.recycling.LoadOptions;
import com.fenvador.zhiboapp.img.recycling.RecyclingImageLoader;
import com.fenvador.zhiboapp.img.recycling.view.RecyclingImageView;

import java.util.ArrayList;
import java.util.concurrent.Future;

public class ChatGroupHeadView extends View {

    /**
     * Filled in completion order, so a head's position follows when its image arrived, not its
     * place in the URL list.
     */
    protected ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
    protected int viewWidth;
    protected int viewHeight;
    private ArrayList<Future<?>> loadingFutures = new ArrayList<Future<?>>();

    public ChatGroupHeadView(Context context) {
        super(context);
    }

    public ChatGroupHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatGroupHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onDraw(Canvas canvas) {

        // A tag that is not an integer string makes parseInt throw here.
        int tag = 0;
        if(getTag() != null) {
            tag = Integer.parseInt(String.valueOf(getTag()));
        }

        if (viewWidth > 0 && viewHeight > 0) {
            // tag holds the expected head count; drawing waits until at least one bitmap exists
            // and the list does not exceed it, capped at 5.
            if (bitmaps!=null && bitmaps.size()>0 && bitmaps.size() <= 5 && tag > 0 && tag <= 5 && bitmaps.size() <= tag) {
                // Missing heads are padded with the default image in a copy used only for this
                // draw, so late loads still fill their places.
                ArrayList<Bitmap> drawBitmaps = new ArrayList<Bitmap>(bitmaps);
                if (drawBitmaps.size() != tag) {
                    Bitmap defaultBitmap = DefaultIconUtils.getFallbackIcon();
                    if (defaultBitmap != null) {
                        while (drawBitmaps.size() < tag) {
                            drawBitmaps.add(defaultBitmap);
                        }
                    }
                }
                // The view's side serves as the crop size and 0.16 as the notch depth. tag, not
                // the list size, chooses the layout, so with tag 3 and two loads the third slot
                // shows the fallback icon, or stays empty if there is none.
                ChatGroupBitmaps.drawGroupHeadsCount(canvas, viewWidth, drawBitmaps, 0.16f, tag);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mMeasuredWidth = getMeasuredWidth();
        int mMeasuredHeight = getMeasuredHeight();

        int min = Math.min(mMeasuredWidth, mMeasuredHeight);
        // Forces a square of the smaller measured side so the round layout is not stretched.
        setMeasuredDimension(min, min);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Stored as a single side for both fields because the layout code works on a square.
        viewWidth  = viewHeight = Math.min(viewWidth, viewHeight);
    }

    public void setDefaultBitmap() {
        // If no fallback icon is available the call changes nothing, and the previous heads stay.
        Bitmap bitmap = DefaultIconUtils.getFallbackIcon();
        if (bitmap != null) {
            if (bitmaps!=null){
                bitmaps.clear();
            }
            cancelLoading();
            setTag(1);
            bitmaps.add(bitmap);
            invalidate();
        }
    }

    public void setImageResource(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // Only a BitmapDrawable is accepted; any other Drawable type throws on this cast.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        if (bitmaps!=null){
            bitmaps.clear();
        }
        cancelLoading();
        setTag(1);
        bitmaps.add(bitmap);
        invalidate();
    }

    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        setUrls(urls);
    }

    public void setUrls(ArrayList<String> urls) {

        if (urls==null || urls.size()==0){
            return;
        }

        // Set before loading, so onDraw already knows the final count while bitmaps arrive one at
        // a time.
        setTag(urls.size());
        if (bitmaps!=null){
            bitmaps.clear();
        }
        // Old loads are cancelled so they do not append stale bitmaps.
        cancelLoading();

        for (int i = 0; i < urls.size(); i++) {
            final String url = urls.get(i);
            // URLs ending in this name are not fetched; the fallback icon is added at once, and
            // only if it exists.
            if (!TextUtils.isEmpty(url) && url.endsWith("men_head.gif")){
                Bitmap defaultBitmap = DefaultIconUtils.getFallbackIcon();
                if (defaultBitmap != null) {
                    bitmaps.add(defaultBitmap);
                    invalidate();
                }
            }else {
                // The listener captures its own url and ignores results for any other URI.
                Future<?> future = RecyclingImageLoader.loadImage(null, urls.get(i), null, new BaseImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, RecyclingImageView view, LoadOptions options, Drawable drawable, boolean isLoadedFromMemory) {
                        if (imageUri != null && imageUri.equals(url)) {
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            ChatGroupHeadView.this.bitmaps.add(bitmap);
                            ChatGroupHeadView.this.invalidate();
                        }
                    }
                });
                // Kept so that the next setUrls, setImageResource or setDefaultBitmap can cancel
                // it.
                loadingFutures.add(future);
            }
        }
    }

    private void cancelLoading() {
        if (loadingFutures != null) {
            for (Future<?> future : loadingFutures) {
                if (future != null) {
                    // Passing true allows a running load to be interrupted; the list is then
                    // cleared for the next batch.
                    future.cancel(true);
                }
            }
            loadingFutures.clear();
        }
    }
}
