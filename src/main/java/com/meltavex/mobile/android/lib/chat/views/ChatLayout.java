/*
 * Drives a one-to-one chat screen on the Tencent IM V2 SDK. It inflates a header, a paged message
 * list with pull-to-refresh, and an input bar, then loads history and sends and receives messages.
 * Outgoing messages pass from the input bar through checkAndSend, which checks cached user info
 * and the stored friendship flags. It either inserts a failed local copy with a tip row or hands
 * the message to addAndSendMessage. currentChatId is set by loadHistory and keys every SDK call
 * and the per-chat send quota in SPUtil, so loadHistory has to run before sending or before
 * setting friendship data. Voice-recording states from the input bar drive a 100 ms Handler timer,
 * and item actions and header clicks reach the host through OnChatLayoutClickListener.
 */
package com.meltavex.mobile.android.lib.chat.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvadex.renren.android.lib.base.managers.UserManager;
import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.ListUtils;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.utils.SPUtil;
import com.obvadex.renren.android.lib.base.utils.T;
import com.obvadex.renren.android.lib.base.utils.json.JsonObject;
import com.obvadex.renren.android.lib.base.views.IOSChooseDialog;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.ChatSessionUserInfo;
import com.meltavex.mobile.android.lib.chat.bean.FriendShipBean;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.meltavex.mobile.android.lib.chat.utils.AudioPlayer;
import com.meltavex.mobile.android.lib.chat.utils.MessageInfoUtil;
import com.meltavex.mobile.android.lib.chat.utils.UserInfoThreadUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * All three constructors funnel into initView, so the views are inflated and bound exactly once,
 * before any public setter can run; bindListeners dereferences the bound views directly.
 */
public class ChatLayout extends LinearLayout implements View.OnClickListener {

    private ImageView backButton;
    private TextView titleView;
    private ImageView moreButton;

    private ChatInputLayout chatInputLayout;

    private ConstraintLayout voiceTipLayout;
    private Group voiceRecordGroup;
    private TextView voiceDurationView;
    private Group voiceCancelGroup;

    private MessageListLayout messageListLayout;

    private AudioRecordRadioView audioRecordRadioView;

    private SwipeRefreshLayout refreshLayout;

    private TextView blackActionButton;
    /**
     * Mirrors the value last given to setBlackStatus; 1 selects the unblock label and the action
     * code 66 on click, and any other value selects the block label and 99.
     */
    private int blackStatus;


    public interface OnChatLayoutClickListener {
        void onItemClick(MessageInfo messageInfo, int position, int action);

        void onChatLayoutButtonClick(int action);
    }

    private OnChatLayoutClickListener clickListener;
    private boolean isLive;//是否在直播中

    /**
     * Set only by loadHistory, and an empty string when that was given null or empty. checkAndSend
     * parses it as a long and gives up on failure, and SPUtil uses it as the key of this chat's
     * send quota.
     */
    private String currentChatId;

