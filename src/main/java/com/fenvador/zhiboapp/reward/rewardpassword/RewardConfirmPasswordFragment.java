/*
 * Second step of setting a six-digit payment password: the user types the digits from the first
 * step again, and a matching entry is sent to the server. Digits from the custom keyboard listener
 * build inputPassword, and the done button turns active once six are typed. On done, a matching
 * entry first fetches a nonce. The nonce plus the password is then RSA-encrypted and sent as a new
 * password when no secret was passed in, or as a reset carrying the secret when one was. A
 * mismatch or a rejected reset request restarts the first step, while success marks the password
 * as set and finishes the activity.
 */
package com.fenvador.zhiboapp.reward.rewardpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.reward.RewardRSA;
import com.fenvador.zhiboapp.reward.RewardUtils;
import com.fenvador.zhiboapp.reward.rewardKeyboard.KeyboardUtil;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.ui.RenrenConceptProgressDialog;
import com.fenvador.zhiboapp.ui.newui.TitleBarUtils;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.RewardDialogUtils;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;

public class RewardConfirmPasswordFragment extends RewardBasePasswordFragment implements View.OnClickListener {

    /**
     * Six digits chosen on the first step, read from the "password" argument and compared with
     * inputPassword when done is pressed.
     */
    private String password = "";
    /**
     * Digits typed on this screen, at most six; cleared after each failed attempt so the masks are
     * redrawn empty.
     */
    private String inputPassword = "";
    /**
     * Passed through from the first step. When empty, a fresh password is set; otherwise the reset
     * call is used and this value goes with it.
     */
    private String secret ;
    /**
     * Server value stored by requestNonce and prefixed to the password before encryption, so it
     * must arrive before setPayPassword or verifyPassword runs.
     */
    private String nonce;
    private View titleBar;
    /**
     * Created in onResume; until then the show and dismiss helpers do nothing because both check
     * for null.
     */
    protected RenrenConceptProgressDialog progressDialog;
    /**
     * Copied from "isFromRmd"; it only decides whether a successful set also sends a broadcast.
     */
    private boolean fromRmd = false;
    private String savedPassword;

    public RewardConfirmPasswordFragment() {
    }

    @Override
    public String getTitle() {
        return "设置支付密码";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them password stays empty, so no typed entry of digits
        // can equal it and done leads back to the first step.
        if(arguments != null){
            password = arguments.getString("password");
            secret = arguments.getString("secret");
            fromRmd = arguments.getBoolean("isFromRmd", false);
        }

    }

