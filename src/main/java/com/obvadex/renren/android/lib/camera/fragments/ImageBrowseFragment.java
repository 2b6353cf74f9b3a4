/*
 * Shows a single local or remote media item full-screen, choosing the display path by media type
 * and source. initData reads the item from the saved state, caches the binding's views, hides
 * them, then calls initData2View. GIFs and http images load into the cover ImageView with Glide.
 * Other images go through YaSe into the ImageEditView. Videos get a cover image and play button
 * over a VideoView whose size is read after layout. The progress view is hidden once the chosen
 * path starts or, for remote images, when the drawable arrives.
 */
package com.obvadex.renren.android.lib.camera.fragments;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;
import com.obvadex.renren.android.lib.base.fragments.BaseViewBindingFragment;
import com.obvadex.renren.android.lib.base.presenters.NullPresenter;
import com.obvadex.renren.android.lib.base.utils.YaSe;
import com.obvadex.renren.android.lib.camera.R;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.obvadex.renren.android.lib.camera.beans.MediaType;
import com.obvadex.renren.android.lib.camera.databinding.FragmentImageBrowseNewBinding;
import com.obvadex.renren.android.lib.camera.views.ImageEditView;

import org.jetbrains.annotations.NotNull;

/**
 * <p>================================================</p>
 * 图片浏览的Fragment
 * <p>================================================</p>
 */
