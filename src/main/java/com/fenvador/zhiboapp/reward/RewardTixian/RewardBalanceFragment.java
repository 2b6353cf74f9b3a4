/*
 * Shows either the withdrawable reward balance or the token ("果") count, chosen by the "from"
 * argument read in onCreate: 1 or a missing key gives balance mode, 2 gives token mode.
 * updateUiForMode sets the labels once when the view is built, while onResume refreshes the number
 * on every show by querying ServiceProvider and writing the result to balanceView on the UI
 * thread. The action button opens the withdraw fragment in balance mode and the recharge activity
 * otherwise. The rule row opens a web page, and the back icon pops the fragment. The reward query
 * also sets the static RewardUtils.phoneBound and passwordSet flags.
 */
package com.fenvador.zhiboapp.reward.RewardTixian;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.reward.RewardUtils;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.tokenmoney.activitys.TokenMoneyRechargeActivity;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.fenvador.zhiboapp.webview.BaseWebViewFragment;

/**
 * 我的余额
 */
public class RewardBalanceFragment extends BaseFragment implements View.OnClickListener {

    private BaseActivity activity;

    private TextView balanceView;

    // 跳转过来的数量类型
    private int source;//从哪个界面跳转过来：1：余额，2：果

    /**
     * The "count" argument, shown as-is in token mode until the token query answers; it is null if
     * the argument is absent.
     */
    private String countText;

    /**
     * Last parsed token amount; it is kept when a response carries no tokensAmount, and it starts
     * at "0".
     */
    private String tokenBalance = "0";

    private TextView actionButton, titleView, typeView, balancePreView;
    private LinearLayout ruleLayout,headerLayout;
    private ImageView backIcon;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = getActivity();
        // Without arguments source stays 0. That matches neither branch of updateUiForMode, so the
        // layout defaults remain, and onResume and onClick treat it like token mode.
        if (arguments != null) {
            countText = arguments.getString("count");
            source = arguments.getInt("from", 1);
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.reward_balance, container);
        //余额
        balanceView = (TextView) v.findViewById(R.id.tv_balance);
        //提现
        actionButton = (TextView) v.findViewById(R.id.btn_tixian);
        //标题
        titleView = (TextView) v.findViewById(R.id.reward_center_title);
        //钱数单位
        typeView = (TextView) v.findViewById(R.id.tv_type);
        // 提示语前缀
        balancePreView = (TextView) v.findViewById(R.id.balance_pre);
        //头部背景
        headerLayout = (LinearLayout) v.findViewById(R.id.header_bg);
        //提现规则
        ruleLayout = (LinearLayout) v.findViewById(R.id.tv_tixian_rule);
        //返回键
        backIcon = (ImageView) v.findViewById(R.id.reward_center_back_icon);

        actionButton.setOnClickListener(this);
        ruleLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        // Labels are set once here from source; onResume only refreshes the number.
        updateUiForMode();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // In balance mode the cached RewardUtils.DEFAULT_AMOUNT is shown right after the request
        // is issued, and the callback's runOnUi write replaces it when it runs; in token mode
        // countText is the placeholder instead.
        if (source == 1) {
            loadRewardAccount();
            if (!TextUtils.isEmpty(RewardUtils.DEFAULT_AMOUNT)) {
                balanceView.setText(RewardUtils.DEFAULT_AMOUNT);
            }
        } else {
            balanceView.setText(countText);
            loadTokensAccount();
        }
    }

    @Override
    public void onViewCreated(View contentView, Bundle savedInstanceState) {
        // The layout draws its own title and back icon, so the shared title bar is hidden.
        setTitleBarVisible(false);
    }

    /**
     * 加载打赏账户信息
     */
    private void loadRewardAccount() {
        ServiceProvider.getRewardAccount(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest req, JsonValue response, Throwable error) {
                JsonObject json = (JsonObject) response;

                // On failure only a toast is shown and balanceView keeps its current text; a
                // response without a rewardAccount object returns with no message.
                if (Methods.noError(req, json)) {
                    JsonObject object = json.getJsonObject("rewardAccount");
                    if (null == object) {
                        return;
                    }

                    final String rewardCount = object.getString("rewardCount");
                    long bindPhoneNumber = object.getNum("bindPhoneNumber");
                    object.getString("phoneNumber");
                    long setPaymentPassword = object.getNum("setPaymentPassword");
                    // Any nonzero value counts as true; the flags are static, so they outlive this
                    // fragment and hold the result of the latest query.
                    if (bindPhoneNumber == 0) {
                        RewardUtils.phoneBound = false;
                    } else {
                        RewardUtils.phoneBound = true;
                    }
                    if (setPaymentPassword == 0) {
                        RewardUtils.passwordSet = false;
                    } else {
                        RewardUtils.passwordSet = true;
                    }
                    // Views are touched only on the UI thread, hence runOnUi; rewardCount is final
                    // so the runnable can capture it.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            balanceView.setText("" + rewardCount);
                        }
                    });
                } else {
                    Methods.showToast("获取账户信息失败", false);
                }
            }
        });
    }

    /**
     * 果账户
     */
    private void loadTokensAccount() {
        ServiceProvider.getTokensAccount(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest req, JsonValue response, Throwable error) {
                JsonObject json = (JsonObject) response;

                if (Methods.noError(req, json)) {
                    JsonObject object = json.getJsonObject("TokensAccountResponse");
                    String tokensAmount = "0";
                    if (object != null) {
                        tokensAmount = object.getString("tokensAmount");
                    }
                    // Worked example: "15.00" loses its last character to become "15.0", and then
                    // the trailing ".0" is cut, giving "15"; "12.50" becomes "12.5" and stays that
                    // way.
                    if (tokensAmount != null) {
                        String temp = tokensAmount.substring(0, tokensAmount.length() - 1);
                        if (temp.endsWith(".0")) {
                            tokenBalance = temp.substring(0, temp.length() - 2);
                        } else {
                            tokenBalance = temp;
                        }
                    }

                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            balanceView.setText(tokenBalance);
                        }
                    });
                }
            }
        });
    }


    /**
     * 根据不同场景改变ui组件
     */
    private void updateUiForMode() {
        // Token mode removes the rule row from the layout (GONE), while balance mode keeps its
        // space but hides it (INVISIBLE) and switches the header background to blue.
        if (source == 2) { //果
            titleView.setText("果");
            balancePreView.setText("果:");
            typeView.setText("个");
            ruleLayout.setVisibility(View.GONE);
            actionButton.setText("充值");
        } else if (source == 1) { //余额
            titleView.setText("余额提现");
            balancePreView.setText("余额:");
            typeView.setText("元");
            actionButton.setText("提现");
            ruleLayout.setVisibility(View.INVISIBLE);
            headerLayout.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.reward_balance_bg_blue);
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_tixian) { //点击提现或充值按钮
            // Any source other than 1, including the 0 left by missing arguments, leads to
            // recharge.
            if (source == 1) { //去提现
                activity.startFragmentInternal(RewardTixianFragment.class, null, null);
            } else { //去充值
                TokenMoneyRechargeActivity.Companion.start(activity);
            }
        } else if (i == R.id.tv_tixian_rule) {
            // Opens the withdraw notice in a web view under a fixed title.
            BaseWebViewFragment.openUrl(activity, "示例打赏服务提现须知", "http://reward.example/agreement/withdraw");
        } else if (i == R.id.reward_center_back_icon) {
            // Pops this fragment, or finishes the activity when there is nothing to pop.
            getActivity().popFragmentOrFinish();
        }
    }

}
