/*
 * Previews media picked for a post, either as a single playable video or as a swipeable photo
 * pager, and returns what is left to the caller. Callers enter through startWithVideo or
 * startWithPhotos, which pack the media into extras and start the activity for a result. The
 * presenter is created in createPresenter and drives the screen through showMedia, showMediaList,
 * onMediaRemoved, hideLoading and notifyDataChanged. Leaving through back or delete goes through
 * finishWithResult, which returns the presenter's remaining selection plus a flag saying whether
 * the video was deleted.
 */
package com.meltavex.mobile.android.feed.activitys;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import com.obvadex.renren.android.lib.base.activitys.BaseBindActivity;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.StringUtils;
import com.obvadex.renren.android.lib.base.utils.TimeUtils;
import com.obvadex.renren.android.lib.base.views.CenterTipDialog;
import com.obvadex.renren.android.lib.camera.beans.LocalMediaInfoBean;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.activitys.contracts.PreviewPublishMediaActivityContract;
import com.meltavex.mobile.android.feed.activitys.presenters.PreviewPublishMediaActivityPresenter;
import com.meltavex.mobile.android.feed.adapters.PreviewPublishPhotoAdapter;
import com.meltavex.mobile.android.feed.databinding.ActivityPreviewPublishMediaBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 预览已选择的媒体
 */
