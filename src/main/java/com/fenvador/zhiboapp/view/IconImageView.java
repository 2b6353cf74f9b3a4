/*
 * Draws an image with optional overlays: a corner text label ("GIF", long image, wide image,
 * voice, live) on a background bitmap, a centered play button for video and live items, and a
 * dimmed "uploaded N images" caption. setIconType picks the resources through prepareIconResources
 * or loadVideoButton. setIconBounds then places them using the view size that onMeasure stores.
 * onDraw paints the layers in a fixed order. Decoded bitmaps and button drawables are kept in
 * static weak references, so instances reuse them while any of them still holds one. The count
 * caption is laid out lazily, once per count and size, and the boundsReady flag guards that work.
 */
package com.fenvador.zhiboapp.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.newsfeed.ImageViewSetting;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.Variables;

import java.lang.ref.WeakReference;

public class IconImageView extends AutoAttachRecyclingImageView{
	
	public static enum IconType{
		NO_ICON,
		GIF_ICON,
		VIDEO_ICON,
		LIVE_ICON,
		LONG_ICON,
		WIDE_ICON,
		VOICE_ICON,
	}
	
	public static enum VideoStatusIconType{
		LIVE_VIDEO_NO_STATE,
		LIVE_VIDEO_PLAYING_ICON,
		LIVE_VIDEO_FINISH_ICON,
		LIVE_VIDEO_PLAYBACK_ICON,
		LIVE_VIDEO_PLAYTRANS_ICON,
	}

    private Context context;
	private String iconText = "";
	private PointF iconTextPoint = new PointF();
	private TextPaint labelPaint = new TextPaint();
	private TextPaint countPaint = new TextPaint();
	private TextPaint iconTextPaint = new TextPaint();

    private String imageCountText;

	/**
	 * Multiplies every icon size and text size, so one factor resizes the labels and their
	 * backgrounds together.
	 */
	private float scale=1;//这个用来缩放textpaint和背景的size
	private int viewWidth,viewHeight;
	private IconType currentIconType;

	/**
	 * 文字位置
	 */
	private PointF labelPoint;
	private PointF countPoint;
	private PointF suffixPoint;


    private Drawable badgeDrawable;
	private Drawable iconDrawable;//图标资源
    private VideoStatusIconType videoStatusType;
	private Drawable liveButtonDrawable;//图标资源
	private int iconWidth,iconHeight,liveButtonWidth,liveButtonHeight;
	
	/**
	 * Stays true after layoutCountText has placed the caption; setImageCount and onSizeChanged
	 * clear it so the next draw lays the caption out again.
	 */
	boolean boundsReady;
	private ImageViewSetting imageSetting;
	
	
	/**
	 * These static weak references are shared by all instances and only keep resources reusable
	 * while some instance still holds them strongly; once none does, the next call decodes or
	 * inflates them again.
	 */
	private static WeakReference<Bitmap> liveTextBitmapRef;
	private static WeakReference<StateListDrawable> videoButtonRef;
	private static WeakReference<StateListDrawable> liveButtonRef;
	private static final String uploadLabel = "共上传:";
	private static final String countSuffix = "张";



	public IconImageView(Context context) {
		super(context);
        initPaints(context);
	}
	
	public IconImageView(Context context, AttributeSet attrs) {
		super(context,attrs);
        initPaints(context);
	}

