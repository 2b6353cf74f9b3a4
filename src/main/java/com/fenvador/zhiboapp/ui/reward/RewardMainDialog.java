/*
 * Shows a reward dialog pinned to the top of the screen for one user and resource. The viewer
 * picks one of two preset amounts or types a custom one, then chooses a payment way. A click
 * disables its button and goes through dispatchAction, which saves the note text and opens either
 * the pay-way dialog or the custom-amount input; confirming the input also leads to the pay-way
 * dialog. Confirming a way shows a loading dialog and calls fetchRewardOrder, which chains into
 * createReward, and uiHandler closes the loading dialog when a step fails. The static accessors
 * let the sibling response and runnable classes save the chosen way, and the response to that save
 * opens the reward detail screen after dismissing this dialog.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.img.recycling.LoadOptions;
import com.fenvador.zhiboapp.img.recycling.RecyclingImageLoader;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;
import com.fenvador.zhiboapp.img.recycling.view.RoundedImageView;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;
import com.fenvador.zhiboapp.reward.RewardDetailFragment;
import com.fenvador.zhiboapp.reward.RewardRSA;
import com.fenvador.zhiboapp.reward.RewardUtils;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.tokenmoney.TokenMoneyUtil;
import com.fenvador.zhiboapp.ui.RenrenConceptProgressDialog;
import com.fenvador.zhiboapp.ui.newui.TerminalIAcitvity;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.RewardDialogUtils;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.meltavex.util.ObvaDexKeyBoardUtilsKt;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 打赏弹层主视图
 *
 */
public class RewardMainDialog extends Dialog implements View.OnClickListener {

    public static final String CURRENCY_PREFIX = "¥ ";
    private final String logTag = "RewardMainDialog";
    /**
     * Preset amounts are kept as strings and passed unchanged to the pay-way dialog and the order
     * request, so they never go through the two-decimal formatting applied to custom amounts.
     */
    private final String method1Amount = "1.8";
    private final String method2Amount = "8.8";
    private final int presetType1 = 1;
    private final int presetType2 = 2;
    private View rootView;
    private View method1Button;
    private View method2Button;
    private View anyAmountButton;
    private TextView userNameView;
    private String userName;
    private RoundedImageView userHeadView;
    private EditText anyAmountEdit;
    private ImageButton closeButton;
    /**
     * Button that started the current flow; it is disabled on click and re-enabled by enableButton
     * when the input dialog or the pay-way dialog closes.
     */
    private View lastClickedView;
    private Context context;
    private LayoutInflater inflater;
    private long userId;
    private double selectedAmount = 0.0;
    private SharedPreferences prefs;//支付方式配置项
    private String amountText;
    private int resourceType;
    private long resourceId;

    private boolean pending = false;

    private String extraText = "";
    /**
     * Note sent with the order; dispatchAction resets it on every click, falling back to the hint
     * string resource when the note box is empty.
     */
    private String message = "";
    private Dialog tempDialog = null;

    /**
     * Created in initView; showLoading and dismissLoading each do nothing when the dialog is
     * already in the wanted state, so repeated calls have no extra effect.
     */
    private RenrenConceptProgressDialog loadingDialog;

    /**
     * Copies the detail fields into a Bundle under fixed keys for RewardDetailFragment, dismisses
     * this dialog if it is still showing, then opens the fragment in its own screen; the dismissal
     * goes through the overridden dismiss, so the orientation release also happens here.
     */
    private void openDetail(RewardDetailParams params) {
        Bundle b = new Bundle();
        b.putLong("createTime", params.createTime);
        b.putInt("status", params.status);
        b.putInt("type", params.type);
        b.putString("rewardMoney", params.rewardMoney);
        b.putString("msg", params.msg);
        b.putString("tradeOrder", params.tradeOrder);
        b.putInt("payWay", params.payWay);
        if (isShowing()) {
            dismiss();
        }
        TerminalIAcitvity.show(context, RewardDetailFragment.class, b);
    }

