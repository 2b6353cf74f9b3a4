package com.meltavex.mobile.android.lib.chat.views;

import android.widget.EditText;

/**
 * The message input of a chat screen.
 */
public interface IInputLayout {
    EditText getInputText();
}
