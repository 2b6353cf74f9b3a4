/*
 * Binds a voice message row: sizes the bubble from the clip duration, turns the icon by sender,
 * makes sure the audio file is on local storage, and plays it through the shared AudioPlayer on
 * tap. bindContent calls loadVoiceFile while the message has no data path, and the download
 * callback fills that path in later. onVoiceClick will not play until the path is set, and the
 * player's completion callback posts back to the view to stop the animation.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvadex.renren.android.lib.base.utils.FileUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.meltavex.mobile.android.lib.chat.utils.AudioPlayer;
import com.meltavex.util.ObvaDexDimensionUtilsKt;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import java.io.File;

public class ChatMessageVoiceViewHolder extends BaseMessageViewHolder {
    private ConstraintLayout voiceLayout;
    private ImageView voiceIcon;
    private TextView voiceTime;
    /**
     * Screen width in pixels, read on the first calculateBubbleWidth call and reused for later
     * binds of this holder.
     */
    private int screenWidth;

    public ChatMessageVoiceViewHolder(View itemView) {
        super(itemView);
        voiceLayout = itemView.findViewById(R.id.cl_item_chat_message_list_voice);
        voiceIcon = itemView.findViewById(R.id.iv_item_chat_message_list_voice);
        voiceTime = itemView.findViewById(R.id.tv_item_chat_message_list_voice_time);
    }

    private void loadVoiceFile(MessageInfo data, V2TIMSoundElem soundElem) {
        // The cache file is named by the sound's UUID, so an existing file for the same sound is
        // reused without downloading.
        String voicePath = AudioPlayer.AUDIO_CACHE_DIR + soundElem.getUUID();
        boolean voiceFileExit = new File(voicePath).exists();
        if (!voiceFileExit) {
            try {
                // Failures here are printed and ignored, and the download is still attempted.
                FileUtils.instance().checkLocalFilePath(voicePath);
            } catch (Exception e) {
                e.printStackTrace();
            }
            soundElem.downloadSound(voicePath, new V2TIMDownloadCallback() {

                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                }

                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess() {
                    // The path is recorded only on success. After an error it stays empty, so taps
                    // show the not-downloaded toast and the next bind retries the download.
                    data.setDataPath(voicePath);
                }
            });
        } else {
            data.setDataPath(voicePath);
        }
    }

    @Override
    protected void bindContent(int position, MessageInfo data, BaseMessageListAdapter adapter) {
        V2TIMMessage element = data.getTimMessage();
        ViewGroup.LayoutParams layoutParams = voiceLayout.getLayoutParams();
        // Width is recomputed on every bind because the holder is recycled across clips of
        // different lengths.
        layoutParams.width = calculateBubbleWidth(element.getSoundElem().getDuration(), adapter.context);
        voiceLayout.setLayoutParams(layoutParams);
        voiceIcon.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.voice_msg_playing_3);
        // Rotation is reset before the self check so that a recycled holder that last showed a
        // sent message does not keep the 180 degree flip.
        voiceIcon.setRotation(0);
        if (element.isSelf()) {
            voiceIcon.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.voice_msg_playing_3);
            voiceIcon.setRotation(180);
        }
        if (TextUtils.isEmpty(data.getDataPath())) {
            loadVoiceFile(data, data.getTimMessage().getSoundElem());
        }
        voiceTime.setText(element.getSoundElem().getDuration() + "″");
        // Returning true consumes the long press, so the click listener does not also fire.
        voiceLayout.setOnLongClickListener(view -> onItemLongClick(position, data, adapter, view));
        voiceLayout.setOnClickListener(view -> onVoiceClick(adapter, data, view));
    }

    private boolean onItemLongClick(int position, MessageInfo data, BaseMessageListAdapter adapter, View view) {
        showPopupMenu(position, data, adapter);
        return true;
    }

    private void onVoiceClick(BaseMessageListAdapter adapter, MessageInfo data, View view) {
        if (adapter.selectMode) {
            T.show("当前在直播间,无法播放语音.");
            return;
        }
        // Any active playback, of this or another message, is stopped, and the tap ends there
        // instead of starting this clip.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
            return;
        }
        if (TextUtils.isEmpty(data.getDataPath())) {
            T.show("语音文件还未下载完成");
            return;
        }
        voiceIcon.setImageResource(R.drawable.play_voice_message);
        if (data.isSelf()) {
            voiceIcon.setRotation(180);
        }
        // The cast relies on play_voice_message being an animation-list drawable.
        AnimationDrawable drawable = (AnimationDrawable) voiceIcon.getDrawable();
        drawable.start();
        AudioPlayer.getInstance().startPlay(data.getDataPath(), finished -> onPlaybackFinished(drawable, data, finished));
    }

    private void onPlaybackFinished(AnimationDrawable drawable, MessageInfo data, Boolean finished) {
        // Posting runs the reset on the view's UI thread, whichever thread the player reports
        // completion on; the finished flag is ignored.
        voiceIcon.post(() -> resetVoiceIcon(drawable, data));
    }

    private void resetVoiceIcon(AnimationDrawable drawable, MessageInfo data) {
        drawable.stop();
        voiceIcon.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.voice_msg_playing_3);
        if (data.isSelf()) {
            voiceIcon.setRotation(180);
        }
    }

    /**
     * Piecewise-linear bubble width in pixels from the duration in seconds, with both bounds
     * derived from the cached screen width.
     */
    public int calculateBubbleWidth(long duration, Context context) {
        if (screenWidth == 0) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        int minWidth = screenWidth - ObvaDexDimensionUtilsKt.dp2px(250);
        int maxWidth = screenWidth + ObvaDexDimensionUtilsKt.dp2px(38);

        // With maxWidth 1000: a duration of 1 or less gives 225, 5 gives 225 + 1000*0.195/9*4 =
        // 311, 10 gives 420 and 11 gives 425. From 12 to 60 the width moves linearly from 425 to
        // minWidth, which it reaches at 60, and anything over 60 gives 580.
        if (duration <= 1)
            return (int) (maxWidth * 0.225);
        else if (duration <= 10)
            return (int) (0.225 * maxWidth + (maxWidth * 0.19499999999999998 / 9 * (duration - 1)));
        else if (duration == 11)
            return (int) (maxWidth * 0.425);
        else if (duration <= 60)
            return (int) (maxWidth * 0.425 + (minWidth - maxWidth * 0.425) / 49 * (duration - 11));
        else
            return (int) (maxWidth * 0.58);
    }
}
