package com.meltavex.mobile.android.lib.chat.views;

import android.widget.EditText;

/**
 * 聊天输入区域
 */
public interface IInputLayout {

    /**
     * @return 输入框
     */
    EditText getInputText();
}