public class PreviewPublishMediaActivity extends BaseBindActivity<ActivityPreviewPublishMediaBinding, PreviewPublishMediaActivityContract.Presenter>
        implements PreviewPublishMediaActivityContract.View {

    /**
     * Request code passed to startActivityForResult in launch, so callers can tell this screen's
     * result apart from others.
     */
    public static final int REQUEST_CODE_PREVIEW = 1009;
    /**
     * Key used both for the photo list sent in and for the remaining list sent back in the result.
     */
    public static final String EXTRA_PHOTOS = "param_photos";
    public static final String EXTRA_PHOTOS_POSITION = "param_photos_position";
    public static final String EXTRA_VIDEO = "param_video";
    /**
     * Boolean result extra, true only when the user confirmed deleting the video.
     */
    public static final String EXTRA_DELETE_VIDEO = "param_delete_video";
    /**
     * Built in showMediaList and left null in video mode, so hideLoading must null-check it.
     */
    private PreviewPublishPhotoAdapter photoAdapter;

    /**
     * Keeps the seek bar and countdown text in step with playback by rescheduling itself until a
     * removeCallbacks call stops it.
     */
    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if(getViewBind()==null){
                return;
            }
            int totalTime = getViewBind().vvPreviewPublishVideo.getDuration();
            // The maximum is updated only when it changes, because the duration can be unknown
            // before the video is prepared and settle later.
            if(getViewBind().seekBarPreviewVideo.getMax()!= totalTime){
                getViewBind().seekBarPreviewVideo.setMax(totalTime);
            }
            int curPosition = getViewBind().vvPreviewPublishVideo.getCurrentPosition();
            // Remaining time is duration minus position; for example 15000 ms total at 4000 ms
            // played shows 11000 ms left.
            int remainTime = totalTime - curPosition;
            getViewBind().tvPreviewVideoTiem.setText(String.format("%s",TimeUtils.getInstance().getLongTimeText(remainTime)));
            getViewBind().seekBarPreviewVideo.setProgress(curPosition);
            // Reposts on the video view's queue every 20 ms; pause, completion and error each
            // remove it so it stops.
            getViewBind().vvPreviewPublishVideo.postDelayed(this,20);
        }
    };

    /**
     * One listener serves both the back and delete buttons by switching on the clicked view id.
     */
    private View.OnClickListener createClickListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(v.getId() == R.id.iv_back){
                    finishWithResult(false);
                }else if(v.getId() == R.id.iv_preview_delete){
                    // A visible video container means the screen is in video mode, so delete
                    // removes the whole video instead of one photo.
                    if(getViewBind().flPreviewPublishVideo.getVisibility() == View.VISIBLE){
                       showConfirmDialog("确定删除这段视频吗？", new CenterTipDialog.ClickMenuListener() {
                           @Override
                           public void clickSubmit(View view) {
                               finishWithResult(true);
                           }
                       });
                    }else{
                        showConfirmDialog("确定删除这张照片吗？", new CenterTipDialog.ClickMenuListener() {
                            @Override
                            public void clickSubmit(View view) {
                                // Passes the index of the photo page on screen to the presenter to
                                // remove.
                                getPresenter().removeMedia(getViewBind().vpPreviewPublishPhoto.getCurrentItem());
                            }
                        });
                    }
                }
            }
        };
    }

    private void finishWithResult(boolean isRemove){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DELETE_VIDEO,isRemove);
        // The cast requires the presenter's list to be an ArrayList, since the result extra only
        // takes ArrayList.
        intent.putParcelableArrayListExtra(EXTRA_PHOTOS, (ArrayList<? extends Parcelable>) getPresenter().getSelectedMedia());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    public static void startWithVideo(Activity activity, LocalMediaInfoBean localMediaInfoBean){
        launch(activity,null,0,localMediaInfoBean);
    }

    public static void startWithPhotos(Activity activity, List<LocalMediaInfoBean> selectedMedia, int currentPosition){
        launch(activity,selectedMedia,currentPosition,null);
    }


    /**
     * Shared by both start methods; exactly one of selectedMedia and video is expected to carry
     * data.
     */
    private static void launch(Activity activity, List<LocalMediaInfoBean> selectedMedia,int currentPosition,LocalMediaInfoBean video){
        if(activity == null){
            return;
        }
        // Nothing starts when there is neither a photo nor a video, so the screen never opens
        // empty.
        if(ListUtils.isEmpty(selectedMedia) && video==null){
            return;
        }
        Intent intent = new Intent(activity,PreviewPublishMediaActivity.class);
        Bundle bundle = new Bundle();
        // A null video is still put in the bundle; the key is present but holds null in photo
        // mode.
        bundle.putParcelable(EXTRA_VIDEO,video);
        bundle.putParcelableArrayList(EXTRA_PHOTOS, (ArrayList<? extends Parcelable>) selectedMedia);
        bundle.putInt(EXTRA_PHOTOS_POSITION,currentPosition);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent,REQUEST_CODE_PREVIEW);
    }

    /**
     * Builds a two-button dialog with colored cancel and confirm text; only confirm gets an
     * action, from clickListener.
     */
    private void showConfirmDialog(String content, CenterTipDialog.ClickMenuListener clickListener){
        CenterTipDialog centerTipDialog = new CenterTipDialog(this);
        centerTipDialog.setCancelText(StringUtils.instance().getColorSpannable(this,"再想想"
                , com.obvadex.renren.android.lib.base.R.color.c_BEC4D6));
        centerTipDialog.setSubmitText(StringUtils.instance().getColorSpannable(this,"确定"
                , com.obvadex.renren.android.lib.base.R.color.c_4652EC));
        centerTipDialog.setShowCancel(true);
        centerTipDialog.setTip(content);
        centerTipDialog.setSubmitClick(clickListener);
        centerTipDialog.show();
    }

    @Override
    public void onMediaRemoved(int currentSize) {
        if(getViewBind()==null){
            return;
        }
        // Recomputes the counter after a removal; with the pager on index 1 and 2 items left it
        // shows "2/2".
        getViewBind().tvPreviewPublishIndex.setText(String.format("%d/%d",getViewBind().vpPreviewPublishPhoto.getCurrentItem()+1,currentSize));
    }

    /**
     * Switches to video mode by hiding the photo pager and counter, then starts playback and the
     * progress task right away.
     */
    @Override
    public void showMedia(LocalMediaInfoBean medium) {
       getViewBind().tvPreviewPublishIndex.setVisibility(View.GONE);
       getViewBind().vpPreviewPublishPhoto.setVisibility(View.GONE);
       getViewBind().flPreviewPublishVideo.setVisibility(View.VISIBLE);
       getViewBind().vvPreviewPublishVideo.setVideoPath(medium.path);
       // Toggles play and pause, keeping the icon and the progress task in the same state as the
       // player.
       getViewBind().ivPreviewVideoPlay.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
              if(getViewBind().vvPreviewPublishVideo.isPlaying()){
                  getViewBind().vvPreviewPublishVideo.pause();
                  getViewBind().ivPreviewVideoPlay.setImageResource(R.drawable.icon_mini_play);
                  getViewBind().vvPreviewPublishVideo.removeCallbacks(progressTask);
              }else{
                  getViewBind().vvPreviewPublishVideo.start();
                  getViewBind().ivPreviewVideoPlay.setImageResource(R.drawable.icon_mini_pause);
                  getViewBind().vvPreviewPublishVideo.post(progressTask);
              }
           }
       });
       getViewBind().vvPreviewPublishVideo.start();
       getViewBind().vvPreviewPublishVideo.post(progressTask);
       // On completion the bar is forced to its maximum, since the last 20 ms tick may have
       // stopped short of the end.
       getViewBind().vvPreviewPublishVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
           @Override
           public void onCompletion(MediaPlayer mp) {
               getViewBind().vvPreviewPublishVideo.pause();
               getViewBind().ivPreviewVideoPlay.setImageResource(R.drawable.icon_mini_play);
               getViewBind().vvPreviewPublishVideo.removeCallbacks(progressTask);
               getViewBind().seekBarPreviewVideo.setProgress(getViewBind().seekBarPreviewVideo.getMax());
           }
       });
        getViewBind().vvPreviewPublishVideo.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                getViewBind().vvPreviewPublishVideo.pause();
                getViewBind().ivPreviewVideoPlay.setImageResource(R.drawable.icon_mini_play);
                getViewBind().vvPreviewPublishVideo.removeCallbacks(progressTask);
                // Returning false leaves the VideoView's own error handling in place after the
                // progress task is stopped.
                return false;
            }
        });
       getViewBind().seekBarPreviewVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
           @Override
           public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
               // Only user drags seek; the progress task's own setProgress calls report fromUser
               // false, so they do not seek.
               if(fromUser){
                  getViewBind().vvPreviewPublishVideo.seekTo(progress);
               }
           }

           @Override
           public void onStartTrackingTouch(SeekBar seekBar) {

           }

           @Override
           public void onStopTrackingTouch(SeekBar seekBar) {

           }
       });
    }

    @Override
    public void hideLoading() {
       // Refreshes the pager after the presenter changes the list; in video mode there is no
       // adapter, so nothing happens.
       if(photoAdapter!=null){
           photoAdapter.notifyDataSetChanged();
       }
    }

    @Override
    public void notifyDataChanged() {
        // Ends with RESULT_OK but no data intent, unlike finishWithResult, so callers receive no
        // extras on this path.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public PreviewPublishMediaActivityContract.Presenter createPresenter() {
        return new PreviewPublishMediaActivityPresenter(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Each button gets its own listener instance, though both route by view id in the same
        // way.
        getViewBind().ivBack.setOnClickListener(createClickListener());
        getViewBind().ivPreviewDelete.setOnClickListener(createClickListener());
    }

    @Override
    protected ActivityPreviewPublishMediaBinding initViewBinding(LayoutInflater inflater) {
        return ActivityPreviewPublishMediaBinding.inflate(inflater);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets the result before the default back handling runs, so the caller still gets the
            // remaining media.
            finishWithResult(false);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMediaList(List<LocalMediaInfoBean> mediaList,int currentPosition) {
        photoAdapter = new PreviewPublishPhotoAdapter(this,mediaList);
        getViewBind().vpPreviewPublishPhoto.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        getViewBind().vpPreviewPublishPhoto.setAdapter(photoAdapter);
        // A start position out of range is ignored; with 3 photos and position 5 the pager stays
        // on index 0 and shows "1/3".
        if(mediaList.size()>currentPosition){
            getViewBind().vpPreviewPublishPhoto.setCurrentItem(currentPosition,false);
        }
        getViewBind().tvPreviewPublishIndex.setText(String.format("%d/%d",getViewBind().vpPreviewPublishPhoto.getCurrentItem()+1,mediaList.size()));
        getViewBind().vpPreviewPublishPhoto.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the counter one-based; selecting page index 2 of 4 shows "3/4".
                getViewBind().tvPreviewPublishIndex.setText(String.format("%d/%d",position+1,mediaList.size()));
            }
        });
    }
}
