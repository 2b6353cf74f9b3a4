/*
 * Drives the wallet screen. On every resume it sends three asynchronous requests, for the reward
 * balance, today's earning and the token amount; it parses each reply into fields and posts the
 * view updates through runOnUi. The balance reply also writes account state into static
 * RewardUtils fields. Clicks are routed by view id to other fragments, passing the cached balance
 * or token count where needed. The earning row is hidden once the user has opened the earning page
 * for the same amount on the same day, using a date-plus-amount key kept by VisitorIncSyncUtil.
 */
package com.fenvador.zhiboapp.reward;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.profile.oct.VisitorIncSyncUtil;
import com.fenvador.zhiboapp.reward.RewardTixian.RewardBalanceFragment;
import com.fenvador.zhiboapp.reward.RewardTixian.RewardTixianFragment;
import com.fenvador.zhiboapp.reward.rewardHistory.RewardHistoryFragment;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.fenvador.zhiboapp.webview.BaseWebViewFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as its own click listener, so one switch handles every row.
 */
public class MyWalletFragment extends BaseFragment implements View.OnClickListener {

    private BaseActivity activity;
    /**
     * Holds the last earning string. "0.0000" is the value loadEarning treats as no earning, and
     * this field also forms part of the key saved on click.
     */
    String earningCount = "0.0000";
    
    /**
     * Gives the day part of the earning key, which is this date string followed directly by the
     * amount.
     */
    DateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    
    private TextView tokensView;
    /**
     * Shown until loadTokens gets a reply.
     */
    private String tokensCount = "0";
    private LinearLayout likeEarningLayout;
    private TextView earningView;
    private boolean hasEarning = (false);
    private TextView balanceView;
    /**
     * Null until the first balance reply arrives; it is passed as is to the balance page.
     */
    private String balanceCount;
    private ArrayList<RewardZFBData> alipayAccounts = new ArrayList<>();
    
    @Override
    public String getTitle() {
        return "我的钱包";
    }