    public IconImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs, defStyle);
        initPaints(context);
    }
    public IconImageView(Context context, IconType iconType) {
        super(context);
        initPaints(context);
        setIconType(iconType);
    }
    public IconImageView(Context context, IconType iconType,VideoStatusIconType status) {
        super(context);
        initPaints(context);
        setIconType(iconType);
        videoStatusType=status;
    }

	
	/**
	 * Picks the corner label text and its background bitmap for the current type. For LIVE_ICON it
	 * also loads the centered button. Each size is rounded to the nearest pixel: an intrinsic
	 * width of 40 at scale 1 gives (int)(40.5) = 40.
	 */
	private void prepareIconResources(){
        //这里处理播放标签背景图
        liveTextBitmapRef=new WeakReference<Bitmap>(BitmapFactory.decodeResource(context.getResources(), R.drawable.feed_img_live_txt_bg)) ;

        iconTextPaint.setColor(Color.WHITE);
		if(IconType.GIF_ICON.equals(currentIconType)){
            iconText = "GIF";
        }else if(IconType.LONG_ICON.equals(currentIconType)){
            iconText = "长图";
        }else if(IconType.WIDE_ICON.equals(currentIconType)){
            iconText = "宽图";
        }else if(IconType.VOICE_ICON.equals(currentIconType)){
            iconText = "语音";
        }else if(IconType.LIVE_ICON.equals(currentIconType)){
            iconText = "直播";
            iconTextPaint.setColor(Color.BLACK);
            liveTextBitmapRef=new WeakReference<Bitmap>(BitmapFactory.decodeResource(context.getResources(), R.drawable.feed_video_live_txt_bg)) ;

            StateListDrawable liveButton = liveButtonDrawable == null ? null : liveButtonRef.get();
            if(liveButton == null){
                liveButton = (StateListDrawable) context.getResources().getDrawable(R.drawable.vc_0_0_1_newsfeed_share_video_button);
                liveButtonRef = new WeakReference<StateListDrawable>(liveButton);
            }
            liveButtonDrawable = liveButton;
            liveButtonWidth = (int) (liveButtonDrawable.getIntrinsicWidth() * scale + 0.5);
            liveButtonHeight = (int) (liveButtonDrawable.getIntrinsicHeight() * scale + 0.5);
        }else{
            // NO_ICON and VIDEO_ICON never reach this method from setIconType, so an empty text
            // here only keeps the text from drawing.
            iconText = "";
        }
        // Wraps whichever bitmap the weak reference still holds right after decoding, and the
        // wrapper keeps it alive for this view.
        iconDrawable=new BitmapDrawable(context.getResources(),liveTextBitmapRef.get());
		iconWidth = (int) (iconDrawable.getIntrinsicWidth() * scale + 0.5);
		iconHeight = (int) (iconDrawable.getIntrinsicHeight() * scale + 0.5);
	}

    /**
     * Runs once per count and view size, and only after the view has a width.
     */
    private void layoutCountText() {
        // Needs a real width to centre the text, so before the first layout it returns and onDraw
        // retries on a later frame.
        if(getWidth()==0||boundsReady){
            return;
        }
        boundsReady=true;

        int width = getWidth();
        float labelWidth = labelPaint.measureText(uploadLabel);
        float labelX = (width - labelWidth) / 2;
        // As an example, with width 300 and dpToPx(45) returning 90 at density 2, labelY = (300 -
        // 90) / 2 + 24 = 129, and countY below is 129 + 72 = 201.
        float labelY = (width - Methods.dpToPx(45)) / 2 + Methods.dpToPx(12);
        labelPoint = new PointF(labelX, labelY);

        float countWidth = countPaint.measureText(imageCountText);
        // Centres the number and the suffix together as one run. The suffix is then drawn right
        // after the number at the same baseline.
        float countX = (width - countWidth - labelPaint.measureText(countSuffix)) / 2;
        float countY = labelY + Methods.dpToPx(36);

        countPoint = new PointF(countX, countY);
        suffixPoint = new PointF(countX + countWidth, countY);
    }

	
	/**
	 * Sizes are in sp scaled by scale. With scaledDensity 2 and scale 1, the label is (int)(24.5)
	 * = 24 px and the count is 60 px.
	 */
	private void updateTextSizes(){
		float textScale = Variables.scaledDensity*scale;
		labelPaint.setTextSize((int) (12 * textScale + 0.5));
		countPaint.setTextSize((int) (30 * textScale + 0.5));
		iconTextPaint.setTextSize((int) (12* textScale + 0.5));
	}
	
	
	/**
	 * Reuses the shared play button if the weak reference still holds it; otherwise it inflates a
	 * new one and stores it for other instances.
	 */
	private void loadVideoButton(){
		StateListDrawable videoButton = videoButtonRef == null ? null : videoButtonRef.get();
		if(videoButton == null){
			videoButton = (StateListDrawable) context.getResources().getDrawable(R.drawable.vc_0_0_1_newsfeed_share_video_button);
			videoButtonRef = new WeakReference<StateListDrawable>(videoButton);
		}
		iconDrawable = videoButton;
		iconWidth = (int) (iconDrawable.getIntrinsicWidth() * scale + 0.5);
		iconHeight = (int) (iconDrawable.getIntrinsicHeight() * scale + 0.5);
	}

    /**
     * Runs from every constructor before any icon type is set. The paints must have their sizes
     * before setIconType measures the label text.
     */
    private void initPaints(Context context) {
        this.context = context;
        labelPaint.setColor(Color.WHITE);
        labelPaint.setAntiAlias(true);
        iconTextPaint.setColor(Color.BLACK);
        iconTextPaint.setAntiAlias(true);
        countPaint.setColor(Color.WHITE);
        countPaint.setAntiAlias(true);
        updateTextSizes();
    }

	/**
	 * Needs viewWidth and viewHeight from onMeasure. Before the first measure they are 0, so the
	 * bounds go negative until onMeasure calls this again.
	 */
	private void setIconBounds(IconType iconType){
		if(iconDrawable == null){
			return;
		}
		Rect bounds = new Rect();
		int width = iconWidth;
		int height = iconHeight;
		if(iconType.equals(IconType.VIDEO_ICON)){
			int left = (int) ((viewWidth-width)/2 + 0.5);
			int top = (int) ((viewHeight - height)/2 + 0.5);
			bounds.set(left, top, width + left, height + top);
			iconDrawable.setBounds(bounds);
		}else if(IconType.GIF_ICON.equals(iconType) || IconType.LONG_ICON.equals(iconType)  || IconType.WIDE_ICON.equals(iconType) || IconType.VOICE_ICON.equals(iconType) || IconType.LIVE_ICON.equals(iconType)){
			// Anchors the label background to the bottom-right corner of the view.
			bounds.set(viewWidth - width, viewHeight - height + (height - iconHeight)/2, viewWidth, viewHeight);
			iconDrawable.setBounds(bounds);
			if(!TextUtils.isEmpty(iconText)){
				float textWidth = iconTextPaint.measureText(iconText, 0, iconText.length());
				// Places the text two thirds of the way across the free space inside the
				// background, not at its centre.
				iconTextPoint.x = bounds.left + (bounds.width() - textWidth)*2/3;
				
				Paint.FontMetrics fontMetrics = iconTextPaint.getFontMetrics();
				// fontMetrics.top is negative. The baseline is set so that the full top-to-bottom
				// text box sits vertically centred inside the bounds.
				iconTextPoint.y = bounds.top + (bounds.bottom - bounds.top - fontMetrics.bottom + fontMetrics.top)/2 - fontMetrics.top;
			}
			if(IconType.LIVE_ICON.equals(iconType)){
				Rect liveBounds = new Rect();
				int widthc = liveButtonWidth;
				int heightc = liveButtonHeight;
				int leftc = (int) ((viewWidth-widthc)/2 + 0.5);
				int topc = (int) ((viewHeight - heightc)/2 + 0.5);
				liveBounds.set(leftc, topc, widthc + leftc, heightc + topc);
				liveButtonDrawable.setBounds(liveBounds);
			}
		}
	}
	
	@Override
	protected boolean verifyDrawable(Drawable who) {
		return who.equals(iconDrawable) || super.verifyDrawable(who);
	}
	
	@Override
	protected void drawableStateChanged() {
		if (IconType.VIDEO_ICON.equals(currentIconType) &&
				iconDrawable != null && iconDrawable.isStateful() ) {
			iconDrawable.setState(getDrawableState());
		}
		super.drawableStateChanged();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = getMeasuredWidth();
		viewHeight = getMeasuredHeight();
		setIconBounds(this.currentIconType);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		boundsReady = false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
		
		if (iconDrawable != null) {
			iconDrawable.draw(canvas);
		}
		if(liveButtonDrawable != null){
			liveButtonDrawable.draw(canvas);
		}
        if (!TextUtils.isEmpty(imageCountText)) {
            // Alpha 165 of 255 darkens the whole canvas by about 65 % so the white caption stays
            // readable.
            canvas.drawARGB(165, 0, 0, 0);

            layoutCountText();
            canvas.drawText(uploadLabel, labelPoint.x, labelPoint.y, labelPaint);
            canvas.drawText(imageCountText, countPoint.x, countPoint.y, countPaint);
            canvas.drawText(countSuffix, suffixPoint.x, suffixPoint.y, labelPaint);
        }
        if (!TextUtils.isEmpty(iconText)) {
            canvas.drawText(iconText, iconTextPoint.x, iconTextPoint.y, iconTextPaint);
        }
		if (badgeDrawable != null) {
			badgeDrawable.draw(canvas);
		}
	}

	/**
	 * Setting the same type again does nothing. Any new type clears the live button first, so only
	 * LIVE_ICON shows it.
	 */
	public void setIconType(IconType type) {
		if(this.currentIconType == type){
			return;
		}
		this.currentIconType=type;
		liveButtonDrawable = null;
		if(
                IconType.GIF_ICON.equals(type)
                || IconType.LONG_ICON.equals(type)
                || IconType.WIDE_ICON.equals(type)
                || IconType.VOICE_ICON.equals(type)
                || IconType.LIVE_ICON.equals(type)
                ){
			prepareIconResources();
		}else if(IconType.VIDEO_ICON.equals(type)){
			loadVideoButton();
			iconText = "";
		}else if(IconType.NO_ICON.equals(type)){
			iconDrawable = null;
			iconText = "";
		}
		setIconBounds(this.currentIconType);
		
		requestLayout();

	}

    public ImageViewSetting getImageSetting() {
        return imageSetting;
    }

    /**
     * A count of 0 removes the caption. Counts of 1000 or more show "999+", so 1500 displays as
     * "999+".
     */
    public void setImageCount(int count) {

        if (count == 0) {
            imageCountText = null;
            return;
        }
        if (count < 1000) {
            imageCountText=count+"";
        } else {
            imageCountText="999+";
        }
        boundsReady = false;
        layoutCountText();
    }

    public void setImageSetting(ImageViewSetting imageSetting) {
		this.imageSetting = imageSetting;
    }

}
