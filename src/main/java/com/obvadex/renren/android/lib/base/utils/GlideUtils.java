/*
 * Wraps Glide image loading for views: plain images with shared default options, images sized for
 * fragments and activities, circular avatars, and GIF or APNG animations that can report when
 * playback ends. The single shared instance comes from a lazy holder class. Its options field is
 * built once in the constructor and reused by the Context-based loadImage overloads, while the
 * other methods build their own RequestOptions per call. Activity-based methods first check
 * isDestroy or isDestroyFinish, so no request starts for a finishing or destroyed activity.
 * Non-GIF URLs passed to the GIF methods fall back to a static load through the module-wide
 * context, keeping the view's current drawable as placeholder.
 */
package com.obvadex.renren.android.lib.base.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.github.penfeizhou.animation.apng.APNGDrawable;

import java.lang.reflect.Field;

public class GlideUtils {

  /**
   * Builds the default options once: a gray placeholder and error color, high priority, no
   * crossfade animation, and disk caching of both the source data and the transformed result.
   */
  public GlideUtils() {
    options = new RequestOptions()
        .placeholder(R.color.gray_white)
        .error(R.color.gray_white).priority(Priority.HIGH)
        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
  }

  /**
   * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
   * does once and thread-safely on the first getInstance call.
   */
  private static class GlideLoadUtilsHolder {

    private static final GlideUtils INSTANCE = new GlideUtils();

    static GlideUtils getInstance3() {
      return INSTANCE;
    }
  }

  public static GlideUtils getInstance() {
    return GlideLoadUtilsHolder.getInstance3();
  }