public class ImageBrowseFragment
    extends BaseViewBindingFragment<FragmentImageBrowseNewBinding, NullPresenter>
    implements MediaPlayer.OnCompletionListener {

  /**
   * Copied from the binding in initData; they stay null if the binding is absent.
   */
  ImageEditView ievImageBrowseFragment;
  ImageView ivImageBrowseVideoCover;
  ImageView ivImageBrowseVideoPlay;
  VideoView vvImageBrowseVideo;

  private LocalMediaInfoBean mLocalMediaInfoBean;

  @Override
  @NotNull
  public FragmentImageBrowseNewBinding inflateViewBinding(@NotNull LayoutInflater inflater) {
    return FragmentImageBrowseNewBinding.inflate(inflater);
  }

  @Override
  public int getContentLayout() {
    return R.layout.fragment_image_browse_new;
  }

  @Override
  public boolean isUseMultiLayerLayout() {
    return false;
  }

  public static ImageBrowseFragment newInstance(Bundle bundle) {
    ImageBrowseFragment imageBrowseFragment = new ImageBrowseFragment();
    imageBrowseFragment.setArguments(bundle);
    return imageBrowseFragment;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    showLayoutStatus(1);
    if (savedInstanceState != null) {
      // The media item is read only from the saved-state bundle under "DATA"; when it is absent,
      // initData2View returns without showing anything.
      mLocalMediaInfoBean = savedInstanceState.getParcelable("DATA");
    }
    if (getViewBinding() != null) {
      ievImageBrowseFragment = getViewBinding().ievImageBrowseFragment;
      ivImageBrowseVideoCover = getViewBinding().ivImageBrowseVideoCover;
      ivImageBrowseVideoPlay = getViewBinding().ivImageBrowseVideoPlay;
      vvImageBrowseVideo = getViewBinding().vvImageBrowseVideo;

      ievImageBrowseFragment.setVisibility(View.GONE);
      ivImageBrowseVideoCover.setVisibility(View.GONE);
      ivImageBrowseVideoPlay.setVisibility(View.GONE);
      // INVISIBLE rather than GONE keeps the video view laid out, so initWindowWidthOrHeight can
      // read a real width and height; GONE would give zero.
      vvImageBrowseVideo.setVisibility(View.INVISIBLE);
    }
    initData2View();
  }

  private void initData2View() {
    if (mLocalMediaInfoBean == null) {
      return;
    }
    // An edited copy takes priority: with editPath "a_edit.jpg" and path "a.jpg" the edited file
    // is shown, while an empty or null editPath falls back to path.
    String path =
        TextUtils.isEmpty(mLocalMediaInfoBean.editPath) ? mLocalMediaInfoBean.path
            : mLocalMediaInfoBean.editPath;

    if (mLocalMediaInfoBean.mMediaType == MediaType.IMAGE) {
      //如果是GIF动图，直接用ImageView展示图片，不需要进行ImageEditView的视图处理，大大提供图片展示效率
      if (mLocalMediaInfoBean.isGif()) {
        ivImageBrowseVideoCover.setVisibility(View.VISIBLE);
        Glide.with(this).load(path).into(ivImageBrowseVideoCover);
        if (getViewBinding() != null) {
          getViewBinding().pbImageBrowse.setVisibility(View.GONE);
        }
      } else {
        ievImageBrowseFragment.setVisibility(View.VISIBLE);
        // Any path starting with "http", including "https", is loaded by Glide into the cover view
        // instead of the ImageEditView, which is hidden again.
        if (path.startsWith("http")) {
          ievImageBrowseFragment.setVisibility(View.GONE);

          ivImageBrowseVideoCover.setVisibility(View.VISIBLE);
          Glide.with(this).load(path).into(new ImageViewTarget<Drawable>(ivImageBrowseVideoCover) {
            // Left empty so the base target does not set the image itself; onResourceReady hides
            // the progress view and then sets the drawable.
            @Override
            protected void setResource(@Nullable Drawable resource) {
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource,
                @Nullable Transition<? super Drawable> transition) {
              super.onResourceReady(resource, transition);
              if (getViewBinding() != null) {
                getViewBinding().pbImageBrowse.setVisibility(View.GONE);
              }
              ivImageBrowseVideoCover.setImageDrawable(resource);
            }
          });
        } else {
          if (getViewBinding() != null) {
            getViewBinding().pbImageBrowse.setVisibility(View.GONE);
          }
          //如果是图片的话，展示图片
          new YaSe().compress(path, new YaSe.OnCompressListener() {
            @Override
            public void onFailure(String imagePath) {
              if (ievImageBrowseFragment != null) {
                //格式化图片Drawable，更好的展示到自身控件上
                ievImageBrowseFragment.setImageResource(imagePath);
                ievImageBrowseFragment.setCanScale(true);
              }
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
              if (ievImageBrowseFragment != null) {
                //格式化图片Drawable，更好的展示到自身控件上
                ievImageBrowseFragment.setImageResourceBitmap(bitmap);
                ievImageBrowseFragment.setCanScale(true);
              }
            }
          });
        }
      }
    } else if (mLocalMediaInfoBean.mMediaType == MediaType.VIDEO) {
      if (getViewBinding() != null) {
        getViewBinding().pbImageBrowse.setVisibility(View.GONE);
      }
      //如果是视频的话，展示视频
      initWindowWidthOrHeight(mLocalMediaInfoBean.width, mLocalMediaInfoBean.height);
      vvImageBrowseVideo.setVideoPath(path);

      ivImageBrowseVideoCover.setVisibility(View.VISIBLE);
      ivImageBrowseVideoPlay.setVisibility(View.VISIBLE);
      // This fragment stays the completion listener only until the first play click replaces it.
      vvImageBrowseVideo.setOnCompletionListener(this);
      ivImageBrowseVideoPlay.setOnClickListener(this::onViewClicked);
      Glide.with(this).load(path).into(ivImageBrowseVideoCover);
    }
  }

  private void initWindowWidthOrHeight(int originW, int originH) {
    // Posted so the size is read after layout. Example: a 1080x1920 view and a 1920x1080 video
    // give scales 0.5625 and 1.777; the smaller one, 0.5625, yields 1080x607.5.
    vvImageBrowseVideo.post(() -> {
      int realW = vvImageBrowseVideo.getWidth();
      int realH = vvImageBrowseVideo.getHeight();
      float mScaleX = realW / (originW * 1.0f);
      float mScalseY = realH / (originH * 1.0f);
      float mScale = Math.min(mScaleX, mScalseY);
      iniVideoViewWidthAndHeight(originW * mScale, originH * mScale);
    });
  }

  private void iniVideoViewWidthAndHeight(float w, float h) {
    ConstraintLayout.LayoutParams layoutParams =
        (ConstraintLayout.LayoutParams) vvImageBrowseVideo.getLayoutParams();
    vvImageBrowseVideo.setLayoutParams(layoutParams);
  }

  @Override
  public void onCompletion(MediaPlayer mp) {
    vvImageBrowseVideo.setVisibility(View.VISIBLE);
    // VideoView.seekTo takes milliseconds, so this moves to 10 ms into the video.
    vvImageBrowseVideo.seekTo(10);
  }

  public void onViewClicked(View view) {
    if (view.getId() == R.id.iv_image_browse_video_play) {
      vvImageBrowseVideo.setVisibility(View.VISIBLE);
      vvImageBrowseVideo.start();
      // Replaces the fragment's own listener, so after the first play, completion only shows the
      // play button again and onCompletion is no longer called.
      vvImageBrowseVideo.setOnCompletionListener(mp -> ivImageBrowseVideoPlay.setVisibility(View.VISIBLE));
      ivImageBrowseVideoPlay.setVisibility(View.GONE);
      // Runs on the main handler 250 ms after start: seeks to 10 ms and hides the cover so the
      // playing video shows through.
      ObvaDexBaseModuleHelper.instance().getMainHandler().postDelayed(() -> {
        vvImageBrowseVideo.seekTo(10);
        ivImageBrowseVideoCover.setVisibility(View.GONE);
      }, 250);
    }
  }
}
