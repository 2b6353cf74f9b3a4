/*
 * Chat input bar combining text entry, hold-to-talk voice recording and an expandable "more" panel
 * hosted in a fragment. Clicks on the voice and more buttons move inputMode between modes and
 * switch which of the text field, press-to-talk label, send/more buttons and more panel are
 * visible, while text edits swap the send and more buttons. Touches on the press-to-talk label
 * start and stop AudioPlayer recording, and the completion callback decides which record state to
 * report and whether to build an audio message. All output goes to the ChatInputHandler set by the
 * host, and the more panel only gets its fragment after setChildFragmentManager has been called.
 */
package com.meltavex.mobile.android.lib.chat.views;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.obvadex.renren.android.lib.base.utils.L;
import com.obvadex.renren.android.lib.base.utils.PermissionUtils;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.MessageInfo;
import com.meltavex.mobile.android.lib.chat.fragment.ChatInputBottomMoreFragment;
import com.meltavex.mobile.android.lib.chat.utils.AudioPlayer;
import com.meltavex.mobile.android.lib.chat.utils.MessageInfoUtil;

/**
 * 一个处理聊天消息输入和工具的视图
 */
public class ChatInputLayout extends LinearLayout implements IInputLayout, View.OnClickListener, TextWatcher {

    /**
     * inputMode is never assigned at construction, so it starts at 0, which is MODE_VOICE.
     */
    private static final int MODE_NONE = -1;
    private static final int MODE_VOICE = 0;
    private static final int MODE_TEXT = 1;
    private static final int MODE_MORE = 2;

    private ImageView voiceButton;
    private EditText inputText;
    private TextView voicePressHint;
    private ConstraintLayout moreLayout;
    private ImageView moreButton;  // 更多按钮区域
    private TextView sendButton;   // 发送按钮区域
    private ConstraintLayout moreGroupLayout;   // 更多工具区域
    private int inputMode;
    private ChatInputHandler handler;
    /**
     * Y position of the ACTION_DOWN that started recording; later events compare against it to
     * measure how far the finger slid up.
     */
    private float startY;
    /**
     * Written by the touch handler and read by finishRecording to choose between the cancel state
     * and sending the recording.
     */
    private boolean isCancelRecord = false;
    /**
     * When true, the more and voice buttons stay hidden and afterTextChanged does not bring the
     * more button back for empty text.
     */
    private boolean isLive = false;
    protected boolean hasFocusRequest;
    protected boolean inputLocked;
    private ChatInputBottomMoreFragment moreFragment;
    private FragmentManager fragmentManager;
    /**
     * Kept in step with the input text by afterTextChanged; the send click does nothing while it
     * is false.
     */
    private boolean hasText;


    /**
     * Callback to the host. The STATE_ constants are the values passed to onRecordState, and
     * onMessageReady receives every built text, audio or more-panel message.
     */
    public interface ChatInputHandler {
        int STATE_START = 1;
        int STATE_CONTINUE = 2;
        int STATE_CANCEL = 3;
        int STATE_TOO_SHORT = 4;
        int STATE_ERROR = 5;

        void onRecordState(int state);

        void onRecordProgress(int progress);

        void onMoreShown();

        void onMessageReady(MessageInfo message);
    }

    public ChatInputLayout(Context context) {
        super(context);
        initView(context);
    }

    public ChatInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The layout is inflated into this view first, because findViews looks the children up in it
     * and bindListeners needs those children to be non-null.
     */
    private void initView(Context context) {
        LinearLayout.inflate(context, R.layout.chat_input_layout, this);
        findViews();
        bindListeners();

    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindListeners() {
        voiceButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        inputText.addTextChangedListener(this);
        // The touch listener returns false, so after opening the keyboard the EditText still
        // handles the touch itself, for example to place the cursor.
        inputText.setOnTouchListener(this::onInputTouch);
        inputText.setOnKeyListener(ChatInputLayout::onInputKey);
        inputText.setOnEditorActionListener(ChatInputLayout::onEditorAction);
        voicePressHint.setOnTouchListener(this::onVoiceTouch);
    }

    private void findViews() {
        voiceButton = findViewById(R.id.iv_chat_input_layout_voice);
        inputText = findViewById(R.id.et_chat_input_layout_content);
        voicePressHint = findViewById(R.id.tv_chat_input_layout_voice_press);
        moreLayout = findViewById(R.id.cl_chat_input_layout_more);
        moreButton = findViewById(R.id.iv_chat_input_layout_more);
        sendButton = findViewById(R.id.iv_chat_input_layout_send);
        moreGroupLayout = findViewById(R.id.cl_chat_input_layout_more_group);
    }

    private boolean onInputTouch(View view, MotionEvent event) {
        showKeyboard();
        return false;
    }

    private static boolean onInputKey(View view, int keyCode, KeyEvent keyEvent) {
        return false;
    }

    private static boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return false;
    }

