// Stand-in for the face verification SDK (com.tencent.cloud.huiyansdkface, a remote service that is not served; the app holds five of its classes):
// a dialog with a title, a message and confirm and cancel buttons.
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ConfirmDialog extends AlertDialog {
    public interface OnDialogClickListener {
        void onConfirm();

        void onCancel();
    }

    private OnDialogClickListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public ConfirmDialog setTitleText(String title) {
        setTitle(title);
        return this;
    }

    public ConfirmDialog setMessageText(String message) {
        setMessage(message);
        return this;
    }

    public ConfirmDialog setConfirmText(String text) {
        setButton(DialogInterface.BUTTON_POSITIVE, text, (dialog, which) -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        return this;
    }

    public ConfirmDialog setCancelText(String text) {
        setButton(DialogInterface.BUTTON_NEGATIVE, text, (dialog, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        return this;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