    /**
     * Inclusive bounds for a custom amount: 0.1 and 2000 are both accepted, while 0.09 or 2000.01
     * are refused.
     */
    private final double minAmount = 0.1;
    private final double maxAmount = 2000;
    private final int stateIdle = 0;
    private final int stateBusy = 1;
    private final int stateDone = 2;
    private final String bindAction = "com.meltavex.mobile.reward.bind";
    /**
     * Read from the bundle; when true, dismiss resets the activity's orientation to unspecified.
     */
    private boolean releaseScreenOrientation = false;
    private EditText messageEdit = null;

    private void enableButton() {
        if (lastClickedView != null) {
            lastClickedView.setEnabled(true);
        }
    }

    /**
     * Runs from both constructors before any bundle data is read, so the name and head views exist
     * when the second constructor fills them. It clears the image loader's memory cache, starts
     * the enter animations, sends the three amount buttons to this dialog's onClick, and makes the
     * close button dismiss only.
     */
    private void initView(LayoutInflater inflater) {
        RecyclingImageLoader.clearMemoryCache();
        rootView = inflater.inflate(R.layout.reward_main, null);
        method1Button = (ImageButton) rootView.findViewById(R.id.reward_method1);
        method2Button = (ImageButton) rootView.findViewById(R.id.reward_method2);
        anyAmountButton = (TextView) rootView.findViewById(R.id.reward_any);
        userNameView = (TextView) rootView.findViewById(R.id.reward_user_name);
        userHeadView = (RoundedImageView) rootView.findViewById(R.id.reward_user_head);
        closeButton = (ImageButton) rootView.findViewById(R.id.reward_main_close);
        messageEdit = (EditText) rootView.findViewById(R.id.reward_msg_edit);
        MsgInputFilter.applyLengthFilter(context, messageEdit, maxMessageLength, "");
        ImageView blueLine = (ImageView) rootView.findViewById(R.id.reward_main_line);
        Animation rewardEnter = AnimationUtils.loadAnimation(context,
                com.obvadex.renren.android.lib.base.R.anim.reward_main_enter);
        Animation lineEnter = AnimationUtils.loadAnimation(context,
                com.obvadex.renren.android.lib.base.R.anim.reward_main_line_enter);
        View layout = rootView.findViewById(R.id.reward_main_layout);
        layout.startAnimation(rewardEnter);
        blueLine.startAnimation(lineEnter);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isShowing()) {
                    // Setting the exit animation right before dismiss makes the window leave with
                    // the reward style; onBackPressed does the same for the back key.
                    getWindow().setWindowAnimations(com.obvadex.renren.android.lib.base.R.style.reward_dialog_anim);
                    dismiss();
                }
            }
        });
        method1Button.setOnClickListener(this);
        method2Button.setOnClickListener(this);
        anyAmountButton.setOnClickListener(this);
        loadingDialog = new RenrenConceptProgressDialog(context);
    }

    /**
     * Accepts anything Double.parseDouble accepts, so "1e3" or " 5 " count as numbers; the range
     * check is done separately by the caller.
     */
    private boolean isNumber(String str) {
        try {
            Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return false;
        }
        return true;
    }

    /**
     * Stores the way synchronously with commit so the next showPayWayDialog preselects it, then
     * runs the pay check for the order's identifier; SavePayWayResponse carries the way on to the
     * detail screen.
     */
    private void savePayWay(String validateCode, int payWay) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("reward_pay_way", payWay);
        editor.commit();
        ServiceProvider.makePayCheck(false, validateCode, new SavePayWayResponse(this, payWay));
    }

    private final int maxMessageLength = 26;

    /**
     * Reads the note before branching, so the message field is current for whichever flow follows
     * and is later sent by createReward.
     */
    private void dispatchAction(int actionId) {

        String msgContent = "";
        if (messageEdit.getText() != null) {
            msgContent = messageEdit.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(msgContent)) {
            message = msgContent;
        } else {
            message = context.getResources().getString(com.obvadex.renren.android.lib.base.R.string.reward_msg_hint);
        }
        // Both presets go straight to the pay-way dialog; the custom button first asks for an
        // amount.
        switch (actionId) {
            case R.id.reward_method1:
                showPayWayDialog(method1Amount);
                break;
            case R.id.reward_method2:
                showPayWayDialog(method2Amount);
                break;
            case R.id.reward_any:
                showAnyAmountInput();
                break;
            default:
                break;
        }
    }

    /**
     * Two-step order creation: first fetch a nonce and identifier, then encrypt nonce+extra with
     * the RSA public key and create the reward. Message 0 on the UI handler only hides the loading
     * dialog; it is sent whenever the identifier request fails.
     */
    private INetRequest fetchRewardOrder(int preSetType, final String extra, final String amount, final int payWay) {
        return ServiceProvider.getIdentifier(false, preSetType, new INetResponse() {
            @Override
            public void onResponse(INetRequest request, JsonValue response, final Throwable error) {
                final JsonObject object = (JsonObject) response;
                // On success no message is sent here, so the loading dialog stays up while
                // createReward runs; each failure path below sends message 0 to close it.
                if (Methods.noError(request, object)) {
                    String nonce = object.getString("nonce");
                    final String validateCode = object.getString("identifier");
                    // Every shown caller passes an empty extra, so the encrypted source is the
                    // nonce alone.
                    String source = nonce + extra;
                    try {
                        String str = RewardRSA.encrypt(source, RewardUtils.PUBLIC_KEY);
                        createReward(validateCode, str, amount, payWay);
                    } catch (Exception e) {
                        e.printStackTrace();
                        uiHandler.sendEmptyMessage(0);
                    }
                } else if (Methods.isNetworkError(object)) {
                    // A network error also shows a toast before the loading dialog closes; other
                    // errors only close it here.
                    Methods.showToastByNetworkError();
                    uiHandler.sendEmptyMessage(0);
                } else {
                    uiHandler.sendEmptyMessage(0);
                }

            }
        });
    }

    /**
     * Opens the custom-amount dialog and keeps its EditText in anyAmountEdit for the delayed
     * keyboard message. It also limits typing to two decimals, re-enables the button on dismiss,
     * and validates the amount on confirm.
     */
    private void showAnyAmountInput() {
        final RewardAnyInputDialog inputDialog = RewardDialogUtils.showAnyInputDialog(
                (Activity) context,
                "任意赏",
                true,
                "确认打赏",
                true,
                "取消",
                true,
                null,
                "请输入打赏金额", 0
        );
        RewardAnyInputDialog.Binder binder = new RewardAnyInputDialog.Binder(inputDialog);
        anyAmountEdit = inputDialog.getEditText();
        anyAmountEdit.requestFocus();
        anyAmountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims extra decimals in place: for "12.345" the dot is at index 2 and 6 - 1 - 2
                // = 3 digits follow, which is more than 2, so the text becomes subSequence(0, 5) =
                // "12.34" with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        anyAmountEdit.setText(s);
                        anyAmountEdit.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it at position 2; setText
                // re-enters this watcher, but neither branch matches the new text.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    anyAmountEdit.setText(s);
                    anyAmountEdit.setSelection(2);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        inputDialog.setOkBinderAction(new RewardAnyInputDialog.BinderOnClickListener() {

            @Override
            public void onBinderClick(View v, RewardAnyInputDialog.Binder binder) {
                String etStr = binder.getText();
                // An empty or non-numeric entry shows a toast and leaves the input dialog open.
                if (TextUtils.isEmpty(etStr.toString()) || !isNumber(etStr)) {
                    Methods.showToast("请输入打赏金额", true);
                } else {
                    double catchMoney = Double.parseDouble(etStr);
                    // Formatting happens before the range check, but the check uses the parsed
                    // value: "5" goes on as "5.00", while "0.05" is below 0.1 and refused.
                    etStr = new DecimalFormat("###0.00").format(catchMoney);
                    if (catchMoney < minAmount || catchMoney > maxAmount) {
                        Methods.showToast("请输入0.1-2000元的任意金额", true);
                    } else {
                        // The input dialog closes before the pay-way dialog opens, and its dismiss
                        // listener re-enables the starting button.
                        if (inputDialog.isShowing()) {
                            inputDialog.dismiss();
                        }
                        showPayWayDialog(etStr);
                    }
                }
            }
        }, binder);
        inputDialog.show();
        inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                enableButton();
            }
        });
        // The Timer fires on its own thread, so the keyboard request is sent 200 ms after show as
        // uiHandler message 1, which also runs dismissLoading.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                uiHandler.sendEmptyMessage(1);
            }
        }, 200);
    }

    /**
     * Preselects the stored way, falling back to 2 when none was saved; the dismiss listener
     * re-enables the button that started the flow.
     */
    private void showPayWayDialog(final String amount) {
        int payWay = prefs.getInt("reward_pay_way", 2);
        RewardDialogUtils.showWayDialog(
                (Activity) context,
                amount,
                new RewardWayDialog.IConfirmPay() {
                    @Override
                    public void onPayConfirmed(int way) {
                        showLoading("处理中，请稍候...");
                        String payWay = "";
                        // Way 2 needs the WeChat client: when it is missing, message 0 hides the
                        // loading dialog just shown and no order is requested. Any other way value
                        // takes the Alipay branch.
                        if (way == 2) {// 微信
                            if (TokenMoneyUtil.isWeChatReady((Activity) context)) {
                                fetchRewardOrder(
                                        1,
                                        "",
                                        amount,
                                        way);
                            } else {
                                uiHandler.sendEmptyMessage(0);
                                Methods.showToast("暂未安装微信客户端，请先安装微信", true);
                            }
                            payWay = "微信支付";
                        } else {
                            fetchRewardOrder(
                                    1,
                                    "",
                                    amount,
                                    way);
                            payWay = "支付宝支付";
                        }
                        Methods.logWithCaller(logTag + ": " + payWay);
                    }
                },
                payWay,
                true,
                new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        enableButton();
                    }
                });
    }

    /**
     * Requests the head URL for userId with the fixed argument 2; HeadUrlResponse gets this dialog
     * and the target view.
     */
    protected void loadUserHead(AutoAttachRecyclingImageView imgView) {
        ServiceProvider.getHeadUrlbyUid(userId, 2, new HeadUrlResponse(this, imgView));
    }

    /**
     * The default icon is used both as the placeholder while loading and when loading fails.
     */
    private void loadHeadImage(AutoAttachRecyclingImageView view, String url) {
        LoadOptions loadOptions = new LoadOptions();
        loadOptions.stubImage = R.drawable.icon_common_default_icon;
        loadOptions.imageOnFail = R.drawable.icon_common_default_icon;
        view.loadImage(url, loadOptions, null);
    }

    @Override
    public void onBackPressed() {
        getWindow().setWindowAnimations(com.obvadex.renren.android.lib.base.R.style.reward_dialog_anim);
        super.onBackPressed();
    }

    /**
     * Disabling the view blocks repeated taps until a follow-up dialog is dismissed and
     * enableButton runs.
     */
    @Override
    public void onClick(View v) {
        int actionId = v.getId();
        lastClickedView = v;
        v.setEnabled(false);
        dispatchAction(actionId);
    }

    public void showLoading(String notice) {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setTipText(notice);
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * prefs is set only here, so showPayWayDialog and savePayWay rely on the dialog having been
     * created by showing it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        prefs = context.getSharedPreferences("reward_pay_way", Activity.MODE_PRIVATE);
    }

    @Override
    public void show() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                super.show();
            }
        }
    }

    @Override
    public void dismiss() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                super.dismiss();
                if (releaseScreenOrientation) {
                    Methods.setUnspecifiedOrientation((Activity) context);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.isTouchOutsideEdit(messageEdit, ev)) {
                ObvaDexKeyBoardUtilsKt.hideKeyboard(messageEdit, context);
                messageEdit.setFocusableInTouchMode(false);
                messageEdit.setFocusable(false);
                messageEdit.clearFocus();
            } else {
                messageEdit.setFocusableInTouchMode(true);
                messageEdit.setFocusable(true);
                messageEdit.requestFocus();
            }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * The bounds are strict, so a touch on the edge counts as outside: with left 40 and width 200,
     * only x between 40 and 240, exclusive, is inside. A null view or one that is not an EditText
     * gives false.
     */
    public boolean isTouchOutsideEdit(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                // 点击到EditText外面，隐藏软键盘
                return true;
            }
        }
        // 如果不是EditText则忽略
        return false;
    }

    /**
     * Sends the order with the encrypted value, the amount string, the chosen way and the note
     * saved by dispatchAction. RewardOrderResponse keeps this dialog and the identifier for the
     * later pay-way save.
     */
    private INetRequest createReward(String validateCode, String str, String amount, int way) {
        return ServiceProvider.createPayReward(
                false,
                validateCode,
                (int) userId,
                resourceId,
                resourceType,
                amount,
                way,
                str,
                message,
                new RewardOrderResponse(this, way, validateCode));
    }

    /**
     * Every message closes the loading dialog; what 1 also raises the keyboard on anyAmountEdit,
     * so it is only sent after showAnyAmountInput has set that field.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dismissLoading();
            if (msg.what == 1) {
                ObvaDexKeyBoardUtilsKt.showKeyboard(anyAmountEdit, context);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Without a bundle no user, name or resource is set, so userId, resourceId and resourceType
     * stay 0.
     */
    public RewardMainDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        inflater = (LayoutInflater) RenRenApplication.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initView(inflater);
    }

    /**
     * An empty userName leaves the layout's own text in the name view, but the head is still
     * requested for whatever userId the bundle held.
     */
    public RewardMainDialog(Context context, int theme, Bundle bundle) {
        super(context, theme);
        this.context = context;
        inflater = (LayoutInflater) RenRenApplication.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initView(inflater);
        userName = bundle.getString("userName");
        userId = bundle.getLong("userId");
        resourceId = bundle.getLong("resourceId");
        resourceType = bundle.getInt("resourceType");
        releaseScreenOrientation = bundle.getBoolean("releaseScreenOrientation", false);
        if (!TextUtils.isEmpty(userName)) {
            userNameView.setText(userName);
        }

        loadUserHead(userHeadView);
        // Tapping the head opens that user's profile, passing the id as a string under "uid".
        userHeadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle personalBundle = new Bundle();
                personalBundle.putString("uid", String.valueOf(userId));
                PersonalIndexActivity.Companion.start(context, personalBundle);
            }
        });
    }

    // Accessors used by the response and listener classes of this dialog
    static Context getContext(RewardMainDialog dialog) {
        return dialog.context;
    }

    static void setAmountText(RewardMainDialog dialog, String amount) {
        dialog.amountText = amount;
    }

    static void openDetailFrom(RewardMainDialog dialog, RewardDetailParams params) {
        dialog.openDetail(params);
    }

    static void savePayWayFrom(RewardMainDialog dialog, String validateCode, int payWay) {
        dialog.savePayWay(validateCode, payWay);
    }

    static void loadHeadImageFrom(RewardMainDialog dialog, AutoAttachRecyclingImageView view, String url) {
        dialog.loadHeadImage(view, url);
    }

    /**
     * Both build methods use the RenrenConceptDialog style and pin the window to the top; only the
     * Bundle form sets the target user and resource.
     */
    public static class Builder {

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        private RewardMainDialog createDialog(int resStyle) {
            RewardMainDialog dialog = new RewardMainDialog(context, resStyle);
            dialog.getWindow().setGravity(Gravity.TOP);
            Log.d("RewardMainDialog", "create" + resStyle);
            return dialog;
        }

        @SuppressLint("Override")
        public RewardMainDialog build() {
            // instantiate the dialog with the custom Theme
            return createDialog(com.obvadex.renren.android.lib.base.R.style.RenrenConceptDialog);

        }

        public RewardMainDialog build(Bundle bundle) {
            RewardMainDialog dialog = new RewardMainDialog(context,
                    com.obvadex.renren.android.lib.base.R.style.RenrenConceptDialog, bundle);
            dialog.getWindow().setGravity(Gravity.TOP);
            return dialog;
        }
    }
}