    /**
     * An error reply, or a reply with no rewardAccount object, changes nothing, so the previous
     * balance, account list and RewardUtils flags stay as they were.
     */
    private void loadBalance() {
        ServiceProvider.getRewardAccount(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonValue, Throwable throwable) {
                JsonObject object = (JsonObject) jsonValue;
                if (Methods.noError(iNetRequest, object)) {
                    JsonObject balanceAccount = object.getJsonObject("rewardAccount");
                    if (balanceAccount == null) return;
                    final String balance = balanceAccount.getString("rewardCount");
                    balanceCount = balance;
                    long boundPhone = balanceAccount.getNum("bindPhoneNumber");
                    balanceAccount.getString("phoneNumber");
                    long passwordSet = balanceAccount.getNum("setPaymentPassword");
                    
                    // load the alipay accounts
                    getAlipayAccounts().clear();
                    // The account list was cleared just above, so the reply fully replaces it; a
                    // missing or empty list leaves it empty.
                    JsonArray list = balanceAccount.getJsonArray("alipayInfoList");
                    if (list != null) {
                        JsonObject jsonObjects[] = new JsonObject[list.size()];
                        list.copyInto(jsonObjects);
                        if (list.size() != 0) {
                            for (int i = 0; i < jsonObjects.length; i++) {
                                JsonObject alipayAccount = jsonObjects[i];
                                RewardZFBData data = new RewardZFBData();
                                data.account = alipayAccount.getString("alipayAccount");
                                data.name = alipayAccount.getString("alipayName");
                                // Accounts are reloaded from scratch on every load. Only index 0
                                // is read below.
                                getAlipayAccounts().add(data);
                            }
                        }
                    }
                    // Any nonzero value counts as true for both flags.
                    if (boundPhone == 0) {
                        RewardUtils.phoneBound = false;
                    } else {
                        RewardUtils.phoneBound = true;
                    }
                    if (passwordSet == 0) {
                        RewardUtils.passwordSet = false;
                    } else {
                        RewardUtils.passwordSet = true;
                    }
                    // Only the first account is copied into RewardUtils, and only its non-empty
                    // fields; an empty name or account keeps whatever value RewardUtils already
                    // held.
                    if (getAlipayAccounts() != null && getAlipayAccounts().size() > 0) {
                        if (!TextUtils.isEmpty(getAlipayAccounts().get(0).name)) {
                            RewardUtils.pendingRequestId = getAlipayAccounts().get(0).name;
                        }
                        if (!TextUtils.isEmpty(getAlipayAccounts().get(0).account)) {
                            RewardUtils.pendingOrderId = getAlipayAccounts().get(0).account;
                        }
                    }
                    // DEFAULT_AMOUNT is also what onResume shows straight away before the next
                    // reply arrives.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            RewardUtils.DEFAULT_AMOUNT = balance;
                            getBalanceView().setText("" + balance);
                        }
                    });
                }
            }
        });
    }
    
    private void loadEarning() {
        ServiceProvider.getTodayLikeEarning(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonValue, Throwable throwable) {
                JsonObject object = (JsonObject) jsonValue;
                if (Methods.noError(iNetRequest, object)) {
                    earningCount = object.getString("earning_count");
                    // 今天已查看过相同的收益则不再显示
                    String lastRenqiTime = VisitorIncSyncUtil.getLastEarningTime();
                    // The key matches what onClick stores when the earning page is opened: today's
                    // date as yyyy-MM-dd followed by the amount. If today's key equals it, the row
                    // is hidden; a new amount or a new day makes the keys differ and shows the row
                    // again.
                    if (lastRenqiTime.equals(dayFormat.format(new Date()) + earningCount)) {
                        setHasEarning(false);
                    } else {
                        // Only null or the exact string "0.0000" counts as zero here; any other
                        // text, such as "0", shows the row.
                        if (earningCount != null && (!earningCount.equals("0.0000"))) {
                            setHasEarning(true);
                        } else {
                            setHasEarning(false);
                        }
                    }
                    // hasEarning is set in the reply callback and read inside the posted runnable.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            if (hasEarning()) {
                                getLikeEarningLayout().setVisibility(View.VISIBLE);
                                getEarningView().setText(earningCount);
                            } else {
                                getLikeEarningLayout().setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Requests the token amount and trims its text before showing it.
     */
    private void loadTokens() {
        ServiceProvider.getTokensAccount(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest iNetRequest, JsonValue jsonValue, Throwable throwable) {
                JsonObject object = (JsonObject) jsonValue;
                if (Methods.noError(iNetRequest, object)) {
                    JsonObject tokensAccount = object.getJsonObject("TokensAccountResponse");
                    String tempCount = "0";
                    if (tokensAccount != null) {
                        tempCount = tokensAccount.getString("tokensAmount");
                    }
                    String count = tempCount;
                    if (tempCount != null) {
                        // Drops the last character, then any trailing ".0": "12.00" becomes "12.0"
                        // and then "12", while "12.50" becomes "12.5" and is kept.
                        tempCount = count.substring(0, count.length() - 1);
                        if (tempCount.endsWith(".0")) {
                            // remove a trailing ".0"
                            tempCount = tempCount.substring(0, tempCount.length() - 2);
                        }
                        // tokensCount keeps its old value when tokensAmount comes back null.
                        tokensCount = tempCount;
                    }
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            getTokensView().setText(getTokensCount());
                        }
                    });
                }
            }
        });
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code 100 used when the earning page is opened from onClick; only a
        // result code of 100 from that page hides the earning row at once.
        if (requestCode == 100 && resultCode == 100) {
            likeEarningLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached so onClick can start fragments through it.
        this.activity = getActivity();
    }
    
    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 隐藏软键盘
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
        // The views below are looked up in this inflated layout, and those the reply callbacks
        // need are kept in fields.
        View view = inflater.inflate(R.layout.reward_center, container);
        
        // 余额
        balanceView = (TextView) view.findViewById(R.id.tv_balance);
        
        LinearLayout securityLayout = (LinearLayout) view.findViewById(R.id.ll_safety_manager);
        LinearLayout balanceLayout = (LinearLayout) view.findViewById(R.id.ll_balance_manager);
        LinearLayout rewardPeopleLayout = (LinearLayout) view.findViewById(R.id.ll_reward_history);
        LinearLayout giftManagerLayout = (LinearLayout) view.findViewById(R.id.mygift_layout);
        // 我的收益
        LinearLayout renqiLayout = (LinearLayout) view.findViewById(R.id.renqi_profit);
        LinearLayout rewardProfitLayout = (LinearLayout) view.findViewById(R.id.reward_profit);
        LinearLayout activeIncomeLayout = (LinearLayout) view.findViewById(R.id.activity_profit);
        likeEarningLayout = (LinearLayout) view.findViewById(R.id.like_earning_layout);

        earningView = (TextView) view.findViewById(R.id.tv_earning);
        // 代币
        tokensView = (TextView) view.findViewById(R.id.tv_renrenguo);
        
        // 提现
        LinearLayout moneyCashLayout = (LinearLayout) view.findViewById(R.id.tv_tixian_rule);
        TextView withdrawalView = (TextView) view.findViewById(R.id.btn_tixian);
        
        ImageView backIcon = (ImageView) view.findViewById(R.id.reward_center_back_icon);

        LinearLayout balanceContainer = (LinearLayout) view.findViewById(R.id.ll_balance);
        LinearLayout tokensContainer = (LinearLayout) view.findViewById(R.id.ll_renrenguo);

        TextView useDetailsView = (TextView) view.findViewById(R.id.use_details);
        // Each of these clickable views routes to onClick, which dispatches on the view id.
        withdrawalView.setOnClickListener((this));
        giftManagerLayout.setOnClickListener(this);
        securityLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        rewardPeopleLayout.setOnClickListener(this);
        
        renqiLayout.setOnClickListener(this);
        rewardProfitLayout.setOnClickListener(this);
        activeIncomeLayout.setOnClickListener(this);

        balanceContainer.setOnClickListener(this);
        tokensContainer.setOnClickListener(this);
        useDetailsView.setOnClickListener(this);
        moneyCashLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        
        return view;
     }

    @Override
    public void onResume() {
        super.onResume();
        // All three loads run on each resume, so the screen refreshes after returning from any
        // page it opened.
        loadBalance();
        loadEarning();
        loadTokens();
        // Shows the balance stored by an earlier load while the new request is pending.
        if (!TextUtils.isEmpty(RewardUtils.DEFAULT_AMOUNT)) {

            balanceView.setText(RewardUtils.DEFAULT_AMOUNT);
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setTitleBarVisible(false);
    }

    @Override
    public void onClick(View v) {
        // Only some cases fill this bundle; the safety page receives it empty.
        Bundle data = new Bundle();

        switch (v.getId()) {
            // 提现
            case R.id.btn_tixian:
                activity.startFragmentInternal(RewardTixianFragment.class, null, null);
                break;

            // 返回
            case R.id.reward_center_back_icon:
                getActivity().popFragmentOrFinish();
                break;


            // 我的礼物
            case R.id.mygift_layout:
                activity.startFragmentInternal(MyGiftFragment.class, null, null);
                break;

            // 安全中心
            case R.id.ll_safety_manager:
                activity.startFragmentInternal(RewardSaftyManagerFragment.class, data, null);
                break;

            // 打赏记录
            case R.id.ll_reward_history:
                activity.startFragmentInternal(RewardHistoryFragment.class, null, null);
                break;

            // 人气的收益
            case R.id.renqi_profit:
                data.putInt("type", 0);
                // Saves the date-plus-amount key before leaving, so the next loadEarning hides the
                // row for this amount until the day or the amount changes.
                VisitorIncSyncUtil.setLastEarningTime(dayFormat.format(new Date()) + earningCount);
                activity.startFragmentForResult(MyProfitFragment.class, data, null, 100);
                break;
            // 打赏的收益
            case R.id.reward_profit:
                data.putInt("type", 1);
                activity.startFragmentInternal(MyProfitFragment.class, data, null);
                break;
            // 活动的收益
            case R.id.activity_profit:
                data.putInt("type", 2);
                activity.startFragmentInternal(MyProfitFragment.class, data, null);
                break;
            // The balance row and the token row open the same page: from is 1 for the balance and
            // 2 for tokens, and count is the cached value, which for the balance can be null
            // before the first reply.
            case R.id.ll_balance:
                data.putString("count", balanceCount);
                data.putInt("from", 1);
                activity.startFragmentInternal(RewardBalanceFragment.class, data, null);
                break;
            case R.id.ll_renrenguo:
                data.putString("count", tokensCount);
                data.putInt("from", 2);
                activity.startFragmentInternal(RewardBalanceFragment.class, data, null);
                break;

            // This row and use_details open the same usage page.
            case R.id.tv_tixian_rule:
                // 展示提现规则
                BaseWebViewFragment.openUrl(activity, "使用说明", "http://wallet-service.example/agreement/rewardnew");
                break;
                
            case R.id.use_details:
                // 展示提现规则
                BaseWebViewFragment.openUrl(activity, "使用说明", "http://wallet-service.example/agreement/rewardnew");
                break;
        }
    }

    private TextView getTokensView() {
        return tokensView;
    }

    private String getTokensCount() {
        return tokensCount;
    }

    private LinearLayout getLikeEarningLayout() {
        return likeEarningLayout;
    }
    private void setHasEarning(boolean hasRenqi) {
        this.hasEarning = hasRenqi;
    }
    
    private boolean hasEarning() {
        return hasEarning;
    }

    private TextView getBalanceView() {
        return balanceView;
    }

    private TextView getEarningView() {
        return earningView;
    }

    /**
     * Filled only by loadBalance.
     */
    private ArrayList<RewardZFBData> getAlipayAccounts() {
        return alipayAccounts;
    }
}