    private void handleRecordResult(Boolean success) {
        finishRecording(success);
    }

    private boolean onVoiceTouch(View view, MotionEvent event) {
        // Without all three permissions the touch is not consumed and nothing is recorded; no
        // permission request is made here.
        if (!hasRecordPermission()){
            L.d("没有录音的权限,请先开启录音的权限");
            return false;
        }
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // The flag is set to true on press, so the first move that stays within the threshold
            // sends STATE_START a second time before clearing it.
            isCancelRecord = true;
            startY = event.getY();
            if (handler != null) {
                //发送开始录音的状态
                handler.onRecordState(ChatInputHandler.STATE_START);
            }
            voicePressHint.setText("松开结束");
            AudioPlayer.getInstance().startRecord(this::handleRecordResult);
        } else if (action == MotionEvent.ACTION_MOVE) {
            // A negative delta means the finger moved up. More than 100 px up counts as
            // cancelling, e.g. a press at y=500 moved to y=380 gives −120.
            if (event.getY() - startY < -100) {
                isCancelRecord = true;
                if (handler != null) {
                    //上滑超过阈值，表示取消录音
                    handler.onRecordState(ChatInputHandler.STATE_CANCEL);
                }
            } else {
                if (isCancelRecord) {
                    if (handler != null) {
                        //取消录音后恢复状态
                        handler.onRecordState(ChatInputHandler.STATE_START);
                    }
                }
                isCancelRecord = false;
            }
            voicePressHint.setText("松开结束");
        } else {
            //松开时根据上滑距离记录是否取消，并结束录音
            isCancelRecord = event.getY() - startY < -100;
            if (handler != null) {
                handler.onRecordState(ChatInputHandler.STATE_CONTINUE);
            }
            // finishRecording runs only when AudioPlayer invokes the callback passed to
            // startRecord on press, so isCancelRecord must already be final at this point.
            AudioPlayer.getInstance().stopRecord();
            voicePressHint.setText("按住说话");
        }

