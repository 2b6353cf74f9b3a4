/*
 * Confirmation dialog with a message and optional OK and cancel buttons, assembled through a
 * Builder. The Builder collects texts and listeners. createWithStyle then builds the dialog and
 * copies over only the pieces that were set. Each button first dismisses the dialog, then calls
 * its plain listener, then its Binder listener with the Binder wrapping the dialog. setFlags can
 * later show or hide either button by bit, and show and dismiss act only while the context is an
 * Activity that is not finishing.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;

import java.util.Hashtable;

public class RewardTipDialog extends Dialog {
    private Button okButton;
    private TextView messageView;
    private View contentLayout;
    private Context context;
    private LayoutInflater inflater;
    private View rootView;
    private Button cancelButton;
    private View.OnClickListener cancelListener;
    private View.OnClickListener okListener;
    private View.OnClickListener neutralListener;
    private BinderOnClickListener cancelBinderListener;
    private BinderOnClickListener okBinderListener;
    private BinderOnClickListener neutralBinderListener;
    /**
     * One Binder serves both buttons; each binder-listener setter overwrites it, though
     * createWithStyle always wraps the same dialog.
     */
    private Binder binder;
    private View buttonsLayout;
    public static final int unreadBgRes = R.drawable.desktop_message_bg_unread;

    /**
     * Last value given to setFlags; while it stays 0, button visibility comes from the layout and
     * the button setters.
     */
    private int flags = 0;


    public static class Builder {
        private Context context;
        private String title;
        private String message;

        private String cancelText;
        private View.OnClickListener cancelListener;
        private BinderOnClickListener cancelBinderListener;

        private String okText;
        private View.OnClickListener okListener;
        private BinderOnClickListener okBinderListener;

        private String neutralText;
        private View.OnClickListener neutralListener;
        private BinderOnClickListener neutralBinderListener;

        private Hashtable<Integer, Integer> hashtable = new Hashtable<Integer, Integer>();
        /**
         * Passed to setCanceledOnTouchOutside in createWithStyle, so it controls cancel by an
         * outside touch; defaults to true.
         */
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelDialogListener;
        private int flags = 0;

        /**
         * Stored by the two-argument constructor; create() applies its own fixed style, and
         * createWithStyle takes the style as an argument.
         */
        public int style;

        public Builder(Context context) {
            this.context = context;
        }

        public RewardTipDialog create() {

            return createWithStyle(R.style.RenrenConceptDialog);
        }


        public RewardTipDialog createWithStyle(int style) {

            RewardTipDialog dialog = new RewardTipDialog(context, style);
            Log.d("RenrenConceptDialog", "create" + style);
            // Title and message apply only when non-empty; otherwise the dialog keeps its
            // defaults.
            if (!TextUtils.isEmpty(title))
                dialog.setTitle(title);
            if (!TextUtils.isEmpty(message))
                dialog.setMessage(message);
            // A button is configured if any of its text, plain listener or Binder listener was
            // set. Example: with only okBinderListener set, setOkButton(null, null) shows OK with
            // its layout label, then a Binder is attached.
            if (!TextUtils.isEmpty(cancelText) || cancelListener != null || cancelBinderListener != null) {
                // Unlike setOkButton, setCancelButton leaves the cancel button's visibility
                // unchanged.
                dialog.setCancelButton(cancelText, cancelListener);
                if (cancelBinderListener != null)
                    dialog.setCancelBinderListener(cancelBinderListener, new Binder(dialog));
            }
            if (!TextUtils.isEmpty(okText) || okListener != null || okBinderListener != null) {
                dialog.setOkButton(okText, okListener);
                if (okBinderListener != null)
                    dialog.setOkBinderListener(okBinderListener, new Binder(dialog));
            }
            if (cancelDialogListener != null)
                dialog.setOnCancelListener(cancelDialogListener);
            dialog.setCanceledOnTouchOutside(cancelable);
            // Flags apply only when positive, and setFlags then overrides the visibility set
            // above, hiding any button whose bit is clear.
            if (flags > 0)
                dialog.setFlags(flags);
            return dialog;
        }


        public Builder setCancelable(boolean cancelable) {

            // Defaults to true; false keeps the dialog open on an outside touch.
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(int message) {

            // Resolves the resource id at once, so an unknown id throws
            // Resources.NotFoundException here rather than at create time.
            this.message = context.getResources().getString(message);
            return this;
        }

        public Builder setMessage(String message) {

            this.message = message;
            return this;
        }

        public Builder setCancelButton(int cancel, View.OnClickListener cancelListener) {

            this.cancelText = context.getResources().getString(cancel);
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setCancelButton(String cancel, View.OnClickListener cancelListener) {

            this.cancelText = cancel;
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {

            this.cancelDialogListener = listener;
            return this;
        }

        public Builder setOkButton(int ok, View.OnClickListener okListener) {

            this.okText = context.getResources().getString(ok);
            this.okListener = okListener;
            return this;
        }

        public Builder setOkButton(String ok, View.OnClickListener okListener) {

            this.okText = ok;
            this.okListener = okListener;
            return this;
        }

        public Builder setTitle(int title) {

            this.title = context.getResources().getString(title);
            return this;
        }

        public Builder setTitle(String title) {

            this.title = title;
            return this;
        }


        public Builder(Context context, int style) {

            // Only records the style; the style actually used is chosen by create or
            // createWithStyle.
            this.context = context;
            this.style = style;
        }
    }

    public RewardTipDialog(Context context, int style) {

        super(context, style);
        this.context = context;
        // Uses the application context's inflater rather than one from the context passed in.
        this.inflater = (LayoutInflater) RenRenApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.initViews(inflater);

    }

    private void initViews(LayoutInflater inflater) {

        // Inflated with no parent; onCreate attaches rootView, so the button setters work before
        // show.
        rootView = inflater.inflate(com.fenvador.zhiboapp.R.layout.reward_tip_dialog_layout, null);
        contentLayout = rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_content_layout);
        messageView = (TextView) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_message_view);
        buttonsLayout = rootView.findViewById(com.fenvador.zhiboapp.R.id.buttons_layout);
        cancelButton = (Button) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_cancel_btn);
        okButton = (Button) rootView.findViewById(com.fenvador.zhiboapp.R.id.renren_dialog_ok_btn);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Dismisses before calling listeners, so a listener runs with the dialog already
                // closed whenever dismiss is allowed.
                RewardTipDialog.this.dismiss();
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                // Runs after the plain listener, and only when a Binder was attached through a
                // binder-listener setter.
                if (cancelBinderListener != null && binder != null) {
                    cancelBinderListener.onClick2(v, binder);
                }
            }

        });

        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                RewardTipDialog.this.dismiss();
                if (okListener != null) {
                    okListener.onClick(v);
                }
                if (okBinderListener != null && binder != null) {
                    okBinderListener.onClick2(v, binder);
                }
            }

        });
    }

    @Override
    public void dismiss() {
        // For a context that is not an Activity, or an Activity that is finishing, dismiss does
        // nothing.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            super.dismiss();
        }
    }

    // Bit 0x1 shows the OK button, bit 0x100 shows the cancel button.
    public void setFlags(int f) {
        this.flags = f;
        // Example: f = 257 (0x101) shows both buttons, f = 1 shows OK and hides cancel, and f = 0
        // hides both.
        if ((flags & 1) == 1) {
            setOkVisible(true);
        } else {
            setOkVisible(false);
        }
        if ((flags & 256) == 256) {
            setCancelVisible(true);
        } else {
            setCancelVisible(false);
        }
    }

    public void setCancelVisible(boolean visible) {
        if (visible) {
            this.cancelButton.setVisibility(View.VISIBLE);
        } else {
            this.cancelButton.setVisibility(View.GONE);
        }
    }

    public void setMessage(String message) {

        // Forces the message view visible even for a null or empty message.
        this.messageView.setVisibility(View.VISIBLE);
        this.messageView.setText(message);

    }

    /**
     * Wraps the dialog that a BinderOnClickListener receives on each click.
     */
    public static class Binder {
        private RewardTipDialog owner;

        public Binder(RewardTipDialog owner) {
            this.owner = owner;
        }
    }

    public interface BinderOnClickListener {
        public void onClick2(View v, Binder binder);
    }

    public void setCancelBinderListener(BinderOnClickListener l, Binder binder) {
        this.cancelBinderListener = l;
        this.binder = binder;
    }

    public void setCancelButton(String text, View.OnClickListener l) {
        // Null or empty text keeps the current label, but the listener is replaced even when null.
        if (!TextUtils.isEmpty(text)) {
            this.cancelButton.setText(text);
        }
        this.cancelListener = l;
    }

    public final void setOkVisible(boolean visible) {
        if (visible) {
            this.okButton.setVisibility(View.VISIBLE);
        } else {
            this.okButton.setVisibility(View.GONE);
        }
    }

    public void setOkBinderListener(BinderOnClickListener l, Binder binder) {
        // Forces OK visible, as setOkButton does, so attaching a Binder listener alone shows the
        // button.
        this.okButton.setVisibility(View.VISIBLE);
        this.okBinderListener = l;
        this.binder = binder;
    }

    public void setOkButton(String name, View.OnClickListener listener) {
        this.okButton.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(name)) {
            this.okButton.setText(name);
        }
        this.okListener = listener;
    }

    protected void onCreate(Bundle saveInstanceState) {

        super.onCreate(saveInstanceState);
        // rootView was built in the constructor, so onCreate only attaches it.
        this.setContentView(rootView);
    }

    @Override
    public void show() {

        // Same Activity check as dismiss; otherwise show is skipped silently.
        if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
            super.show();
        }
    }

}
