/*
 * Draws a bitmap clipped to a rounded rectangle by filling that shape with a BitmapShader. When
 * borderWidth is positive, it first fills a slightly larger rounded shape with the border color.
 * The static helpers turn any Drawable, or each layer of a TransitionDrawable, into a bitmap and
 * wrap it. Each time the bounds or the scale type change, updateMatrix recomputes viewRect (the
 * outer shape), innerRect (that shape inset by the border) and the shader matrix that maps the
 * bitmap into innerRect. draw only reads these results.
 */
package com.fenvador.zhiboapp.img.recycling.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.Log;
import android.widget.ImageView;

import com.fenvador.zhiboapp.utils.Methods;

public class RoundedDrawable extends Drawable implements
		IRecyclingDrawable {

	public static final String TAG = "RoundedDrawable";

	/**
	 * draw reads this value directly, so a change shows up on the next draw without recomputing
	 * anything.
	 */
	protected float cornerRadius;
	protected int borderWidth;
	protected int borderColor;

	/**
	 * Copy of the last bounds from onBoundsChange; the scale-type math measures against it.
	 */
	protected final RectF bounds = new RectF();
	protected final RectF innerRect = new RectF();

	/**
	 * The bitmap's own rectangle, (0,0)-(width,height), used as the source of every setRectToRect
	 * mapping.
	 */
	protected final RectF imageRect = new RectF();
	/**
	 * Outer shape including the border; for the FIT_* and CENTER_INSIDE cases it is the image's
	 * mapped area rather than the whole bounds.
	 */
	protected final RectF viewRect = new RectF();
	/**
	 * Uses CLAMP tiling, so wherever the painted area reaches past the mapped bitmap, its edge
	 * pixels are stretched outward.
	 */
	protected final BitmapShader bitmapShader;
	protected final Paint bitmapPaint;
	protected final Paint borderPaint;
	protected final int bitmapWidth;
	protected final int bitmapHeight;

	protected ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
	private final Matrix shaderMatrix = new Matrix();

	/**
	 * Used only for the size and validity checks; drawing goes through the shader.
	 */
	private Bitmap bitmap;
	private String uri;

	/**
	 * bitmap must not be null, because its width and height are read straight away. The shader
	 * matrix stays identity until updateMatrix first runs on a bounds change.
	 */
	public RoundedDrawable(Bitmap bitmap, float cornerRadius, int borderWidth, int borderColor) {
		this.borderWidth = borderWidth;
		this.borderColor = borderColor;
		this.bitmap = bitmap;
		bitmapWidth = bitmap.getWidth();
		bitmapHeight = bitmap.getHeight();
		imageRect.set(0, 0, bitmapWidth, bitmapHeight);
		this.cornerRadius = cornerRadius;

		bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		bitmapShader.setLocalMatrix(shaderMatrix);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setShader(bitmapShader);

		borderPaint = new Paint();
		borderPaint.setAntiAlias(true);
		borderPaint.setColor(this.borderColor);
		borderPaint.setStrokeWidth(borderWidth);
	}

	/**
	 * A BitmapDrawable hands back its own bitmap. Any other drawable is rendered at its intrinsic
	 * size into a new ARGB_8888 bitmap.
	 */
	public static Bitmap toBitmap(final Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}

		final int intrinsicWidth = drawable.getIntrinsicWidth();
		final int intrinsicHeight = drawable.getIntrinsicHeight();

		// Drawables with no intrinsic size, such as a ColorDrawable (which reports -1), give null,
		// so callers keep the original drawable.
		if (!(intrinsicWidth > 0 && intrinsicHeight > 0)) {
			return null;
		}

		final Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmap);
		// This resets the passed drawable's bounds to its intrinsic size as a side effect.
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);

		return bitmap;
	}

	/**
	 * Returns null unchanged. Returns the input itself when it cannot be rasterized, and otherwise
	 * returns a new rounded wrapper; a null scaleType leaves the FIT_XY default.
	 */
	public static Drawable roundDrawable(final Drawable drawable, final ImageView.ScaleType scaleType, final float cornerRadius, final int borderWidth, final int borderColor) {
		if (drawable == null) {
			return drawable;
		}

		// Each layer is converted on its own, and a new TransitionDrawable is built from the
		// results.
		if (drawable instanceof TransitionDrawable) {
			TransitionDrawable transitionDrawable = (TransitionDrawable) drawable;
			int size = transitionDrawable.getNumberOfLayers();
			Drawable[] drawableList = new Drawable[size];
			for (int i = 0; i < size; i++) {
				Drawable item = transitionDrawable.getDrawable(i);
				if (item instanceof ColorDrawable) {
					drawableList[i] = item;
				} else if (item instanceof RoundedDrawable) {
					drawableList[i] = item;
				} else {
					final Bitmap itemBitmap = toBitmap(item);
					// A layer with no intrinsic size stays in its slot unchanged.
					if (itemBitmap == null) {
						drawableList[i] = item;
						continue;
					}
					drawableList[i] = new RoundedDrawable(itemBitmap, cornerRadius, borderWidth, borderColor);
					if (scaleType != null) {
						((RoundedDrawable) drawableList[i]).setScaleType(scaleType);
					}
				}
			}
			return new TransitionDrawable(drawableList);
		}

		final Bitmap bm = toBitmap(drawable);
		if (bm != null) {
			RoundedDrawable drawable2 = new RoundedDrawable(bm, cornerRadius, borderWidth, borderColor);
			if (scaleType != null) {
				drawable2.setScaleType(scaleType);
			}
			return drawable2;
		} else {
			Log.w(TAG, "Failed to create bitmap from drawable!");
			return drawable;
		}
	}

	@Override
	public void draw(Canvas canvas) {
		// Order matters: the border color fills the whole outer shape first, and the image is
		// painted over innerRect, leaving only a ring of border visible.
		if (borderWidth > 0) {
			canvas.drawRoundRect(viewRect, cornerRadius, cornerRadius, borderPaint);
			// The inner radius shrinks by the border width so the inner curve follows the outer
			// one: radius 10 with border 3 gives 7, while radius 2 with border 3 clamps to 0, a
			// square corner.
			canvas.drawRoundRect(innerRect, Math.max(cornerRadius - borderWidth, 0), Math.max(cornerRadius - borderWidth, 0), bitmapPaint);
		} else {
			canvas.drawRoundRect(innerRect, cornerRadius, cornerRadius, bitmapPaint);
		}
	}

	public ImageView.ScaleType getScaleType() {
		return scaleType;
	}

	public void setBorderColor(int mBorderColor) {
		this.borderColor = mBorderColor;
		borderPaint.setColor(mBorderColor);
	}

	/**
	 * Only the field and the paint change here; viewRect and innerRect pick up the new width at
	 * the next updateMatrix, which runs on a bounds or scale type change.
	 */
	public void setBorderWidth(int borderWidth) {
		this.borderWidth = borderWidth;
		borderPaint.setStrokeWidth(borderWidth);
	}

	public void setCornerRadius(float cornerRadius) {
		this.cornerRadius = cornerRadius;
	}

	@Override
	public int getIntrinsicHeight() {
		return bitmapHeight;
	}

	@Override
	public int getIntrinsicWidth() {
		return bitmapWidth;
	}

	@Override
	public int getOpacity() {
		// The rounded corners leave transparent pixels, so the drawable is never reported as
		// opaque.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public int getSize() {
		if (bitmap == null) {
			return 0;
		}
		// getByteCount exists only from API level 12 on, so older platforms multiply row bytes by
		// height, which counts the same pixel data.
		if (Methods.isSdkAtLeast(12)) {
			return bitmap.getByteCount();
		} else {
			return bitmap.getRowBytes() * bitmap.getHeight();
		}
	}

	@Override
	public String getUri() {
		return uri;
	}

	@Override
	public void setIsCached(boolean isCached) {

	}

	/**
	 * null is treated as FIT_XY, and the matrix is rebuilt only when the type actually changes.
	 */
	public void setScaleType(ImageView.ScaleType scaleType) {
		if (scaleType == null) {
			scaleType = ImageView.ScaleType.FIT_XY;
		}

		if (this.scaleType != scaleType) {
			this.scaleType = scaleType;
			updateMatrix();
		}
	}

	@Override
	public boolean isValid() {
		return bitmap != null && !bitmap.isRecycled();
	}

	@Override
	protected void onBoundsChange(Rect rect) {
		super.onBoundsChange(rect);
		bounds.set(rect);

		updateMatrix();
	}

	/**
	 * Alpha and the color filter reach only the image paint; the border keeps its full color.
	 */
	@Override
	public void setAlpha(int alpha) {
		bitmapPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		bitmapPaint.setColorFilter(cf);
	}

	@Override
	public void setUri(String uri) {
		this.uri = uri;
	}

	@Override
	public Drawable getDrawable() {
		return this;
	}

	protected void updateMatrix() {
		float dx;
		float dy;
		float scale;

		// Every branch must leave viewRect, innerRect and shaderMatrix consistent, because draw
		// uses all three.
		switch (scaleType) {
			case CENTER:
				viewRect.set(bounds);
				// innerRect is laid out from the origin, whatever bounds.left and bounds.top are.
				innerRect.set((0 + borderWidth), (0 + borderWidth), viewRect.width() - borderWidth, viewRect.height() - borderWidth);

				shaderMatrix.set(null);
				// The bitmap is not scaled, only centered: an inner width of 100 with a bitmap 60
				// wide gives (100-60)*0.5+0.5 = 20.5, cast down to 20.
				shaderMatrix.setTranslate((int) ((innerRect.width() - bitmapWidth) * 0.5f + 0.5f), (int) ((innerRect.height() - bitmapHeight) * 0.5f + 0.5f));
				break;

			case CENTER_CROP:
				viewRect.set(bounds);
				innerRect.set((0 + borderWidth), (0 + borderWidth), viewRect.width() - borderWidth, viewRect.height() - borderWidth);

				dx = 0;
				dy = 0;

				shaderMatrix.set(null);

				// The aspect ratios are compared by cross-multiplying. A bitmap of 200x100 in an
				// inner area of 100x100 gives 20000 > 10000, so it is scaled to fill the height
				// (scale 1) and cropped sideways, with dx = -50 before rounding.
				if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
					scale = innerRect.height() / (float) bitmapHeight;
					dx = (innerRect.width() - bitmapWidth * scale) * 0.5f;
				} else {
					scale = innerRect.width() / (float) bitmapWidth;
					dy = (innerRect.height() - bitmapHeight * scale) * 0.5f;
				}

				shaderMatrix.setScale(scale, scale);
				shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);
				break;

			case CENTER_INSIDE:
				shaderMatrix.set(null);

				// The bitmap is never enlarged. A 400x200 bitmap in 100x100 bounds gets scale
				// min(0.25, 0.5) = 0.25, giving 100x50, dx 0 and dy (int)(25+0.5) = 25.
				if (bitmapWidth <= bounds.width() && bitmapHeight <= bounds.height()) {
					scale = 1.0f;
				} else {
					scale = Math.min(bounds.width() / (float) bitmapWidth, bounds.height() / (float) bitmapHeight);
				}

				dx = (int) ((bounds.width() - bitmapWidth * scale) * 0.5f + 0.5f);
				dy = (int) ((bounds.height() - bitmapHeight * scale) * 0.5f + 0.5f);

				shaderMatrix.setScale(scale, scale);
				shaderMatrix.postTranslate(dx, dy);

				viewRect.set(imageRect);
				// Mapping the bitmap rect gives the shape the image really covers, (0,25)-(100,75)
				// in that example. The matrix is then refit so the bitmap fills the inset
				// innerRect exactly.
				shaderMatrix.mapRect(viewRect);

				innerRect.set(viewRect.left + borderWidth,
						viewRect.top + borderWidth,
						viewRect.right - borderWidth,
						viewRect.bottom - borderWidth);

				shaderMatrix.setRectToRect(imageRect, innerRect, Matrix.ScaleToFit.FILL);
				break;

			case FIT_CENTER:
				viewRect.set(imageRect);
				// setRectToRect keeps the aspect ratio and centers the bitmap in bounds. The
				// mapped bitmap rect becomes the outer shape.
				shaderMatrix.setRectToRect(imageRect, bounds, Matrix.ScaleToFit.CENTER);
				shaderMatrix.mapRect(viewRect);

				innerRect.set(viewRect.left + borderWidth,
						viewRect.top + borderWidth,
						viewRect.right - borderWidth,
						viewRect.bottom - borderWidth);

				shaderMatrix.setRectToRect(imageRect, innerRect, Matrix.ScaleToFit.FILL);
				break;

			case FIT_END:
				viewRect.set(imageRect);
				// Same as FIT_CENTER, but aligned to the bottom or right: 200x100 in 100x100
				// bounds maps to (0,50)-(100,100).
				shaderMatrix.setRectToRect(imageRect, bounds, Matrix.ScaleToFit.END);
				shaderMatrix.mapRect(viewRect);

				innerRect.set(viewRect.left + borderWidth,
						viewRect.top + borderWidth,
						viewRect.right - borderWidth,
						viewRect.bottom - borderWidth);

				shaderMatrix.setRectToRect(imageRect, innerRect, Matrix.ScaleToFit.FILL);
				break;

			case FIT_START:
				viewRect.set(imageRect);
				// Aligned to the top or left instead: 200x100 in 100x100 bounds maps to
				// (0,0)-(100,50).
				shaderMatrix.setRectToRect(imageRect, bounds, Matrix.ScaleToFit.START);
				shaderMatrix.mapRect(viewRect);

				innerRect.set(viewRect.left + borderWidth,
						viewRect.top + borderWidth,
						viewRect.right - borderWidth,
						viewRect.bottom - borderWidth);

				shaderMatrix.setRectToRect(imageRect, innerRect, Matrix.ScaleToFit.FILL);
				break;

			case FIT_XY:
			default:
				// The image is stretched to fill the inset bounds, without keeping its aspect
				// ratio.
				viewRect.set(bounds);
				innerRect.set((0 + borderWidth), (0 + borderWidth), viewRect.width() - borderWidth, viewRect.height() - borderWidth);

				shaderMatrix.set(null);
				shaderMatrix.setRectToRect(imageRect, innerRect, Matrix.ScaleToFit.FILL);
				break;
		}

		// The updated matrix is set on the shader again so that the next draw uses the new
		// mapping.
		bitmapShader.setLocalMatrix(shaderMatrix);
	}

}
