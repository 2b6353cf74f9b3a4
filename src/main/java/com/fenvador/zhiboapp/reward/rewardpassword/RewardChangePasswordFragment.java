/*
 * Checks the current payment password on the screen titled for changing it. It collects six digits
 * through the shared keyboard listener, fetches a nonce from the server, then sends the nonce and
 * password encrypted with RewardRSA and RewardUtils.PUBLIC_KEY. Typing the sixth digit starts the
 * chain: showProgress, then requestNonce, then submitPassword from inside the nonce callback. On
 * success, the returned secret is passed in a bundle to RewardInputPasswordFragment. On failure,
 * the entry is cleared and the masks reset, with dialogs for two specific error codes. Back hides
 * the keyboard first and leaves the screen only when it is already hidden.
 */
package com.fenvador.zhiboapp.reward.rewardpassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.reward.RewardRSA;
import com.fenvador.zhiboapp.reward.RewardUtils;
import com.fenvador.zhiboapp.reward.rewardKeyboard.KeyboardUtil;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.ui.RenrenConceptProgressDialog;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.RewardDialogUtils;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.fenvador.zhiboapp.webview.BaseWebViewFragment;

public class RewardChangePasswordFragment extends RewardBasePasswordFragment implements View.OnClickListener {

    /**
     * Set in requestNonce's callback and placed in front of the password in submitPassword, so a
     * submit has to follow a nonce reply.
     */
    private String nonce;
    /**
     * The digits typed so far. It starts empty, onInput caps it at six, and every failed check
     * resets it to "".
     */
    private String password = "";
    /**
     * Created in onViewCreated; the null checks in showProgress and dismissProgress cover calls
     * made before that.
     */
    protected RenrenConceptProgressDialog progressDialog;

    @Override
    public void onClick(View view) {

    }

    @Override
    public String getTitle() {
        return "修改支付密码";
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tipView.setText("请输入支付密码,用于验证身份");
        // There is no done button on this screen; the check starts as soon as the sixth digit is
        // typed.
        setDoneButtonVisible(false);
        // This replaces the static listener, so this fragment receives keys from any KeyboardUtil
        // instance until another screen registers its own.
        KeyboardUtil.setClickListener(new KeyboardUtil.OnkeyboardClickListener() {
            @Override
            public void onInput(String text) {
                // Keys after the sixth are ignored, and so are keys while a check is running,
                // because password stays at six until a reset. For example, "12345" plus "6" sends
                // a request, and a later "7" does nothing.
                if (password.length() == 6) {
                    return;
                }
                if (password.length() < 6) {
                    password += text;
                }
                showMasks(password);
                // Only the step from five digits to six reaches this point, so each complete entry
                // sends one request.
                if (password.length() == 6) {
                    try {
                        showProgress("处理中，请稍后...");
                        requestNonce(5);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onDelete() {
                // Delete on an empty entry does nothing.
                if (password.length() > 0) {
                    password = password.substring(0, password.length() - 1);
                    showMasks(password);
                }
            }

            @Override
            public void onConfirm() {
                // Confirm clears the whole entry instead of submitting it.
                password = "";
                showMasks(password);
            }
        });
        // Created only after the listener is registered, but input is not possible until the
        // keyboard exists, which is once the new view is shown.
        progressDialog = new RenrenConceptProgressDialog(getActivity());
    }

    public void showProgress(String title) {
        // Does nothing when the dialog is already showing, so repeated calls never stack dialogs.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTipText("处理中，请稍后...");
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * 获取服务端提供的nonce，将用于后续加密数据中的一部分
     *
     * @param scenario
     */
    private void requestNonce(int scenario) {
        INetResponse responseListener = new INetResponse() {
            @Override
            public void onResponse(INetRequest request, JsonValue response, Throwable exception) {
                // The response is cast to JsonObject before Methods.noError checks it.
                final JsonObject object = (JsonObject) response;
                if (Methods.noError(request, object)) {
                    nonce = object.getString("nonce");
                    try {
                        // Called straight from the callback. Only the error branch posts its UI
                        // changes through runOnUi.
                        submitPassword();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            password = "";
                            showMasks(password);
                            dismissProgress();
                        }
                    });
                }
            }
        };
        // The scenario is passed through unchanged; onInput supplies 5.
        ServiceProvider.getIdentifier(false, scenario, responseListener);
    }

    private void submitPassword() throws Exception {
        INetResponse responseListener = new INetResponse() {
            @Override
            public void onResponse(INetRequest request, final JsonValue response, Throwable exception) {
                final JsonObject object = (JsonObject) response;
                if (Methods.noError(request, object)) {
                    // Read before posting, so the runnable captures a final value.
                    final String secret = object.getString("secret");

                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            // An empty or missing secret counts as a failed check: the entry is
                            // cleared and no screen opens.
                            if (!TextUtils.isEmpty(secret)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("secret", secret);
                                // The next screen receives the secret under the key "secret".
                                getActivity().startFragmentInternal(RewardInputPasswordFragment.class, bundle, null);
                            } else {
                                password = "";
                                showMasks(password);
                            }
                        }
                    });
                } else {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            // The error branch reads error_msg for the message and error_code to
                            // pick the reaction.
                            String tip = object.getString("error_msg");
                            long code = object.getNum("error_code");
                            // For this code, the dialog offers re-entry first and forgot-password
                            // second. Both clear the entry, and forgot-password also opens a web
                            // page with a title bar.
                            if (code == 2100) {
                                RewardDialogUtils.showTipDialog(getActivity(), tip, true, "重新输入", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        password = "";
                                        showMasks(password);
                                    }
                                }, true, true, "忘记密码", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        password = "";
                                        showMasks(password);
                                        BaseWebViewFragment.openPageWithTitleBar(getActivity(), "忘记密码", "https://pay.example/paymentpassword/h5", true, false);
                                    }
                                }, false);

                            } else if (code == 2103) {
                                RewardDialogUtils.showTipDialog(getActivity(), tip, true, "忘记密码", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        password = "";
                                        showMasks(password);
                                        BaseWebViewFragment.openPageWithTitleBar(getActivity(), "忘记密码", "https://pay.example/paymentpassword/h5", true, false);
                                    }
                                }, true, true, "稍后重试", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        password = "";
                                        showMasks(password);
                                    }
                                }, false);
                            } else {
                                // Any other code shows the message as a toast and clears the
                                // entry.
                                Methods.showToast(tip, false);
                                password = "";
                                showMasks(password);
                            }
                        }
                    });
                }
            }
        };
        // The encrypted text is the nonce followed by the password; for example, nonce "ab" and
        // password "123456" are encrypted as "ab123456".
        ServiceProvider.checkPaymentPassword(false, RewardRSA.encrypt(nonce + password, RewardUtils.PUBLIC_KEY), responseListener);
    }

    @Override
    public void onNewViewShown() {
        super.onNewViewShown();
        // super.onNewViewShown has already set keyboardUtil, so this check passes and a fresh
        // helper is bound to the same keyboard_view before refreshing again.
        if (keyboardUtil != null) {
            keyboardUtil = new KeyboardUtil(getActivity(),getActivity());
        }
        keyboardUtil.refresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A Back press while the keyboard is visible only hides it and consumes the event.
        // Otherwise the fragment is popped or the activity finished, and the event still falls
        // through to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil.isShown()) {
                keyboardUtil.hide();
                return true;
            } else {
                getActivity().popFragmentOrFinish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
