/*
 * Full-screen dialog for entering a six-character payment password against a shown amount and
 * balance. The constructor inflates the layout and wires a custom keyboard. The keyboard's
 * callbacks append to, trim or clear the inputPwd string, and each change redraws six mask boxes
 * through updatePwdBoxes. Reaching six characters notifies both completion listeners. show and
 * dismiss act only while the context is an Activity that is not finishing.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.reward.rewardKeyboard.KeyboardUtil;

public class RewardRemainDialog extends Dialog {
    private TextView moneyView;
    private TextView moneyTitleView;
    private TextView countView;
    private Context context;
    private LayoutInflater inflater;
    private View rootView;
    private ImageButton closeButton;
    private OnCompleteInputpwdListener pwdListener;
    private OnCompleteListener completeListener;
    public TextView pwdBox1;
    public TextView pwdBox2;
    public TextView pwdBox3;
    public TextView pwdBox4;
    public TextView pwdBox5;
    public TextView pwdBox6;
    private View otherLayout;
    private View.OnClickListener clickListener;
    private View pwdLayout;
    private static final String maskChar = "●";
    private KeyboardUtil keyboard;
    private String inputPwd = "";
    public TextView[] pwdBoxes;
    /**
     * Static, so the view set through Builder(Context, View) is shared by every dialog rather than
     * held per instance.
     */
    private static View sharedView;
    /**
     * Holds the parsed value from setMoney; stays 0.0 until a non-empty amount is set.
     */
    private Double money = 0.0;
    /**
     * When true, tapping the other-payment layout only forwards the tap and leaves the dialog
     * open.
     */
    private boolean keepOpen = false;

    public static class Builder {
        private Context context;
        public Builder(Context context) {

            this.context = context;
        }

        public Builder(Context context, View view) {

            this.context = context;
            // Writes the static field, so a later Builder replaces the view an earlier one stored.
            sharedView = view;
        }

        private RewardRemainDialog createWithStyle(int style) {
            RewardRemainDialog dialog = new RewardRemainDialog(context, style);
            Log.d("RewardWayDialog", "create" + style);
            return dialog;
        }

        @SuppressLint("Override")
        public RewardRemainDialog create() {

            return createWithStyle(com.obvadex.renren.android.lib.base.R.style.Dialog_Fullscreen_Reward_Inputpwd);
        }


    }

    public RewardRemainDialog(Context context, int style) {

        super(context, style);
        this.context = context;
        // Takes the inflater from the application context rather than from the context passed in.
        this.inflater = (LayoutInflater) RenRenApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.initViews(inflater);
    }

    private void initViews(LayoutInflater inflater) {

        // Inflated with no parent; onCreate attaches rootView later, so this must run in the
        // constructor before any show.
        rootView = inflater.inflate(R.layout.reward_remain_dialog_layout, null);
        moneyView = (TextView) rootView.findViewById(R.id.reward_money);
        closeButton = (ImageButton) rootView.findViewById(R.id.reward_close_btn);


        otherLayout = rootView.findViewById(R.id.reward_other_layout);
        moneyView = (TextView) rootView.findViewById(R.id.reward_money);
        moneyTitleView = (TextView) rootView.findViewById(R.id.reward_money_title);
        countView = (TextView) rootView.findViewById(R.id.reward_count);
        pwdBox1 = (TextView) rootView.findViewById(R.id.reward_tv1);
        pwdBox2 = (TextView) rootView.findViewById(R.id.reward_tv2);
        pwdBox3 = (TextView) rootView.findViewById(R.id.reward_tv3);
        pwdBox4 = (TextView) rootView.findViewById(R.id.reward_tv4);
        pwdBox5 = (TextView) rootView.findViewById(R.id.reward_tv5);
        pwdBox6 = (TextView) rootView.findViewById(R.id.reward_tv6);

        // Index k of this array is the box for the k-th typed character, which updatePwdBoxes
        // relies on.
        pwdBoxes = new TextView[]{pwdBox1, pwdBox2, pwdBox3, pwdBox4, pwdBox5, pwdBox6};
        pwdLayout = rootView.findViewById(R.id.input_pwd);
        keyboard = new KeyboardUtil(rootView, context);
        // Shows the keyboard 200 ms after construction; Handler() binds to the current thread's
        // Looper, so the dialog must be built on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                keyboard.refresh();
            }
        }, 200);

        pwdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        keyboard.refresh();
                    }
                }, 200);

            }
        });

        // Registered through a static method of KeyboardUtil rather than on the keyboard instance
        // created above.
        KeyboardUtil.setClickListener(new KeyboardUtil.OnkeyboardClickListener() {
            @Override
            public void onInput(String code) {

                // Once six characters are held, further keys are ignored until delete or confirm
                // shortens the input. Example: "12345" plus "6" gives "123456", fills all six
                // boxes and fires the listeners once.
                if (inputPwd.length() == 6) {
                    return;
                }
                if (inputPwd.length() < 6) {
                    inputPwd += code;
                }
                updatePwdBoxes(inputPwd);

                if (inputPwd.length() == 6) {


                    // pwdListener fires first; completeListener also receives this dialog so it
                    // can close it.
                    if (pwdListener != null) {
                        pwdListener.onInputPwdComplete(inputPwd);

                    }
                    if (completeListener != null) {
                        completeListener.onComplete(inputPwd, RewardRemainDialog.this);
                    }

                }
            }

            @Override
            public void onDelete() {

                // Delete on an empty input does nothing.
                if (!(inputPwd.length() <= 0)) {
                    inputPwd = inputPwd.substring(0, inputPwd.length() - 1);
                    updatePwdBoxes(inputPwd);
                }
            }

            @Override
            public void onConfirm() {

                // The confirm key clears the input; submission happens only through the
                // six-character listeners above.
                inputPwd = "";
                updatePwdBoxes(inputPwd);
            }
        });

        otherLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Dismisses before forwarding the tap unless keepOpen is set.
                if (!keepOpen) {
                    RewardRemainDialog.this.dismiss();
                }
                if (clickListener != null) {
                    clickListener.onClick(otherLayout);
                }

            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the password before closing so a reopened dialog starts with empty boxes.
                if (RewardRemainDialog.this.isShowing()) {
                    inputPwd = "";
                    updatePwdBoxes(inputPwd);
                    RewardRemainDialog.this.dismiss();
                }
            }
        });

    }


    @Override
    public void dismiss() {
        // For any context that is not an Activity, or an Activity that is finishing, dismiss does
        // nothing and the dialog stays shown.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            super.dismiss();
        }
    }

    public void hideKeyboard() {
        keyboard.hide();
    }

    public boolean isKeyboardShown() {
        // Reports the custom keyboard's state, not the system soft keyboard.
        if (keyboard.isShown()) {
            return true;
        } else {
            return false;
        }
    }

    public interface OnCompleteInputpwdListener {
        public void onInputPwdComplete(String pwd);
    }

    public void setOnCompleteInputpwdListener(OnCompleteInputpwdListener l) {
        this.pwdListener = l;
    }

    public interface OnCompleteListener {
        public void onComplete(String pwd, Dialog dialog);
    }

    public void setOnCompleteListener(OnCompleteListener l) {
        this.completeListener = l;
    }

    public void setClickListener(View.OnClickListener l) {
        this.clickListener = l;
    }

    protected void onCreate(Bundle saveInstanceState) {

        super.onCreate(saveInstanceState);
        // rootView was built in the constructor, so onCreate only attaches it.
        this.setContentView(rootView);
    }

    public void setClickListenerAndKeepOpen(View.OnClickListener l, boolean keepOpen) {
        this.clickListener = l;
        this.keepOpen = keepOpen;
    }

    /**
     * Replaces the input as given. A password of six or more characters makes the key handler
     * ignore further keys.
     */
    public void setInputPassword(String password) {
        this.inputPwd = password;
        updatePwdBoxes(password);
    }


    /**
     * Writes the same countView as setCountText, so the later call wins; null or empty balance
     * leaves the text unchanged.
     */
    public void setBalance(String balance) {
        if (!TextUtils.isEmpty(balance)) {
            countView.setText("账户余额(¥ " + balance + ")");
        }
    }

    public void setMoney(String moneyNmber) {
        if (!TextUtils.isEmpty(moneyNmber)) {
            moneyView.setText("¥ " + moneyNmber);
            // Double.parseDouble throws NumberFormatException for non-numeric text, after
            // moneyView has already been updated.
            money = Double.parseDouble(moneyNmber);
        }

    }


    @Override
    public void show() {

        // Same Activity check as dismiss; otherwise show is skipped silently.
        if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
            super.show();
        }
    }


    public void setMoneyTitle(String str) {
        if (!TextUtils.isEmpty(str)) {
            moneyTitleView.setText(str);
        }
    }


    /**
     * Only startName is checked; a null countStr is concatenated as "null".
     */
    public void setCountText(String startName, String countStr) {
        if (!TextUtils.isEmpty(startName)) {
            countView.setText(startName + "(" + countStr + ")");
        }
    }

    public void showKeyboard() {
        keyboard.refresh();
    }

    /**
     * Masks the first min(length, 6) boxes, then blanks boxes from index 5 down to the input
     * length. Example: "123" masks boxes 0–2 and blanks 5, 4, 3; "" blanks all six; longer than
     * six masks all six.
     */
    public void updatePwdBoxes(String pwd) {
        char[] codes = pwd.toCharArray();
        int pwdLen = codes.length;

        if (pwdLen > 6) {
            pwdLen = 6;
        }
        for (int k = 0; k < pwdLen; k++) {
            pwdBoxes[k].setText(maskChar);
        }

        for (int k = 5; k >= codes.length; k--) {
            pwdBoxes[k].setText("");
        }

    }

}
