/*
 * Runs a withdrawal screen that moves reward balance to an Alipay account: on view creation it
 * loads the balance and the phone and password flags, and when shown it fetches the minimum
 * amount. The next button checks the account, name and amount against balance and minimum, then
 * routes the user to phone binding, password setup or the password dialog. A completed password
 * triggers two chained requests: one fetches a nonce and identifier, the other submits the amount
 * with the RSA-encrypted nonce plus password. Results and the chosen account are shared through
 * static RewardUtils fields, and on success the screen hands over to RewardDetailFragment.
 */
package com.fenvador.zhiboapp.reward.RewardTixian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.login.activitys.BindMobileActivity;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.reward.RewardDetailFragment;
import com.fenvador.zhiboapp.reward.RewardRSA;
import com.fenvador.zhiboapp.reward.RewardUtils;
import com.fenvador.zhiboapp.reward.rewardpassword.RewardInputPasswordFragment;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.ui.RenrenConceptProgressDialog;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity;
import com.fenvador.zhiboapp.ui.newui.TitleBarUtils;
import com.fenvador.zhiboapp.ui.reward.RewardRemainDialog;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.RewardDialogUtils;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.fenvador.zhiboapp.webview.BaseWebViewFragment;

/**
 * 余额提现 frag  提现  支付宝 账号
 */