    public ChatLayout(Context context) {
        super(context);
        initView(context);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.chat_chat_content, this);
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_chat_left_back);
        titleView = findViewById(R.id.tv_chat_title);
        moreButton = findViewById(R.id.iv_chat_right_more);

        chatInputLayout = findViewById(R.id.cl_chat_input_layout);

        voiceTipLayout = findViewById(R.id.cl_chat_layout_voice_tip);

        voiceRecordGroup = findViewById(R.id.gp_chat_layout_voice_tip_record);
        voiceDurationView = findViewById(R.id.tv_chat_layout_voice_tip_duration);

        voiceCancelGroup = findViewById(R.id.gp_chat_layout_voice_tip_cancel_record);

        messageListLayout = findViewById(R.id.ml_chat_layout_list);

        refreshLayout = findViewById(R.id.srl_chat_list_refresh);

        audioRecordRadioView = findViewById(R.id.arv_chat_layout_voice_radio);
        blackActionButton = findViewById(R.id.tv_chat_right_add_or_delete_black);
    }

    /**
     * Wires every child view to this layout. It is public and called from initView, so calling it
     * again would register the item touch listener a second time on top of the first.
     */
    public void bindListeners() {
        refreshLayout.setOnRefreshListener(this::refreshHistory);
        chatInputLayout.setChatInputHandler(new ChatInputLayout.ChatInputHandler() {
            @Override
            public void onMessageReady(MessageInfo messageInfo) {
                checkAndSend(messageInfo, true);
            }

            @Override
            public void onRecordState(int state) {
                // 1 开始录音, 2 结束录音, 3 取消录音, 4/5 录音出错
                switch (state) {
                    // Both error states stop the timer chain by clearing timerRunning, and reset
                    // the elapsed time to the idle sentinel -1 so the next start begins from zero.
                    case 4, 5 -> {
                        recordElapsedMillis = -1;
                        timerRunning = false;

                        showRecordError(state);
                    }
                    // Cancel only swaps the tip's groups; the timer keeps ticking until state 2, 4
                    // or 5 arrives.
                    case 3 -> showCancelRecord();
                    case 2 -> {
                        recordElapsedMillis = -1;
                        timerRunning = false;

                        hideVoiceTip();
                    }
                    // Only a start while idle (elapsed still -1) queues the what==1 message that
                    // begins the timer chain; a repeated start while timing leaves the chain alone
                    // but still shows the recording tip.
                    case 1 -> {
                        if (recordElapsedMillis == -1) {
                            timerRunning = true;
                            timerHandler.sendEmptyMessage(1);
                            L.d("是否执行了两次");
                        }
                        startRecord();
                    }
                }
            }

            @Override
            public void onRecordProgress(int progress) {
                if(progress == 0){
                    onNoOp();
                }
            }

            @Override
            public void onMoreShown() {
                // Posting defers the scroll to a later turn of the UI thread's queue rather than
                // running it inside this callback.
                post(() -> {
                    messageListLayout.scrollToEnd();
                });
            }
        });

        backButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);

        messageListLayout.setOnItemClickListener((messageInfo, position, action) -> {
            onItemClicked(messageInfo, position, action);
        });
        // On finger-up, taps on empty list space, or inside a row but outside all of its direct
        // children, hide the keyboard.
        messageListLayout.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    View view = rv.findChildViewUnder(e.getX(), e.getY());
                    if (view == null) {
                        if (null != chatInputLayout) {
                            chatInputLayout.hideKeyboard();
                        }
                        return false;
                    }
                    // Children are hit-tested in screen coordinates from last to first, comparing
                    // the raw touch point with each child's on-screen location plus its measured
                    // size; the first hit stops the loop.
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        int childCount = viewGroup.getChildCount();
                        float rawX = e.getRawX();
                        float rawY = e.getRawY();
                        boolean isHitChild = false;
                        for (int i = childCount - 1; i >= 0; i--) {
                            View childView = viewGroup.getChildAt(i);
                            int[] location = new int[2];
                            childView.getLocationOnScreen(location);
                            if (rawX >= location[0] && rawX <= location[0] + childView.getMeasuredWidth() && rawY >= location[1] && rawY <= location[1] + childView.getMeasuredHeight()) {
                                isHitChild = true;
                                break;
                            }
                        }
                        if (!isHitChild) {
                            if (null != chatInputLayout) {
                                chatInputLayout.hideKeyboard();
                            }
                        }
                    }
                }
                // Always returns false, so the list never steals the gesture and rows still get
                // their own clicks and scrolls.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        blackActionButton.setOnClickListener(this::onBlackActionClicked);
    }

    /**
     * Forwards the manager to the input bar, which needs it from the host fragment; the null check
     * only guards an unbound view.
     */
    public void setChildFragmentManager(@NotNull FragmentManager fragmentManager) {
        if (null != chatInputLayout) {
            chatInputLayout.setChildFragmentManager(fragmentManager);
        }
    }


    /**
     * Sends a placeholder MessageInfo with position 0 to the host, choosing 66 when the peer is
     * currently blocked and 99 otherwise.
     */
    private void onBlackActionClicked(View view) {
        if (null != clickListener) {
            if (blackStatus == 1) {
                clickListener.onItemClick(new MessageInfo(), 0, 66);
            } else {
                clickListener.onItemClick(new MessageInfo(), 0, 99);
            }
        }
    }


    /**
     * Both branches make the button visible, so this also undoes the hiding done by setIsLive. The
     * new status is copied into friendShip, which checkAndSend reads as its block check.
     */
    public void setBlackStatus(int blackStatus) {
        this.blackStatus = blackStatus;
        if (blackStatus == 1) {
            blackActionButton.setVisibility(View.VISIBLE);
            blackActionButton.setText("解除拉黑");
            if (friendShip != null) {
                friendShip.blackStatus = 1;
            }
        } else {
            blackActionButton.setVisibility(View.VISIBLE);
            blackActionButton.setText("拉黑");
            if (friendShip != null) {
                friendShip.blackStatus = 0;
            }
        }
    }

    /*录音功能开始*/

    public long recordElapsedMillis = -1;
    /**
     * Together with recordElapsedMillis (public, -1 meaning idle), this gates the timer chain: a
     * tick with timerRunning false schedules nothing, which ends the chain.
     */
    private boolean timerRunning = true;

    /**
     * Each tick adds 100 ms, updates the seconds label and the amplitude view, and re-queues
     * itself 100 ms later as long as timerRunning stays true.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (timerRunning) {
                // Only the starting message uses what==1; if the timer already left the idle
                // value, a second start is dropped so two chains never run at once.
                if (msg.what == 1) {
                    if (recordElapsedMillis != -1) {
                        return;
                    }
                }
                // Worked example: the first tick turns -1 into 99, so the label shows 0; after 601
                // ticks the value is 60099, duration is 60, and the timer stops and hides the tip.
                recordElapsedMillis += 100;
                int duration = (int) (recordElapsedMillis / 1000);
                if (null != voiceDurationView) {
                    if (duration >= 60) {
                        recordElapsedMillis = -1;
                        timerRunning = false;

                        hideVoiceTip();
                        return;
                    } else {
                        voiceDurationView.setText(" " + duration + "″");
                    }
                }

                if (null != AudioPlayer.getInstance().getMediaRecorder()) {
                    int maxAmplitude = AudioPlayer.getInstance().getMediaRecorder().getMaxAmplitude();
                    // Worked example: a max amplitude of 6000 gives 6000/600 = 10 (integer
                    // division), log10 is 1, 20 times that is 20, and 20/4 puts 5 on the radio
                    // view.
                    double amplitude = 20 * Math.log10(maxAmplitude / 600);
                    int amplitude_int = (int) (amplitude) / 4;
                    if (null != audioRecordRadioView) {
                        L.d("进度", String.valueOf(amplitude_int));
                        audioRecordRadioView.setProgress(amplitude_int);
                    }
                }
                // 继续发送下一个消息
                Message message = new Message();
                // The follow-up message has what 0, so it skips the duplicate-start check above.
                timerHandler.sendMessageDelayed(message, 100); // 每隔100毫秒发送一个消息
            }
        }
    };

    private void onNoOp() {

    }

    /**
     * Recording callbacks may arrive off the UI thread, so the state changes are posted; the start
     * also stops any audio playback first.
     */
    private void startRecord() {
        post(this::startRecordUi);
    }

    private void startRecordUi() {
        AudioPlayer.getInstance().stopPlay();
        voiceTipLayout.setVisibility(View.VISIBLE);
        voiceRecordGroup.setVisibility(View.VISIBLE);
        voiceCancelGroup.setVisibility(View.GONE);
    }

    /**
     * The toast text picks 4 as too short and any other error as a failure; the tip is hidden a
     * second later, which leaves the toast time to be read.
     */
    private void showRecordError(int state) {
        post(() -> {
            if (state == 4) {
                T.show("说话时间太短");
            } else {
                T.show("录音失败");
            }
        });
        postDelayed(this::hideVoiceTipLater, 1000);
    }

    /**
     * A 500 ms delay lets the final state stay on screen briefly before the tip goes away.
     */
    private void hideVoiceTip() {
        postDelayed(this::hideVoiceTipLater, 500);
    }

    private void hideVoiceTipLater() {
        voiceTipLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the cancel hint in place of the recording hint; hideVoiceTip or the error path later
     * removes the whole tip.
     */
    private void showCancelRecord() {
        post(this::showCancelRecordLater);
    }

    private void showCancelRecordLater() {
        voiceRecordGroup.setVisibility(View.GONE);
        voiceCancelGroup.setVisibility(View.VISIBLE);
    }
    /*录音功能结束*/

    /*消息列表功能*/

    private void checkAndSend(MessageInfo messageInfo, boolean isResend) {
        long userId = 0;
        try {
            // A chat id that is not numeric, including the empty one set by loadHistory, aborts
            // the send with no row or tip added.
            userId = Long.parseLong(currentChatId);
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        // A cache miss only triggers a fetch and lets the send go ahead unchecked; the status
        // check applies once the info is cached. Status 6 rejects the message as banned.
        ChatSessionUserInfo userInfo = UserInfoThreadUtils.getInstance().getUserInfo(userId);
        if (userInfo == null) {
            UserInfoThreadUtils.getInstance().requestUserInfo(userId);
        } else {
            if (userInfo.getData().getStatus() == 6) {
                insertLocalMessage(messageInfo);
                messageInfo.getTimMessage().setLocalCustomData("error");
                insertTipMessage("该用户已被封禁，您无法发送消息");
                return;
            }
        }
        // The same cache-then-fetch rule applies to the signed-in user; disableSpeak 1 rejects the
        // message with a muted tip.
        ChatSessionUserInfo myUserInfo = UserInfoThreadUtils.getInstance().getUserInfo(UserManager.INSTANCE.getUserInfo().uid);
        if (myUserInfo == null) {
            UserInfoThreadUtils.getInstance().requestUserInfo(UserManager.INSTANCE.getUserInfo().uid);
        } else {
            if (myUserInfo.getData().getDisableSpeak() == 1) {
                insertLocalMessage(messageInfo);
                messageInfo.getTimMessage().setLocalCustomData("error");
                insertTipMessage("您当前已被禁言，无法发送消息");
                return;
            }
        }


        // All remaining checks apply only when friendship data exists and the two users are not
        // mutual followers; mutual pairs or missing data go straight to sending.
        if (friendShip != null && friendShip.mutualStatus != 1) {
            // isResend is false only on the path from the resend dialog. In that case the row with
            // the same id is removed first, and its stored copy is deleted when logged in, so a
            // rejected retry does not leave two rows.
            if (!isResend) {
                //重新发送
                List<MessageInfo> data = messageListLayout.getChatMessageListAdapter().data;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getId().equals(messageInfo.getId())) {
                        if (data.get(i) != null && data.get(i).getTimMessage() != null) {
                            int loginStatus = V2TIMManager.getInstance().getLoginStatus();
                            if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                                V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(data.get(i).getTimMessage(), null);
                            }
                        }
                        messageListLayout.getChatMessageListAdapter().removeDataByPosition(i);
                        break;
                    }
                }
            }
            if (friendShip.blackStatus == 1) {//1代表拉黑，0代表拉白
                messageInfo.getTimMessage().setLocalCustomData("error");
                insertLocalMessage(messageInfo);
                insertTipMessage("您已拉黑对方,无法发送消息");
                return;
            }
            if (friendShip.privacyStatus == 1) {//1代表隐私,0代表公开
                messageInfo.getTimMessage().setLocalCustomData("error");
                insertLocalMessage(messageInfo);
                insertTipMessage("由于对方的隐私设置,您无法发送消息");
                return;
            }

            // Chat id "2" skips the image, voice and quota rules below, and images or voice to any
            // other non-mutual chat are refused.
            if (!(Objects.equals(currentChatId, "2"))) {
                if (messageInfo.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE || messageInfo.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                    messageInfo.getTimMessage().setLocalCustomData("error");
                    insertLocalMessage(messageInfo);
                    if (messageInfo.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                        insertTipMessage("由于你们彼此非互相关注,当前不能发送图片");
                    } else {
                        insertTipMessage("由于你们彼此非互相关注,当前不能发送语音");
                    }
                    return;
                } else {
                    // Per-chat quota in SPUtil, where -1 means no entry yet. Worked example: send
                    // 1 stores 2, send 2 stores 1, send 3 stores 0, and send 4 finds 0 and is
                    // refused, which gives three messages before a reply.
                    int lastOpeMsg = SPUtil.getInt(currentChatId, -1);
                    if (lastOpeMsg == -1) {
                        messageInfo.getTimMessage().setLocalCustomData("");
                        SPUtil.putInt(currentChatId, 2);
                    } else if (lastOpeMsg == 0) {
                        messageInfo.getTimMessage().setLocalCustomData("error");
                        insertLocalMessage(messageInfo);
                        insertTipMessage("由于你们彼此非互相关注,对方未回复前您最多只能发送三条消息");
                        return;
                    } else {
                        messageInfo.getTimMessage().setLocalCustomData("");
                        SPUtil.putInt(currentChatId, lastOpeMsg - 1);
                    }
                }
            }
        }
        addAndSendMessage(messageInfo, isResend);
    }

    /**
     * Builds a custom message with type -1 and the tip as content, marked as not self, so it shows
     * on the peer side of the list; it is saved locally and never sent.
     */
    private void insertTipMessage(String tip) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.put("type", -1L);
        jsonObject.put("content", tip);
        MessageInfo welcome = MessageInfoUtil.buildCustomMessage(jsonObject.toJsonString());
        welcome.setSelf(false);
        insertLocalMessage(welcome);
    }

    /**
     * Saves the message into this chat's local store and adds it to the list only after the SDK
     * confirms the insert. State 3 is the same state that addAndSendMessage gives a failed send.
     */
    private void insertLocalMessage(MessageInfo messageInfo) {
        String sender = messageInfo.getTimMessage().getSender();
        // With no sender on the message, the current user's uid is used, so rejected outgoing
        // messages are stored as sent by self.
        if (TextUtils.isEmpty(sender)) {
            sender = String.valueOf(UserManager.INSTANCE.getUserInfo().uid);
        }
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(messageInfo.getTimMessage(), currentChatId, sender, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                messageInfo.setState(3);
                messageListLayout.getChatMessageListAdapter().addData(messageInfo);
                messageListLayout.scrollToEnd();
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }


    /**
     * isResend false means this message already has a row from an earlier attempt. That row and
     * its stored copy are removed, and the message is reset to state 1 with its error marker
     * cleared before it is re-added.
     */
    private void addAndSendMessage(MessageInfo messageInfo, boolean isResend) {
        if (!isResend) {
            List<MessageInfo> data = messageListLayout.getChatMessageListAdapter().data;
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(messageInfo.getId())) {
                    int loginStatus = V2TIMManager.getInstance().getLoginStatus();
                    if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
                        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(data.get(i).getTimMessage(), null);
                    }
                    messageListLayout.getChatMessageListAdapter().removeDataByPosition(i);
                    break;
                }
            }
            messageInfo.getTimMessage().setLocalCustomData("");
            messageInfo.setState(1);
        }

        // The row shows at once in its current state; the send callbacks only refresh the adapter
        // once the SDK answers.
        messageListLayout.getChatMessageListAdapter().addData(messageInfo);
        messageListLayout.scrollToEnd();

        JSONObject object = new JSONObject();
        try {
            object.put("ext", "messageType");
        } catch (Exception e) {
            e.printStackTrace();
        }


        String req = object.toString();

        // The offline push carries the bytes of "messageType" as its extension, while the other
        // pushes go out with the SDK's default settings.
        V2TIMOfflinePushInfo chatWakeUpV2TIMOfflinePushInfo = new V2TIMOfflinePushInfo();
        chatWakeUpV2TIMOfflinePushInfo.setExt("messageType".getBytes());

        // Sends to currentChatId as a one-to-one message (null group id) at default priority, with
        // the online-only flag set to false.
        V2TIMManager.getMessageManager().sendMessage(messageInfo.getTimMessage(), currentChatId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, chatWakeUpV2TIMOfflinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
            private void notifyAdapterOnError() {
                messageListLayout.getChatMessageListAdapter().notifyDataSetChanged();
            }

            private void notifyAdapterOnSuccess() {
                messageListLayout.getChatMessageListAdapter().notifyDataSetChanged();
            }


            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                post(() -> {
                    notifyAdapterOnSuccess();
                });
            }

            @Override
            public void onError(int code, String desc) {
                // Two codes show a prohibited-words toast and 6013 asks the user provider to
                // initialise IM again; every error then falls through to the failed state.
                if (code == 20006) {
                    T.show("触发违禁词,请稍后再试");
                } else if (code == 80001) {
                    T.show("触发违禁词");
                } else if (code == 6013) {
                    //重新初始化IM
                    ProviderUtils.getInstance().userProvider.initIm();
                }
                // The state is set before the posted refresh, so the redraw already shows the
                // failed state and a tap on it can offer a resend.
                messageInfo.setState(3);
                post(() -> {
                    notifyAdapterOnError();
                });
            }
        });
    }


    /**
     * Pull-to-refresh reuses loadHistory with the current id; with rows already shown, this loads
     * the next older page.
     */
    private void refreshHistory() {
        loadHistory(currentChatId);
    }

    /**
     * Only the button index 100 from the dialog resends; it calls checkAndSend with false, so the
     * old row is replaced instead of duplicated.
     */
    private void onResendConfirmed(MessageInfo messageInfo, int whichButton) {
        if (whichButton == 100) {
            checkAndSend(messageInfo, false);
        }
    }

    /**
     * Handles list item events locally first, then always forwards them to the host listener,
     * including actions 5 and 7.
     */
    private void onItemClicked(MessageInfo messageInfo, int position, int action) {
        // A null message with position -1 means a tap on no item; it only hides the keyboard, and
        // returns early only when the input bar is bound.
        if (messageInfo == null && position == -1) {
            if (null != chatInputLayout) {
                chatInputLayout.hideKeyboard();
                return;
            }
        }
        // Action 7 comes from the long-press menu once it deleted the message: its row goes too.
        if (action == 7) {
            messageListLayout.getChatMessageListAdapter().data.remove(messageInfo);
            messageListLayout.getChatMessageListAdapter().notifyDataSetChanged();
        }
        // Action 5 asks for confirmation before a resend; the dialog result goes to
        // onResendConfirmed.
        if (action == 5) {
            IOSChooseDialog iosChooseDialog = new IOSChooseDialog(getContext(), "是否重新发送消息?", "取消", "确定");
            iosChooseDialog.show();
            iosChooseDialog.setOnItemClickListener(i -> onResendConfirmed(messageInfo, i));
        }
        if (null != clickListener) {
            clickListener.onItemClick(messageInfo, position, action);
        }
    }

    /**
     * In live mode the more and block buttons are hidden and the adapter switches to select mode.
     * A later setFriendShipData2View call goes through setBlackStatus, which shows the block
     * button again.
     */
    public void setIsLive(boolean live) {
        isLive = live;
        if (null != chatInputLayout) {
            chatInputLayout.setIsLive(isLive);
            if (isLive) {
                moreButton.setVisibility(GONE);
                blackActionButton.setVisibility(GONE);
            }
            messageListLayout.getChatMessageListAdapter().setSelectMode(isLive);
        }
    }

    public void setOnChatLayoutClickListener(OnChatLayoutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title) {
        if (null != titleView) {
            titleView.setText(title);
        }
    }

    /**
     * Maps the back button to 0 and the more button to 1 for the host listener; other views are
     * ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_chat_left_back) {
            if (null != clickListener) {
                clickListener.onChatLayoutButtonClick(0);
            }
        } else if (view.getId() == R.id.iv_chat_right_more) {
            if (null != clickListener) {
                clickListener.onChatLayoutButtonClick(1);
            }
        }
    }

    /**
     * For a non-mutual pair, incoming messages are dropped while the peer is blocked or private.
     * Otherwise a one-way follow or fan link resets the quota to 3, so the user gets three more
     * sends after each reply.
     */
    public void appendReceivedMessage(V2TIMMessage message) {
        if (friendShip != null) {
            if (friendShip.mutualStatus == 1) {
            } else {
                if (friendShip.blackStatus == 1) {
                    return;
                }
                if (friendShip.privacyStatus == 1) {//1代表隐私,0代表公开
                    return;
                }
                if (friendShip.followStatus == 1 || friendShip.fansStatus == 1) {
                    int lastOpeMsg = SPUtil.getInt(currentChatId, -1);
                    SPUtil.putInt(currentChatId, 3);
                }
            }
        }
        // Accepted messages are converted and appended at the bottom with a scroll to the end,
        // without touching the SDK's local store.
        MessageInfo messageInfo1 = MessageInfoUtil.buildMessageInfo(message);
        messageListLayout.getChatMessageListAdapter().addData(messageInfo1);
        messageListLayout.scrollToEnd();
    }

    /**
     * Clears the adapter's list in place and redraws, so the next loadHistory sees an empty list
     * and loads the newest page.
     */
    public void clearMessages() {
        if (messageListLayout.getChatMessageListAdapter() != null) {
            if (messageListLayout.getChatMessageListAdapter().data != null) {
                messageListLayout.getChatMessageListAdapter().data.clear();
                messageListLayout.getChatMessageListAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Loads one page of 20 messages. With an empty list the newest page replaces the data;
     * otherwise the first (oldest) shown item serves as the anchor and older messages are fetched.
     */
    public void loadHistory(String id) {
        if (TextUtils.isEmpty(id)) id = "";
        // Ids 1, 2, 6 and 8 hide the more button; it is never shown again here for other ids.
        if (id.equals("1")) {
            moreButton.setVisibility(GONE);
        } else if (id.equals("2")) {
            moreButton.setVisibility(GONE);
        } else if (id.equals("6")) {
            moreButton.setVisibility(GONE);
        } else if (id.equals("8")) {
            moreButton.setVisibility(GONE);
        }
        // Stored before the fetch so that checkAndSend, the quota keys and refreshHistory all use
        // this chat from now on.
        currentChatId = id;

        V2TIMMessage lastMessage;
        if (ListUtils.isEmpty(messageListLayout.getChatMessageListAdapter().data)) {
            lastMessage = null;
        } else {
            MessageInfo messageInfo = messageListLayout.getChatMessageListAdapter().getItem(0);
            if (messageInfo == null) {
                lastMessage = null;
            } else {
                lastMessage = messageInfo.getTimMessage();
            }
        }

        if (V2TIMManager.getMessageManager() == null) {
            return;
        }

        V2TIMManager.getMessageManager().getC2CHistoryMessageList(id, 20, lastMessage, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                // Both callbacks stop the refresh spinner, so a pull that returns no messages or
                // fails still ends.
                refreshLayout.setRefreshing(false);
                if (messages.size() > 0) {
                    // The page is reversed before use, then either replaces the list and scrolls
                    // to the end, or is inserted at index 0 above the rows already shown.
                    Collections.reverse(messages);
                    if (lastMessage == null) {
                        messageListLayout.getChatMessageListAdapter().setData(MessageInfoUtil.buildMessageInfoList(messages));
                        messageListLayout.scrollToEnd();
                    } else {
                        messageListLayout.getChatMessageListAdapter().addData(MessageInfoUtil.buildMessageInfoList(messages), 0);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Last friendship data set by the host and read by checkAndSend and appendReceivedMessage;
     * while it is null neither applies any friendship rule. setBlackStatus also writes its
     * blackStatus.
     */
    private FriendShipBean friendShip;

    /**
     * Stores the data first. Outside live mode, the only other effect is that a mutual pair resets
     * this chat's quota to -1, so the next non-mutual send starts a fresh count of three. This
     * needs currentChatId, so it should follow loadHistory.
     */
    public void setFriendShipData2View(FriendShipBean friendShip) {
        this.friendShip = friendShip;
        if (friendShip != null) {
            if (friendShip.mutualStatus == 1) {
                SPUtil.putInt(currentChatId, -1);
                if (isLive) {
                    setBlackStatus(0);
                    return;
                }

            } else {
                // In live mode the block button label follows the peer's blackStatus, and a mutual
                // pair always gets the not-blocked label.
                if (isLive) {
                    //黑名单
                    if (friendShip.blackStatus == 1) {
                        setBlackStatus(1);
                    } else {
                        setBlackStatus(0);
                    }
                    return;
                }
            }
        }
    }
}
