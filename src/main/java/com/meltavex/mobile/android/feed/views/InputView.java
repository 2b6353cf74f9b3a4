/*
 * Provides a comment box with two faces: a settled bar from getSettledLayout shown at rest, and a
 * dangling edit area with a send button shown while typing. replyTo, replyToComment and
 * replyToDetail store the target and listener, raise the keyboard and swap in the dangling area.
 * sendComment then hands the text to the listener, picks the new-comment or reply callback by
 * replyType, and returns to the settled bar. The back key or a touch above the view also returns
 * to rest, but only when the host forwards them to onKeyDown and handleTouchOutside.
 */
package com.meltavex.mobile.android.feed.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obvadex.renren.android.lib.base.utils.NetWorkUtils;
import com.obvadex.renren.android.lib.base.utils.T;
import com.meltavex.mobile.android.feed.R;
import com.meltavex.mobile.android.feed.beans.CommentItemBean;
import com.meltavex.mobile.android.feed.beans.FeedDetailBeanComment;
import com.meltavex.mobile.android.feed.databinding.FeedInputLayoutBinding;

public class InputView extends LinearLayout {
    private InputMethodManager inputMethodManager;
    private FeedInputLayoutBinding binding;
    private TextView sendButton;
    private CommentItemBean commentBean;
    private FeedDetailBeanComment commentDetail;
    private EditText inputEdit;
    private InputResultListener resultListener;
    private View danglingLayout;
    /**
     * 0 sends through onCommentSent, any other value through onReplySent; changed by replyToDetail
     * and setType, and left untouched by replyToComment.
     */
    private int replyType = 0;


    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // initViews must precede bindListeners, which attaches to the views it finds;
        // getSettledLayout runs inside this constructor, so a subclass override executes before
        // that subclass's own fields are initialised.
        super(context, attrs, defStyleAttr);
        initInputMethodManager();
        initViews();
        bindListeners();
    }

    /**
     * Focus moves to this container and off the edit field; the settled bar reappears only when
     * canShowInput allows, while the dangling area is hidden in every case.
     */
    private void showDefaultState() {
        requestFocus();
        if (binding != null && canShowInput()) {
            binding.getRoot().setVisibility(VISIBLE);
        }
        danglingLayout.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        if (inputMethodManager != null) {
            // The edit field's window token is used because that is where the keyboard was raised.
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    private void initInputMethodManager() {
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 初始化布局
     */
    private void initViews() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.input_layout, this);
        danglingLayout = findViewById(R.id.input_dangling_Layout);
        inputEdit = findViewById(R.id.et_input_view_edit);
        sendButton = findViewById(R.id.tv_input_view_send);

        // Inflated without a parent and inserted at index 0, so in this vertical layout the
        // settled bar sits above the inflated input layout.
        binding = getSettledLayout();
        addView(binding.getRoot(), 0);
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including the programmatic clear after sending, which hides
                // the send button again.
                updateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the settled bar opens a reply with no comment target, reusing whatever
                // listener is currently set.
                replyTo(resultListener);
            }
        });
    }

    /**
     * 隐藏悬浮输入框
     */
    private boolean dismissDangling() {
        // Returns true only when an open dangling area was closed, so callers know the event was
        // consumed.
        if (danglingLayout.getVisibility() == View.VISIBLE) {
            hideKeyboard();
            showDefaultState();
            return true;
        }
        return false;
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // The connectivity check comes first, so without a network the typed text, keyboard and
        // dangling area stay as they are.
        if (!NetWorkUtils.instance().isHaveConnected(getContext())) {
            T.show("请检查手机网络");
            return;
        }
        hideKeyboard();
        showDefaultState();
        // The send button is visible only for non-empty text, so this normally has content.
        String text = inputEdit.getText().toString();
        if (replyType == 0) {
            // commentBean is null when the box was opened through replyTo.
            notifyNewComment(commentBean, text);
        } else {
            notifyReplySent(commentDetail, text);
        }
        // Clearing hint and text after dispatch resets the box for the next reply and, through the
        // text watcher, hides the send button.
        inputEdit.setHint("");
        inputEdit.setText("");
    }

    /**
     * 更新发送按钮状态
     */
    private void updateSendButton() {
        if (TextUtils.isEmpty(inputEdit.getText().toString())) {
            sendButton.setVisibility(View.GONE);
        } else {
            sendButton.setVisibility(VISIBLE);
        }
    }

    /**
     * 显示悬浮输入框
     */
    private void showDanglingLayout() {
        danglingLayout.setVisibility(View.VISIBLE);
        if (binding != null) {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            inputEdit.requestFocus();
        }
    }

    /**
     * Same as replyToComment with no target comment, so the hint is empty.
     */
    public final void replyTo(InputResultListener listener) {
        replyToComment(null, listener);
    }

    /**
     * 拦截外部的触摸事件
     *
     * @param event 点击事件
     * @return true, 已经消费该点击事件; false, 没有消费该点击事件
     */
    public boolean handleTouchOutside(MotionEvent event) {
        // Only ACTION_DOWN counts, and only when its raw screen Y lies above this view's top edge;
        // e.g. with the view's top at y 1500, a press at y 800 closes an open dangling area and is
        // reported as consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];
            getLocationOnScreen(location);
            if (event.getRawY() < location[1]) {
                return dismissDangling();
            }
        }
        return false;
    }

    /**
     * 获取子类的自定义布局
     *
     * @return 输入框下面的布局
     */
    protected FeedInputLayoutBinding getSettledLayout() {
        // Subclass hook for the settled bar; it is inflated without a parent because initViews
        // adds it itself.
        return FeedInputLayoutBinding.inflate(LayoutInflater.from(getContext()));
    }

    /**
     * 是否允许显示输入框
     *
     * @return true允许, false不允许
     */
    protected boolean canShowInput() {
        return true;
    }

    /**
     * 通知评论动态
     *
     * @param text 要发送的评论内容
     */
    protected void notifyNewComment(CommentItemBean commentItemBean, String text) {
        if (resultListener != null) {
            resultListener.onCommentSent(commentItemBean, text);
        }
    }

    protected void notifyReplySent(FeedDetailBeanComment feedDetailBeanComment, String text) {
        if (resultListener != null) {
            resultListener.onReplySent(feedDetailBeanComment, text);
        }
    }

    /**
     * 回复评论
     *
     * @param commentBean 评论相关的信息
     * @param listener    发送评论的回调
     */
    public final void replyToComment(CommentItemBean commentBean, InputResultListener listener) {
        // Sets the bean and listener used by the new-comment path and clears the detail comment,
        // so a send with a non-zero replyType no longer replies to a previous replyToDetail.
        this.commentDetail = null;
        this.resultListener = listener;
        this.commentBean = commentBean;
        if (commentBean != null) {
            inputEdit.setHint("回复" + commentBean.getPublisher().name + ":");
        } else {
            inputEdit.setHint("");
        }
        showKeyboard();
        showDanglingLayout();
    }

    /**
     * 重写返回键的点击事件
     *
     * @param keyCode 点击的按键
     * @param event   点击事件本身
     * @return true, 已经消费该点击事件; false, 没有消费该点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled, and it is consumed only when the dangling area was open;
        // other keys return false without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return dismissDangling();
        }
        return false;
    }

    /**
     * Unlike replyToComment, this sets replyType, so a non-zero type routes the next send through
     * onReplySent with this comment; commentBean keeps its earlier value.
     */
    public final void replyToDetail(FeedDetailBeanComment feedDetailBeanComment, int type, InputResultListener listener) {
        this.replyType = type;
        this.resultListener = listener;
        this.commentDetail = feedDetailBeanComment;
        if (feedDetailBeanComment != null) {
            inputEdit.setHint("回复" + feedDetailBeanComment.getPublisher().name + ":");
        } else {
            inputEdit.setHint("");
        }
        showKeyboard();
        showDanglingLayout();
    }

    /**
     * 评论内容被发送后会通知监听者
     */
    public interface InputResultListener {

        /**
         * 评论已经发送完毕
         *
         * @param content 要发送的评论内容
         */
        void onCommentSent(CommentItemBean commentBean, String content);

        /**
         * Called on send with the comment passed to replyToDetail whenever replyType is non-zero.
         */
        void onReplySent(FeedDetailBeanComment feedDetailBeanComment, String content);
    }

    /**
     * Replaces the listener without opening the input; the next reply call overwrites it again.
     */
    public void setListener(InputResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * Changes routing for the next send only; it does not alter the stored targets or hint.
     */
    public void setType(int type) {
        this.replyType = type;
    }
}