public class RewardTixianFragment extends BaseFragment implements OnClickListener {
    private TextView accountText;
    private TextView nextButton;
    private EditText amountInput;
    private RelativeLayout addAccountLayout;
    private TextView ruleText;
    private BaseActivity activity;
    protected RenrenConceptProgressDialog progressDialog;
    /**
     * Balance string from the account request; it stays null until that request succeeds, and the
     * next button then treats the balance as 0.
     */
    private String balance;
    private RewardRemainDialog remainDialog;
    /**
     * identifier and nonce are filled by prepareWithdraw and read by submitWithdraw, so each
     * submit uses values from the request just before it.
     */
    private String identifier;
    private String nonce;
    /**
     * Chosen account and holder name, starting empty so the next button refuses to continue until
     * both are set by the add-account screen or restored from RewardUtils.
     */
    private String alipayAccount = "";
    private String alipayName = "";
    /**
     * Set to 1 when the user is sent to set a payment password; onResume checks it once, rebuilds
     * the password dialog and resets it to 0.
     */
    private int pendingPasswordSetup = 0;
    /**
     * Whole-yuan minimum from the server; it is 0 until loadWithdrawLimit returns, so early clicks
     * only check the balance.
     */
    private int minAmount = 0;
    private View titleBar;
    /**
     * Fires when the user finishes typing a password in remainDialog and starts the two-step
     * submit with a progress dialog showing.
     */
    RewardRemainDialog.OnCompleteInputpwdListener pwdListener = new RewardRemainDialog.OnCompleteInputpwdListener() {
        @Override
        public void onInputPwdComplete(String pwd) {
            try {
                showProgress("提现申请提交中...");
                // The 3 is passed through as the status argument of the identifier request.
                prepareWithdraw(3, pwd);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * First step of a submit: asks the server for a nonce and identifier and, only on success,
     * calls submitWithdraw with the same password; on failure it only hides the progress dialog.
     */
    private void prepareWithdraw(int withdraw_status, final String pwd) {
        ServiceProvider.getIdentifier(false, withdraw_status, new INetResponse() {
            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonValue, Throwable throwable) {
                JsonObject object = (JsonObject) jsonValue;
                if (Methods.noError(iNetRequest, object)) {
                    nonce = object.getString("nonce");
                    identifier = object.getString("identifier");
                    try {
                        submitWithdraw(pwd);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The network callback may arrive off the main thread, so the dialog is
                    // dismissed through runOnUi.
                    RewardTixianFragment.this.runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the reward account, saves the balance, and turns the numeric setPaymentPassword and
     * bindPhoneNumber values into the static flags the next button checks (0 means false, anything
     * else true).
     */
    private void loadAccountInfo() {
        ServiceProvider.getRewardAccount(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonValue, Throwable throwable) {
                JsonObject jsonObject = (JsonObject) jsonValue;

                // The progress dialog shown by onViewCreated is hidden before the error check, so
                // it closes even when the request fails.
                dismissProgress();
                if (Methods.noError(iNetRequest, jsonObject)) {
                    JsonObject data = jsonObject.getJsonObject("rewardAccount");
                    Log.e("jsonObject", "" + data.toString());
                    balance = data.getString("rewardCount");
                    long phoneBound = data.getNum("bindPhoneNumber");
                    String phone = data.getString("phoneNumber");
                    if (data.getNum("setPaymentPassword") == 0) {
                        RewardUtils.passwordSet = false;
                    } else {
                        RewardUtils.passwordSet = true;
                    }
                    if (phoneBound == 0) {
                        RewardUtils.phoneBound = false;
                    } else {
                        RewardUtils.phoneBound = true;
                    }
                } else {
                    // On failure the hint and DEFAULT_AMOUNT are left unchanged and balance keeps
                    // its old value.
                    return;
                }
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        // Shares the balance through RewardUtils and shows it in the hint, e.g. a
                        // balance "50.5" gives a hint of the current balance 50.5 yuan.
                        RewardUtils.DEFAULT_AMOUNT = balance;
                        amountInput.setHint("当前余额" + balance + "元");

                    }
                });
            }
        });
    }

    /**
     * Second step of a submit; it depends on prepareWithdraw having stored nonce and identifier
     * first. The callback reads the order details, then on the UI thread either opens the detail
     * page or shows a dialog chosen by error code.
     */
    private void submitWithdraw(String pwd) throws Exception {
        INetResponse callback = new INetResponse() {
            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonValue, Throwable throwable) {
                final JsonObject object = (JsonObject) jsonValue;
                dismissProgress();
                if (Methods.noError(iNetRequest, object)) {
                    JsonObject info = object.getJsonObject("withdraw");
                    final String count = info.getString("count");
                    final String orderId = info.getString("orderNo");
                    final long time = info.getNum("createTime");
                    JsonObject order = info.getJsonObject("alipayInfo");
                    final String account = order.getString("alipayAccount");
                    final String name = order.getString("alipayName");
                    // A request with no error can still be refused: only status 1 counts as done,
                    // and any other status just shows error_msg as a toast.
                    final int status = (int) object.getNum("status");
                    final String msg = object.getString("error_msg");
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // On success the typed password is cleared before the dialog closes,
                            // so a reopened dialog starts empty.
                            if (status == 1) {
                                remainDialog.setInputPassword("");
                                remainDialog.dismiss();
                                // The account and name sent back by the server are kept in
                                // RewardUtils, and onViewCreated reads them to prefill the next
                                // visit.
                                if (!TextUtils.isEmpty(account)) {
                                    RewardUtils.pendingOrderId = account;
                                }
                                if (!TextUtils.isEmpty(name)) {
                                    RewardUtils.pendingRequestId = name;
                                }
                                Bundle bundle = new Bundle();
                                bundle.putString("alipayAccount", account);
                                bundle.putString("alipayName", name);
                                bundle.putString("count", count);
                                bundle.putLong("time", time);
                                bundle.putInt("type", 1);
                                bundle.putString("tradeOrder", orderId);
                                // The current fragment is removed before the detail page starts,
                                // so going back from the details skips this form.
                                activity.onTopFragmentRemoved(RewardTixianFragment.this);
                                activity.startFragmentInternal(RewardDetailFragment.class, bundle, null);
                            } else {
                                Methods.showToast(msg, false);
                            }
                        }
                    });
                } else {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            final String msg = object.getString("error_msg");
                            long code = object.getNum("error_code");
                            // For code 2100 the dialog offers to re-enter the password or open the
                            // forgot-password page, and both buttons clear the typed password.
                            if (code == 2100) {
                                RewardDialogUtils.showTipDialog(getActivity(), msg, true, "重新输入",
                                        new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                remainDialog.setInputPassword("");
                                            }
                                        }, true, true, "忘记密码", new OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                remainDialog.setInputPassword("");
                                                BaseWebViewFragment.openPageWithTitleBar(getActivity(), "忘记密码", "https://reward.example/paymentpassword/h5", true, false);
                                            }
                                        }, true);
                            } else if (code == 2103) {
                                // For code 2103 the buttons run the other way round, with
                                // forgot-password first and a later retry second; the last
                                // argument is false here, unlike the 2100 case.
                                RewardDialogUtils.showTipDialog(getActivity(), msg, true, "忘记密码", new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        remainDialog.setInputPassword("");
                                        BaseWebViewFragment.openPageWithTitleBar(getActivity(), "忘记密码", "https://reward.example/paymentpassword/h5", true, false);
                                    }
                                }, true, true, "稍后重试", new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        remainDialog.setInputPassword("");
                                    }
                                }, false);
                            } else if (code == 2022) {
                                // For code 2022 a single button clears the password and also
                                // closes remainDialog, so the user goes back to the form.
                                RewardDialogUtils.showTipDialog(getActivity(), msg, true, "我知道了", new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        remainDialog.setInputPassword("");
                                        remainDialog.dismiss();
                                    }
                                }, false, false, "", null, false);
                            } else {
                                // Any other code shows the message and clears the password but
                                // leaves the dialog open for another try.
                                Methods.showToast(msg, false);
                                remainDialog.setInputPassword("");
                            }
                        }
                    });
                }
            }
        };
        // The nonce is put before the password so each encrypted value is tied to one identifier
        // request.
        String pwdTxt = RewardRSA.encrypt(nonce + pwd, RewardUtils.PUBLIC_KEY);
        // The amount goes as the raw input text, not the parsed Double checked in onClick, so
        // "12.50" is sent as typed.
        ServiceProvider.getWithdraw(false, amountInput.getText().toString(), pwdTxt, alipayAccount, alipayName, identifier, callback);
    }

    /**
     * Loads the minimum withdrawal amount; a missing count defaults to 0 and the cast drops any
     * fraction, so 10.9 becomes 10.
     */
    private void loadWithdrawLimit() {
        ServiceProvider.getWithdrawMin(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonValue, Throwable throwable) {
                JsonObject object = (JsonObject) jsonValue;
                if (Methods.noError(iNetRequest, object)) {
                    // Only a successful response changes minAmount; a failure leaves the earlier
                    // value, 0 at first.
                    int limit = (int) object.getNum("count", 0);
                    minAmount = limit;
                }
            }
        });
    }

    /**
     * Result code 100 returns a chosen Alipay account and name from the add-account screen; 101
     * returns the phone-binding result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            if (data != null) {
                alipayAccount = data.getStringExtra("zfb_account");
                alipayName = data.getStringExtra("zfb_name");
                // The open password dialog is updated too, so its account line matches the form
                // without reopening it.
                if (remainDialog.isShowing()) {
                    remainDialog.setCountText(alipayAccount, alipayName);
                }
                // The form label changes only when both values are non-empty, but the fields are
                // overwritten even when an extra is missing.
                if (!TextUtils.isEmpty(alipayAccount) && !TextUtils.isEmpty(alipayName)) {
                    accountText.setText(alipayAccount + "(" + alipayName + ")");
                }
            }

        } else if (resultCode == 101) {
            if (data != null) {
                boolean rst = data.getBooleanExtra("isbind", false);
                // Only a true isbind sets the flag; a false result leaves phoneBound as it was
                // instead of clearing it.
                if (rst) {
                    RewardUtils.phoneBound = true;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cached here because the click handlers and network callbacks use it
        // to start screens and reach the input service.
        activity = getActivity();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.reward_tixian, container);
        accountText = (TextView) rootView
                .findViewById(R.id.tv_zhifubao_account);

        nextButton = (TextView) rootView.findViewById(R.id.btn_next);
        amountInput = (EditText) rootView.findViewById(R.id.et_count);
        addAccountLayout = (RelativeLayout) rootView
                .findViewById(R.id.add_zfb_layout);
        ruleText = (TextView) rootView.findViewById(R.id.tv_tixian_rule);

        nextButton.setOnClickListener(this);
        addAccountLayout.setOnClickListener(this);
        ruleText.setOnClickListener(this);
        // Keeps the amount to at most two decimal places while the user types.
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // keep at most two digits after the decimal point
                if (s.toString().contains(".")) {
                    // Counts the characters after the point: in "12.345" (length 6, point at 2)
                    // that is 6 - 1 - 2 = 3, so it is cut to index 5, giving "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        // setText fires this watcher again, but the shortened text has only two
                        // decimals, so the second pass changes nothing and the loop stops.
                        amountInput.setText(s);
                        // Moves the cursor to the end, since setText would otherwise reset its
                        // place.
                        amountInput.setSelection(s.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return rootView;
    }

    @Override
    public String getTitle() {
        return "余额提现";
    }


    /**
     * Both helpers check isShowing, so extra calls from overlapping callbacks do nothing, and both
     * do nothing before onViewCreated creates the dialog.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgress(String msg) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTipText(msg);
            progressDialog.show();
        }
    }

    @Override
    public void onNewViewShown() {
        super.onNewViewShown();
        // The limit is fetched once the new view is shown, so minAmount stays 0 until that
        // request returns.
        loadWithdrawLimit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After returning from password setup the password dialog is rebuilt with the same
        // listeners as in onViewCreated, so it starts fresh for the retry.
        if (pendingPasswordSetup == 1) {
            remainDialog = new RewardRemainDialog.Builder(getActivity()).create();
            remainDialog.setOnCompleteInputpwdListener(pwdListener);
            remainDialog.setClickListenerAndKeepOpen(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("alipayAccount", alipayAccount);
                    bundle.putString("alipayName", alipayName);
                    TerminalIAcitvity.showActivityForResultWithParams(activity,
                            RewardAddzhifubaoFragment.class, bundle, 100, null);
                }
            }, true);
        }
        // Reset on every resume, so the rebuild happens only on the first resume after leaving for
        // password setup.
        pendingPasswordSetup = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dialogs are built here, not in onCreate, because they need the activity and must exist
        // before loadAccountInfo's callback calls dismissProgress.
        progressDialog = new RenrenConceptProgressDialog(getActivity());

        remainDialog = new RewardRemainDialog.Builder(getActivity()).create();
        remainDialog.setOnCompleteInputpwdListener(pwdListener);
        // The account line inside the password dialog opens the add-account screen with the
        // current values and request code 100, whose result onActivityResult handles, and the
        // dialog stays open.
        remainDialog.setClickListenerAndKeepOpen(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("alipayAccount", alipayAccount);
                bundle.putString("alipayName", alipayName);
                TerminalIAcitvity.showActivityForResultWithParams(activity,
                        RewardAddzhifubaoFragment.class, bundle, 100, null);
            }
        }, true);
        // Prefills the account from the last successful withdrawal kept in RewardUtils; if only
        // the first value is set, the label shows it with empty brackets.
        if (!TextUtils.isEmpty(RewardUtils.pendingOrderId)) {
            accountText.setText(RewardUtils.pendingOrderId + "(" + RewardUtils.pendingRequestId + ")");
            alipayAccount = RewardUtils.pendingOrderId;
        }
        if (!TextUtils.isEmpty(RewardUtils.pendingRequestId)) {
            alipayName = RewardUtils.pendingRequestId;
        }
        // The progress dialog is shown before the request starts so that loadAccountInfo's
        // callback has something to dismiss.
        showProgress("获取账号信息...");
        loadAccountInfo();
    }

    @Override
    public View createLeftView(Context context, ViewGroup root) {
        // The back button is built once and reused on later calls.
        if (titleBar == null) {

            titleBar = TitleBarUtils.createThemedBackButton(context);

            titleBar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden before popping so it does not stay up over the
                    // previous screen.
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(amountInput.getWindowToken(), 0);
                    getActivity().popFragmentOrFinish();
                }
            });
        }
        return titleBar;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_zfb_layout:
                // Opens the add-account screen with no prefilled values; its result also arrives
                // with request code 100.
                activity.startFragmentForResult(RewardAddzhifubaoFragment.class, null, null, 100);
                break;
            case R.id.btn_next:
                if (TextUtils.isEmpty(alipayAccount)) {
                    Methods.showToast("请添加支付宝账号", false);
                } else if (TextUtils.isEmpty(alipayName)) {
                    Methods.showToast("请添加支付宝账号姓名", false);
                } else if (TextUtils.isEmpty(amountInput.getText().toString())) {
                    Methods.showToast("请填写提现金额", false);
                } else {

                    Double amount;
                    try {
                        // Input that is not a number, such as a lone ".", gets the same toast as
                        // an empty field, and the break leaves the switch.
                        amount = Double.valueOf(amountInput.getText().toString() + "");
                    } catch (NumberFormatException e) {
                        Methods.showToast("请填写提现金额", false);
                        break;
                    }
                    Double d = 0d;
                    // If the balance never loaded, d stays 0, so any positive amount fails the
                    // balance check.
                    if (!TextUtils.isEmpty(balance)) {
                        d = Double.valueOf(balance + "");
                    }
                    // The balance check comes first: with balance "50.5", an input of 60 shows
                    // insufficient balance, while 0.5 with a minimum of 1 shows the minimum
                    // message.
                    if (amount > d) {
                        Methods.showToast("账户余额不足", false);
                    } else if (amount < minAmount) {
                        Methods.showToast("最低提现金额为" + minAmount + "元", false);
                    } else {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(amountInput.getWindowToken(), 0);

                        // Phone binding is required before password setup; each branch only sends
                        // the user elsewhere, and the flags refresh from their results or from the
                        // next account load.
                        if (!RewardUtils.phoneBound) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            Methods.showToast("您还未绑定手机号，请先绑定手机号", false);
                            BindMobileActivity.Companion companion = BindMobileActivity.Companion;
                            companion.start(activity, bundle);
                        } else if (!RewardUtils.passwordSet) {
                            // Marks that onResume must rebuild the password dialog when the user
                            // returns from setting a password.
                            pendingPasswordSetup = 1;
                            Methods.showToast("您还未设置支付密码，请先设置支付密码", false);
                            Bundle bundle = new Bundle();
                            bundle.putInt("from", 1);
                            TerminalIAcitvity.show(activity, RewardInputPasswordFragment.class, bundle);
                        } else {
                            // The dialog opens after 500 ms, giving the keyboard hidden above time
                            // to close before it appears.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The dialog shows the amount text, account and name as they
                                    // are when it opens; later account changes reach it through
                                    // onActivityResult.
                                    RewardDialogUtils.showRemainDialog(remainDialog, activity, true, amountInput.getText().toString(), "提现", alipayAccount, alipayName);
                                }
                            }, 500);
                        }
                    }
                }

                break;
            case R.id.tv_tixian_rule:
                // Opens the withdrawal rules page in a web view with the notice title.
                BaseWebViewFragment.openUrl(activity,"星光打赏服务提现须知","https://reward.example/agreement/withdraw");
                break;

            default:
                break;
        }
    }


}
