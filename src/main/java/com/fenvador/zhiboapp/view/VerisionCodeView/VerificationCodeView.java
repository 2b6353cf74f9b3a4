/*
 * Verification code input that can be reset: it clears every text box among its children and gives
 * focus to the first one.
 */
package com.fenvador.zhiboapp.view.VerisionCodeView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.fenvador.zhiboapp.login.views.VerificationView;

/**
 * The code boxes of the young-mode and password pages: a VerificationView that can be emptied.
 */
public class VerificationCodeView extends VerificationView {

    public VerificationCodeView(Context context) {
        super(context);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears every box and puts the cursor back in the first.
     */
    public void setEmpty() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            // Children that are not EditText are skipped, so other views in the row keep their
            // content.
            if (child instanceof EditText) {
                ((EditText) child).setText("");
            }
        }
        // The first child gets focus even when it is not an EditText; a view with no children has
        // nothing to focus.
        if (getChildCount() > 0) {
            getChildAt(0).requestFocus();
        }
    }
}