        return true;
    }

    private void dispatchMessage(MessageInfo messageInfo) {
        if (null != handler) {
            handler.onMessageReady(messageInfo);
        }
    }

    private void notifyMoreShown() {
        // Calls the handler without a null check; the only caller, showKeyboard, checks it before
        // scheduling this call.
        handler.onMoreShown();
    }

    /**
     * Checks run in a fixed order: failure or zero duration first, then cancel, then a duration
     * under 1000, and only otherwise is the message sent. For example, 800 not cancelled reports
     * STATE_TOO_SHORT, 1500 reports STATE_CONTINUE and sends, and a cancelled 0-length recording
     * reports STATE_ERROR, not STATE_CANCEL.
     */
    private void finishRecording(boolean state) {

        int duration = AudioPlayer.getInstance().getDuration();
        if (handler != null) {
            if (!state || duration == 0) {
                handler.onRecordState(ChatInputHandler.STATE_ERROR);
                return;
            } else if (isCancelRecord) {
                handler.onRecordState(ChatInputHandler.STATE_CANCEL);
                return;
            } else if (duration < 1000) {
                handler.onRecordState(ChatInputHandler.STATE_TOO_SHORT);
                return;
            } else {
                handler.onRecordState(ChatInputHandler.STATE_CONTINUE);
            }
        }

        // 发送录制的语音消息
        if (handler != null && state) {
            MessageInfo messageInfo = MessageInfoUtil.buildAudioMessage(AudioPlayer.getInstance().getPath(),
                    duration);
            handler.onMessageReady(messageInfo);
        }
    }

    private void showKeyboard() {
        // Opening the keyboard always collapses the more panel, but inputMode is not changed here.
        moreGroupLayout.setVisibility(View.GONE);//显示键盘的时候，干掉扩展区域
        getInputText().requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(getInputText(), 0);

        if (handler != null) {
            // onMoreShown is delivered 200 ms later through the view's message queue, not
            // synchronously.
            this.postDelayed(() -> notifyMoreShown(), 200);
        }
    }

    /**
     * 获取输入框
     *
     * @return 输入框
     */
    @Override
    public EditText getInputText() {
        return inputText;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input counts as empty, so "   " hides send and, outside live mode, shows
        // the more button.
        if(TextUtils.isEmpty(s.toString().trim())){
            hasText = false;
            sendButton.setVisibility(View.GONE);
            if(!isLive){
                moreButton.setVisibility(View.VISIBLE);
            }
        }else{
            hasText = true;
            sendButton.setVisibility(View.VISIBLE);
            moreButton.setVisibility(View.GONE);
        }
    }

    /**
     * Storage write, storage read and audio recording must all be granted; the first missing one
     * returns false.
     */
    protected boolean hasRecordPermission() {
        if (!PermissionUtils.checkPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }

        if (!PermissionUtils.checkPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return false;
        }

        if (!PermissionUtils.checkPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            return false;
        }
        return true;
    }


    public void hideKeyboard() {
        final InputMethodManager manager = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(getInputText().getWindowToken(), 0);
        getInputText().clearFocus();
        // The more panel is hidden here too, so callers that want it open must make it visible
        // again after calling this.
        moreGroupLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == R.id.iv_chat_input_layout_voice) {
            // The voice button cycles MORE→TEXT (closing the panel), VOICE→TEXT, and TEXT or
            // NONE→VOICE; from the initial 0 the first click therefore lands in MODE_TEXT.
            if (inputMode == MODE_MORE) {
                inputMode = MODE_TEXT;
                moreGroupLayout.setVisibility(View.GONE);
            } else if (inputMode == MODE_VOICE) {
                inputMode = MODE_TEXT;
            } else {
                inputMode = MODE_VOICE;
            }

            // Entering MODE_TEXT shows the press-to-talk label, hides the send button and makes
            // the text field INVISIBLE so it keeps its layout space.
            if (inputMode == MODE_TEXT) {
                //切换到语音模式
                sendButton.setVisibility(View.GONE);
                inputText.setVisibility(INVISIBLE);
                voiceButton.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_chat_input_layout_key_word);
                voicePressHint.setVisibility(View.VISIBLE);
                hideKeyboard();
            } else {
                //切换到键盘模式
                inputText.setVisibility(VISIBLE);
                voiceButton.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_chat_input_layout_voice);
                voicePressHint.setVisibility(GONE);
                // Re-runs the text check so that the send or more button matches whatever text is
                // still in the field.
                afterTextChanged(inputText.getText());
                showKeyboard();
            }
        } else if (id == R.id.iv_chat_input_layout_more) {
            // hideKeyboard also hides the panel, so the open branch below sets it visible again
            // after this call.
            hideKeyboard();//键盘隐藏
            if (inputMode == MODE_MORE) {
                inputMode = MODE_NONE;
                moreGroupLayout.setVisibility(View.GONE);
            } else {
                inputMode = MODE_MORE;
                moreGroupLayout.setVisibility(View.VISIBLE);
                // The fragment is shown only if setChildFragmentManager created it and it is
                // currently hidden; otherwise the panel opens without changing the fragment.
                if (moreFragment != null && moreFragment.isHidden()) {
                    fragmentManager.beginTransaction().show(moreFragment).commit();
                }
                inputText.setVisibility(VISIBLE);
                voicePressHint.setVisibility(GONE);
                voiceButton.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_chat_input_layout_voice);
            }
            // Sent both when the panel opens and when it closes.
            if (handler != null) {
                handler.onMoreShown();
            }

        } else if (id == R.id.iv_chat_input_layout_send) {
            if(hasText){
                if (handler != null) {
                    // The message carries the trimmed text. The field is cleared even with no
                    // handler, and clearing it runs afterTextChanged, which hides the send button.
                    MessageInfo messageInfo = MessageInfoUtil.buildTextMessage(getInputText().getText().toString().trim());
                    handler.onMessageReady(messageInfo);
                }
                getInputText().setText("");
            }
        }
    }

    /**
     * A null handler is accepted; most callbacks guard against it, so recording states and
     * messages are then discarded.
     */
    public void setChatInputHandler(ChatInputHandler aHandler) {
        handler = aHandler;
    }


    /**
     * Call once with the fragment manager of the host. The more fragment is added and then hidden
     * in a second transaction; opening the more panel shows it. Any failure is logged and leaves the more
     * panel without a fragment.
     */
    public void setChildFragmentManager(FragmentManager fragmentManager) {
        // The manager is stored before the try block, so the more click can use it even if
        // creating the fragment fails and moreFragment stays null.
        this.fragmentManager = fragmentManager;
        try {
            moreFragment = ChatInputBottomMoreFragment.Companion.newInstance(new Bundle());
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // The fragment goes into the container with id fl_chat_input_more_layout, which must
            // exist in the host's view hierarchy.
            fragmentTransaction.add(R.id.fl_chat_input_more_layout, moreFragment, "ChatInputBottomMoreFragment");
            fragmentTransaction.commit();
            FragmentTransaction hideTransition = fragmentManager.beginTransaction();//隐藏实现
            hideTransition.hide(moreFragment);
            hideTransition.commit();
            if (moreFragment != null) {
                // Messages from the more panel are passed to the handler through dispatchMessage,
                // which skips them when no handler is set.
                moreFragment.setInputMoreCallBack(message -> dispatchMessage(message));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
        // Only true hides the buttons; passing false does not show them again here, although a
        // later empty-text change will bring back the more button.
        if(isLive){
            if(moreButton != null){
                moreButton.setVisibility(GONE);
            }
            if(voiceButton != null){
                voiceButton.setVisibility(GONE);
            }
        }
    }

}