  /**
   * True when there is no activity, when it is finishing, or, on API 17 and later, when it is
   * already destroyed; isDestroyed does not exist before API 17, hence the version guard.
   */
  public static boolean isDestroy(Activity activity) {
    if (null == activity || activity.isFinishing() || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && activity
        .isDestroyed())) {
      return true;
    }
    return false;
  }

  /**
   * Same test as isDestroy, used by the Activity overload of loadImage.
   */
  public static boolean isDestroyFinish(Activity activity) {
    if (null == activity || activity.isFinishing() || ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && activity
        .isDestroyed())) {
      return true;
    }
    return false;
  }

  /**
   * Set once in the constructor and read by the two Context-based loadImage overloads.
   */
  private RequestOptions options;

  /**
   * A null context only logs; otherwise Glide takes the lifecycle from the given context and
   * applies the shared options.
   */
  public void loadImage(Context context, String url, ImageView imageView) {
    if (context != null) {
      Glide.with(context)
          .load(url)
          .apply(options)
          .into(imageView);
    } else {
      Log.i("GLIDE", "Picture loading failed,context is null");
    }
  }


  /**
   * Same as the URL overload, but loads a drawable resource id.
   */
  public void loadImage(Context context, int drawable, ImageView imageView) {
    if (context != null) {
      Glide.with(context)
          .load(drawable)
          .apply(options)
          .into(imageView);
    } else {
      Log.i("GLIDE", "Picture loading failed,context is null");
    }
  }

  /**
   * Applies loop count 0 once the GIF is ready, whereas loadGildeGifOnce applies 1; the context
   * must be an Activity because it is cast for the destroyed check, and an empty URL does nothing.
   */
  public void loadGildeGif(Context activity, String url, ImageView imageView) {
    if (isDestroy((Activity) activity)) {
      return;
    }
    if (TextUtils.isEmpty(url)) {
      return;
    }
    // Only a .gif or .GIF suffix picks the animated branch, so a URL such as a.gif?x=1 goes to the
    // static branch.
    if (url.endsWith(".gif") || url.endsWith(".GIF")) {
      // GIFs bypass both the memory and the disk cache, so every call fetches and decodes the file
      // again and the listener sees a fresh drawable.
      RequestOptions requestOptions = new RequestOptions()
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.NONE);
      Glide.with(activity).asGif().apply(requestOptions).load(url)
          .listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                Target<GifDrawable> target, boolean isFirstResource) {

              return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model,
                Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
              if (null != resource) {
                resource.setLoopCount(0);
              }
              return false;
            }
          }).into(imageView);
    } else {
      // Static fallback: loads through the module-wide context instead of the caller's, keeps the
      // memory cache, and uses the view's current drawable as placeholder so the old image stays
      // visible until the new one arrives.
      RequestBuilder<Drawable> requestBuilder = Glide
          .with(ObvaDexBaseModuleHelper.instance().getContext())
          .load(url)
          .skipMemoryCache(false)
          .dontAnimate();
      requestBuilder.placeholder(imageView.getDrawable());
      requestBuilder.into(imageView);
    }
  }

  /**
   * Same flow as loadGildeGif, but loop count 1 makes the GIF play a single pass and stop.
   */
  public void loadGildeGifOnce(Context activity, String url, ImageView imageView) {
    if (isDestroy((Activity) activity)) {
      return;
    }
    if (TextUtils.isEmpty(url)) {
      return;
    }
    if (url.endsWith(".gif") || url.endsWith(".GIF")) {
      RequestOptions requestOptions = new RequestOptions()
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.NONE);
      Glide.with(activity).asGif().apply(requestOptions).load(url)
          .listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                Target<GifDrawable> target, boolean isFirstResource) {

              return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model,
                Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
              if (null != resource) {
                resource.setLoopCount(1);
              }
              return false;
            }
          }).into(imageView);
    } else {
      RequestBuilder<Drawable> requestBuilder = Glide
          .with(ObvaDexBaseModuleHelper.instance().getContext())
          .load(url)
          .skipMemoryCache(false)
          .dontAnimate();
      requestBuilder.placeholder(imageView.getDrawable());
      requestBuilder.into(imageView);
    }
  }

  /**
   * Fragment loads cap the decoded size at 800 by 800 pixels and use the color_f5 placeholder;
   * Glide.with(fragment) needs the fragment attached to an activity, so a null or detached
   * fragment only logs.
   */
  public void loadImage(Fragment fragment, String url, ImageView imageView) {
    RequestOptions requestOptions = new RequestOptions()
        .placeholder(R.color.color_f5)
        .error(R.color.color_f5).priority(Priority.HIGH)
        .dontAnimate()
        .override(800, 800)
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    if (fragment != null && fragment.getActivity() != null) {
      Glide.with(fragment)
          .load(url)
          .apply(requestOptions)
          .into(imageView);
    } else {
      Log.i("GLIDE", "Picture loading failed,fragment is null");
    }
  }

  /**
   * Called when a GIF or APNG finishes playing, and also when playback could not be timed or the
   * load failed, so callers can move on.
   */
  public interface GifPlayListener {

    void onGifPlayEnd();
  }

  /**
   * TargetApi(17) covers the isDestroyed call; errorDraw serves as the loading placeholder while
   * failures show color_f5, and the image is cropped to a circle.
   */
  @TargetApi(17)
  public void loadCircleImage(Activity context, String url, ImageView imageView,
      int errorDraw) {

    RequestOptions requestOptions = new RequestOptions()
        .centerCrop()
        .circleCrop()
        .placeholder(errorDraw)
        .error(R.color.color_f5).priority(Priority.HIGH)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    if (!context.isDestroyed()) {
      Glide.with(context)
          .load(url)
          .apply(requestOptions)
          .into(imageView);
    } else {
      Log.i("GLIDE", "Picture loading failed,context is null");
    }
  }

  /**
   * Plays a GIF once and calls the listener about two seconds after its last frame, timing
   * playback from the frame delays in Glide's internal decoder; the context must be an Activity.
   * Non-GIF URLs load as a static image and never call the listener.
   */
  public void playGif(Context context, String url, ImageView imageView,
      GifPlayListener gifPlayListener) {
    //使用前判空
    if (isDestroy((Activity) context)) {
      return;
    }
    if (TextUtils.isEmpty(url)) {
      return;
    }
    if (url.endsWith(".gif") || url.endsWith(".GIF")) {
      RequestOptions requestOptions = new RequestOptions()
          .skipMemoryCache(true)
          .diskCacheStrategy(DiskCacheStrategy.NONE);
      Glide.with(context).asGif().apply(requestOptions).load(url)
          .listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                Target<GifDrawable> target, boolean isFirstResource) {

              return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model,
                Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
              // 通过反射取得帧解码器，累加各帧时长，播放一次结束后回调

              try {
                // Reflection walks GifDrawable's constant state to its frameLoader, then to that
                // loader's gifDecoder; both are private Glide fields, so a change in Glide
                // surfaces as the exceptions caught below.
                Field fStateField = Class
                    .forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState")
                    .getDeclaredField("frameLoader");
                fStateField.setAccessible(true);
                Object gifFrameLoader = fStateField.get(resource.getConstantState());
                Field fGifDecoder = Class
                    .forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                    .getDeclaredField("gifDecoder");
                fGifDecoder.setAccessible(true);
                // Runs only after both field lookups succeed, so when reflection fails the loop
                // count is left unchanged.
                resource.setLoopCount(1);
                GifDecoder gifDecoder = (GifDecoder) fGifDecoder.get(gifFrameLoader);
                long gifTotalDuration = 0;
                // Sums each frame's delay in milliseconds; for frames of 100, 100 and 300 the
                // total is 500, and the callback fires at 2500 ms.
                for (int i = 0, j = resource.getFrameCount(); i < j; i++) {
                  gifTotalDuration = gifTotalDuration + gifDecoder.getDelay(i);
                }
                // Posted on the view's handler, so the listener runs on the main thread after the
                // total plus a 2000 ms margin.
                imageView.postDelayed(() -> {
                  L.e("loadGif gifPlayComplete");
                  if (gifPlayListener != null) {
                    gifPlayListener.onGifPlayEnd();
                  }
                }, gifTotalDuration + 2000);
              } catch (ClassNotFoundException | NoSuchFieldException e) {
                // A missing class or field calls the listener at once, so the caller does not wait
                // for an end that will never be scheduled.
                e.printStackTrace();
                L.e("loadGif:" + e.getMessage());
                //播放失败
                if (gifPlayListener != null) {
                  gifPlayListener.onGifPlayEnd();
                }
              } catch (Exception e) {
                // Any other failure, such as a cast or access error, takes the same
                // immediate-callback path.
                L.e("loadGif:" + e.getMessage());
                if (gifPlayListener != null) {
                  gifPlayListener.onGifPlayEnd();
                }
              }
              return false;
            }
          }).into(imageView);
    } else {

      RequestBuilder<Drawable> requestBuilder = Glide
          .with(ObvaDexBaseModuleHelper.instance().getContext())
          .load(url)
          .skipMemoryCache(false)
          .dontAnimate();
      requestBuilder.placeholder(imageView.getDrawable());
      requestBuilder.into(imageView);
    }
  }

  /**
   * Ties the load to the view through Glide.with(imageView). Completion is reported only when the
   * decoded drawable is an APNGDrawable; any other drawable type loads without a callback, while a
   * failed load calls the listener at once.
   */
  public void playApng(ImageView imageView, String url, GifPlayListener gifPlayListener) {
    Glide.with(imageView)
        .load(url)
        .listener(new RequestListener<Drawable>() {
          @Override
          public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
              DataSource dataSource, boolean isFirstResource) {
            if (resource instanceof APNGDrawable) {
              ((APNGDrawable) resource)
                  .registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                      super.onAnimationEnd(drawable);
                      gifPlayListener.onGifPlayEnd();
                    }
                  });
            }
            // Returning false lets Glide set the drawable on the view and start its animation.
            return false;
          }

          @Override
          public boolean onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable GlideException e,
              Object model, Target<Drawable> target, boolean isFirstResource) {
            gifPlayListener.onGifPlayEnd();
            return false;
          }
        })
        .into(imageView);
  }


  /**
   * Loads the URL as a plain drawable through the module-wide context with the view's drawable as
   * placeholder; the listener is not called here.
   */
  public void playApng2(ImageView imageView, String url, GifPlayListener gifPlayListener) {
    RequestBuilder<Drawable> requestBuilder = Glide
        .with(ObvaDexBaseModuleHelper.instance().getContext())
        .load(url)
        .skipMemoryCache(false)
        .dontAnimate();
    requestBuilder.placeholder(imageView.getDrawable());
    requestBuilder.into(imageView);
  }

  /**
   * Bitmap load for an activity: ARGB_8888 keeps full color, color_f5 is both placeholder and
   * error, and the load is skipped with a log once the activity is finishing or destroyed.
   */
  public void loadImage(Activity activity, String url, ImageView imageView) {
    RequestOptions requestOptions = new RequestOptions()
        .placeholder(R.color.color_f5)
        .error(R.color.color_f5).priority(Priority.HIGH)
        .dontAnimate()
        .fitCenter()
        .override(-1)
        .dontTransform()
        .format(DecodeFormat.PREFER_ARGB_8888)
        .diskCacheStrategy(DiskCacheStrategy.ALL);
    if (!isDestroyFinish(activity)) {

      Glide.with(activity)
          .asBitmap()
          .load(url)
          .apply(requestOptions)
          .into(new BitmapImageViewTarget(imageView) {
            // Sets the bitmap directly with setImageBitmap, with no transition.
            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                @Nullable Transition<? super Bitmap> transition) {
              imageView.setImageBitmap(resource);
            }
          });
    } else {
      Log.i("GLIDE", "Picture loading failed,activity is null");
    }
  }

  /**
   * Converts dp to pixels by screen density, adding 0.5 before the int cast so positive values
   * round to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
   */
  public int dip2px(Context context, float dpValue) {
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
  }

}