    public void showProgressDialog(String text) {

        // Shows the dialog only when onResume has created it and it is not already visible, so
        // repeated taps on done don't stack dialogs.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTipText("处理中，请稍后...");
            progressDialog.show();
        }

    }

    @Override
    public void onNewViewShown() {
        super.onNewViewShown();
        if(keyboardUtil != null){
            keyboardUtil = new KeyboardUtil(getActivity(),getActivity());
        }
        keyboardUtil.refresh();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On back, a visible custom keyboard is hidden and the key is consumed. Otherwise a cancel
        // prompt appears: its confirm button finishes the whole activity and its close listener is
        // empty. In that case the event still goes on to the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK) {
                if(keyboardUtil != null){
                    if(keyboardUtil.isShown()){
                        keyboardUtil.hide();
                        return true;
                    }else{
                        RewardDialogUtils.showTipDialog(getActivity(),
                                "确定取消本次操作?", true, "确定",
                                new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        RewardConfirmPasswordFragment.this.activity.finish();
                                    }
                                },
                                true, true, "关闭", new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                    }
                                }, false);
                    }

                }else{
                    RewardDialogUtils.showTipDialog(getActivity(),
                            "确定取消本次操作?", true, "确定",
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    RewardConfirmPasswordFragment.this.activity.finish();
                                }
                            },
                            true, true, "关闭", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                }
                            }, false);
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refreshes the keyboard and builds a fresh progress dialog, giving
        // showProgressDialog something to show.
        new KeyboardUtil(activity, activity).refresh();
        progressDialog = new RenrenConceptProgressDialog(getActivity());
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tipView.setText("请再次填写以确认");
        setDoneButtonVisible(true);
        // Keyboard events reach this screen through the listener set on KeyboardUtil; each
        // callback edits inputPassword and redraws the masks to match.
        KeyboardUtil.setClickListener(new KeyboardUtil.OnkeyboardClickListener() {
            @Override
            public void onDelete() {
                if (inputPassword.length() > 0) {
                    inputPassword = inputPassword.substring(0, inputPassword.length() - 1);
                    showMasks(inputPassword);
                }

            }

            @Override
            public void onInput(String value) {
                // Keys after the sixth are ignored, so the entry never grows past six digits.
                if(inputPassword.length() == 6){
                    return;
                }
                if (inputPassword.length() < 6) {
                    inputPassword = inputPassword + value;
                }
                // 输入6位后 支付外出现焦点状态
                if (inputPassword.length() == 6) {
                    doneButton.setClickable(true);
                    doneButton.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.common_btn_blue_selector);
                }else {
                    doneButton.setClickable(false);
                    doneButton.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.common_btn_gray_normal);
                }
                showMasks(inputPassword);

            }

            @Override
            public void onConfirm() {
                // The keyboard's confirm key clears the whole entry rather than submitting it.
                inputPassword = "";
                showMasks(inputPassword);
            }
        });
    }

    @Override
    public View createLeftView(Context context, ViewGroup viewGroup) {
        titleBar = TitleBarUtils.createThemedBackButton(context);
        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardDialogUtils.showTipDialog(getActivity(),
                        "确定取消本次操作?", true, "确定",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                RewardConfirmPasswordFragment.this.activity.finish();
                            }
                        },
                        true, true, "关闭", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        }, false);

            }
        });
        return titleBar;
    }

    @Override
    public void onClick(View v) {
        // Only the done button is handled. Example: if the first step chose 123456 and 123456 is
        // typed here, the nonce request starts. If 123450 is typed instead, the first step is
        // opened again with pwdwrong set so it can warn about the mismatch.
        if (v.getId() == com.fenvador.zhiboapp.R.id.btn_done) {
            if (password.equals(inputPassword)) {
                try {
                    showProgressDialog("正在设置,请稍后...");
                    requestNonce(4);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else{
                Bundle bundle = new Bundle();
                bundle.putBoolean("pwdwrong", true);
                bundle.putString("secret", secret);
                // The fragment helper is reset before the first step starts again, with the
                // mismatch flag and secret carried in its arguments.
                getActivity().resetFragmentHelper();
                getActivity().startFragmentInternal(RewardInputPasswordFragment.class,bundle,null);
            }
        }
    }

    /**
     * Asks the server for a one-time nonce, passing the code argument on to getIdentifier
     * unchanged. On success the stored nonce feeds the next call: the plain set when secret is
     * null or empty, the reset with secret otherwise. On a server error the entry is cleared and
     * the progress dialog dismissed on the UI thread.
     */
    private void requestNonce(int code) {
        ServiceProvider.getIdentifier(false, code, new INetResponse() {
            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonObject, Throwable throwable) {
                final JsonObject response = (JsonObject) jsonObject;
                if (Methods.noError(iNetRequest, response)) {
                    nonce = response.getString("nonce");
                    try {
                        if(TextUtils.isEmpty(secret)){
                            setPayPassword();
                        }else{
                            verifyPassword();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            inputPassword = "";
                            showMasks(inputPassword);
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Sends the re-entered password as a reset that carries secret. In the response handler,
     * result 1 means success: a toast, RewardUtils.passwordSet is marked and the activity
     * finishes. Any other result clears the entry so the user can retry. A request error instead
     * reopens the first step with the same secret.
     */
    private void verifyPassword() throws Exception {
        INetResponse response = new INetResponse() {

            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonValue, Throwable throwable) {

                JsonObject jsonObject = (JsonObject)jsonValue;
                if(Methods.noError(iNetRequest, jsonObject)) {
                    final int result = (int) jsonObject.getNum("result");
                    jsonObject.getString("error_msg");

                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            if (result == 1) {
                                Methods.showToast("密码修改成功", false);
                                RewardUtils.passwordSet = true;
                                activity.finish();
                            } else {
                                inputPassword = "";
                                showMasks(inputPassword);
                            }
                        }
                    });
                }else{
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            Bundle bundle = new Bundle();
                            bundle.putString("secret",secret);
                            getActivity().resetFragmentHelper();
                            getActivity().startFragmentInternal(RewardInputPasswordFragment.class, bundle,null);

                        }
                    });
                }
            }
        };
        // The nonce goes in front of the digits before RSA encryption; for example, nonce "k9" and
        // digits 123456 encrypt the string "k9123456".
        String encryptedPasswd = RewardRSA.encrypt(this.nonce + inputPassword, RewardUtils.PUBLIC_KEY);
        ServiceProvider.resetPaymentPassword(false, encryptedPasswd, 1,secret, response);
    }

    /**
     * Sends the encrypted password as a new payment password, used when no secret was given.
     * Result 1 marks the password as set and finishes the activity. Any other result clears the
     * entry and shows a failure toast. A request error only clears the entry.
     */
    private void setPayPassword() throws Exception{
        INetResponse response = new INetResponse() {
            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonValue, Throwable throwable) {
                dismissProgressDialog();
                JsonObject jsonObject = (JsonObject)jsonValue;
                if(Methods.noError(iNetRequest, jsonObject)){
                    final int result = (int)jsonObject.getNum("result");
                    jsonObject.getString("error_msg");

                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            if(result == 1){
                                Methods.showToast("密码设置成功",false);
                                RewardUtils.passwordSet = true;
                                // When the flow was started with "isFromRmd", success is announced
                                // by a broadcast with the action "com.meltavex.mobile.reward.bind"
                                // before the activity finishes.
                                if(fromRmd){
                                    Intent intent = new Intent();
                                    intent.setAction("com.meltavex.mobile.reward.bind");
                                    getActivity().sendBroadcast(intent);
                                }
                                activity.finish();
                            }else{
                                inputPassword = "";
                                showMasks(inputPassword);
                                Methods.showToast("密码设置失败",false);
                            }
                        }
                    });
                }else{
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            inputPassword = "";
                            showMasks(inputPassword);
                        }
                    });
                }
            }
        };
        // Same nonce-plus-digits encryption as verifyPassword.
        String encryptedPasswd = RewardRSA.encrypt(this.nonce + inputPassword, RewardUtils.PUBLIC_KEY);

        ServiceProvider.setPaymentPassword(false, encryptedPasswd, response);
    }
}
