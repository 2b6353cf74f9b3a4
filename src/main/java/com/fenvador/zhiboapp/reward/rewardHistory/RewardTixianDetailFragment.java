/*
 * Shows the detail screen for one reward-history record. onCreate reads an integer type code and a
 * serialized RewardHistoryData from the fragment arguments. onCreateView inflates the layout,
 * binds the views in initViews, then runs fillData, which picks labels and values by that type.
 * For activity rewards whose rewardType is 1, 2 or 5, fillData starts a network request instead;
 * its callback fills the same views on the UI thread, from the server's detail object or, when
 * Methods.noError rejects the reply, from the record's own fields. Tapping the user name opens a
 * profile only for tip records, using peerUserId set by fillData.
 */
package com.fenvador.zhiboapp.reward.rewardHistory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.profile.activitys.PersonalIndexActivity;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.Variables;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The view fields are bound once in initViews and written by fillData and by the three request
 * callbacks.
 */
public class RewardTixianDetailFragment extends BaseFragment {
    private TextView titleView;
    private TextView countView;
    private TextView tradeTypeView;
    private TextView statusView;
    private TextView timeView;
    private TextView userTypeView;
    private TextView usernameView;
    private TextView orderNoView;
    private TextView contentView;
    private LinearLayout contentLayout;
    private LinearLayout payModeLayout;
    private TextView payModeView;
    private LinearLayout userLayout;

    /**
     * Read from the arguments with -1 as the missing value; fillData handles only 0 to 4, so any
     * other value leaves every view with its layout text.
     */
    private int type;
    /**
     * Every handled branch of fillData and every callback reads this record's fields.
     */
    private RewardHistoryData data;
    /**
     * Set only in the tip branch of fillData; the name click listener passes it as the profile
     * uid.
     */
    private long peerUserId;

    /**
     * Used to turn server create-time values, read as epoch milliseconds, into text in the
     * device's default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values are read here, before onCreateView runs fillData, which depends on them.
        if (arguments != null) {
            type = arguments.getInt("type", -1);
            data = (RewardHistoryData) arguments.getSerializable("data");
        }
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound by initViews before fillData runs, because fillData writes straight
        // into the fields set there.
        View contentView = inflater.inflate(R.layout.reward_tixian_detail, container);
        initViews(contentView);
        fillData();
        return contentView;
    }

    /**
     * Chooses what to show from type: 3 withdrawal, 1 popularity earnings, 0 activity reward, 4
     * lottery spending, 2 tip. Each branch writes title, amount, trade type, status, time and
     * order number; some hide the user row or show the pay-mode row.
     */
    private void fillData() {
        // 提现
        if (type == 3) {
            userTypeView.setText("提现账户");
            // The account is shown as name then account in parentheses, e.g. name "A" and account
            // "123" give "A(123)"; a null field is written as the text "null" by string
            // concatenation.
            usernameView.setText(data.withdrawAccountName + "(" + data.withdrawAccount + ")");
            orderNoView.setText(data.orderNo + "");
            titleView.setText("提现金额");
            // Withdrawals use withdrawAmount and time, while the other branches use rewardAmount
            // and createTime.
            countView.setText("¥ " + data.withdrawAmount);

            tradeTypeView.setText("提现");
            statusView.setText(data.statusText + "");
            timeView.setText(data.time + "");
        } else if (type == 1) {
            // 人气收益
            userLayout.setVisibility(View.GONE);
            // Popularity earnings have no counterpart user, so the user row is hidden and status
            // is a fixed label instead of data.statusText.
            tradeTypeView.setText("人气收益");
            orderNoView.setText(data.orderNo + "");
            titleView.setText("交易金额");
            countView.setText("¥ " + data.rewardAmount);
            statusView.setText("已存入余额");
            timeView.setText(data.createTime + "");
        } else if (type == 0) {
            // 活动奖励：部分奖励类型需要再请求详情
            userLayout.setVisibility(View.GONE);

            // For reward types 1, 2 and 5 the views stay at their layout text until the matching
            // request's callback runs; any other reward type is filled at once from the record.
            if (data.rewardType == 1) {
                loadRecallRewardDetail();
            } else if (data.rewardType == 2) {
                loadHongBaoRewardDetail();
            } else if (data.rewardType == 5) {
                loadTokensStarRewardDetail();
            } else {
                if (!TextUtils.isEmpty(data.activityName)) {
                    tradeTypeView.setText(data.activityName);
                } else {
                    tradeTypeView.setText("活动奖励");
                }
                orderNoView.setText(data.orderNo);
                titleView.setText("交易金额");
                countView.setText("¥ " + data.rewardAmount);
                statusView.setText("已存入余额");
                timeView.setText(data.createTime + "");
            }

        } else if (type == 4) {
            // 抽奖消费
            payModeLayout.setVisibility(View.VISIBLE);
            // payModeView is written only when payMode is non-empty; otherwise it keeps the
            // layout's text while the row is still made visible.
            if (!TextUtils.isEmpty(data.payMode)) {
                payModeView.setText(data.payMode);
            }
            userLayout.setVisibility(View.GONE);
            tradeTypeView.setText("抽奖消费");
            orderNoView.setText(data.orderNo + "");
            titleView.setText("交易金额");
            countView.setText("¥ " + data.rewardAmount);
            statusView.setText(data.statusText);
            timeView.setText(data.createTime + "");
        } else if (type == 2) {
            // 打赏
            payModeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.payMode)) {
                payModeView.setText(data.payMode);
            }
            titleView.setText("交易金额");
            countView.setText("¥ " + data.rewardAmount);
            orderNoView.setText(data.orderNo + "");
            // The tip's direction is decided by comparing the sender with the logged-in user. E.g.
            // with Variables.user_id 42 and fromUserId 42, the record is an outgoing tip and the
            // peer is toUserId; with fromUserId 7 it is an incoming tip and the peer is the sender
            // 7.
            if (data.fromUserId == Variables.user_id) {
                tradeTypeView.setText("打赏");
                userTypeView.setText("被打赏人");
                peerUserId = data.toUserId;
                usernameView.setText(data.toUserName + "");
            } else {
                peerUserId = data.fromUserId;
                tradeTypeView.setText("收到打赏");
                userTypeView.setText("打  赏  人");
                usernameView.setText(data.fromUserName + "");
            }
            // The name is styled bold and coloured only in this branch, which is also the only
            // type for which tapping it opens a profile.
            usernameView.getPaint().setFakeBoldText(true);
            usernameView.setTextColor(getResources().getColor(com.obvadex.renren.android.lib.base.R.color.reward_detail_name));
            statusView.setText(data.statusText + "");
            timeView.setText(data.time + "");
            // The note row is shown only for a non-empty content; otherwise ll_content keeps its
            // layout visibility.
            if (!TextUtils.isEmpty(data.content)) {
                contentLayout.setVisibility(View.VISIBLE);
                contentView.setText(data.content);
            }
        }
    }

    /**
     * 抽奖收益详情：请求 tokensStarRewardDetail 并填写
     */
    private void loadTokensStarRewardDetail() {
        // Requests the detail for data.rewardId and the logged-in user. The view updates are
        // wrapped in runOnUi so they run on the UI thread whatever thread delivers the callback.
        ServiceProvider.getTokensStarRewardDetail(false, new INetResponse() {
            @Override
            public void onResponse(final INetRequest request, JsonValue value, final Throwable error) {
                // The cast assumes the reply is either a JsonObject or null.
                final JsonObject response = (JsonObject) value;

                runOnUi(new Runnable() {

                    @Override
                    public void run() {
                        // On success the amount, order number and time come from the server reply;
                        // the trade-type, title and status labels are chosen the same way in both
                        // branches.
                        if (Methods.noError(request, response)) {
                            // A null reply or a missing tokensStarRewardDetail object returns
                            // without writing anything, so the views keep their layout text.
                            if (response == null) return;
                            JsonObject jsonObject = response.getJsonObject("tokensStarRewardDetail");
                            if (jsonObject == null) {
                                return;
                            }
                            String rewardCount = jsonObject.getString("earnings_count");
                            jsonObject.getNum("status");
                            String outTradeNo = jsonObject.getString("order");
                            jsonObject.getNum("fromUserId");
                            jsonObject.getNum("toUserId");
                            // create_time is passed to Date as milliseconds, e.g. 86400000 formats
                            // as 1970-01-02 00:00:00 when the device zone is UTC.
                            long createTime = jsonObject.getNum("create_time");
                            Date date = new Date(createTime);
                            String dateString = dateFormat.format(date);

                            if (!TextUtils.isEmpty(data.activityName)) {
                                tradeTypeView.setText(data.activityName);
                            } else {
                                tradeTypeView.setText("活动奖励");
                            }
                            orderNoView.setText(outTradeNo + "");
                            titleView.setText("交易金额");
                            countView.setText("¥ " + rewardCount);
                            statusView.setText("已存入余额");
                            timeView.setText(dateString + "");
                        } else {
                            if (!TextUtils.isEmpty(data.activityName)) {
                                tradeTypeView.setText(data.activityName);
                            } else {
                                tradeTypeView.setText("活动奖励");
                            }
                            orderNoView.setText(data.orderNo + "");
                            titleView.setText("交易金额");
                            countView.setText("¥ " + data.rewardAmount);
                            statusView.setText("已存入余额");
                            timeView.setText(data.createTime + "");
                        }
                    }
                });
            }

        }, data.rewardId, Variables.user_id);
    }

    /**
     * 抽奖收益详情：请求 recallRewardDetail 并填写
     */
    private void loadRecallRewardDetail() {
        // Same flow as the tokens-star request, but the detail object is recallRewardDetail and
        // its keys are camelCase: rewardCount, orderNo, createTime.
        ServiceProvider.getRecallRewardDetail(false, new INetResponse() {
            @Override
            public void onResponse(final INetRequest request, JsonValue value, final Throwable error) {
                final JsonObject response = (JsonObject) value;

                runOnUi(new Runnable() {

                    @Override
                    public void run() {
                        if (Methods.noError(request, response)) {
                            if (response == null) return;
                            JsonObject jsonObject = response.getJsonObject("recallRewardDetail");
                            // The keys here differ from the snake_case ones the other two requests
                            // read, so each loader has its own key set.
                            String rewardCount = jsonObject.getString("rewardCount");
                            String outTradeNo = jsonObject.getString("orderNo");
                            jsonObject.getNum("fromUserId");
                            jsonObject.getNum("toUserId");
                            long createTime = jsonObject.getNum("createTime");
                            Date date = new Date(createTime);
                            String dateString = dateFormat.format(date);

                            if (!TextUtils.isEmpty(data.activityName)) {
                                tradeTypeView.setText(data.activityName);
                            } else {
                                tradeTypeView.setText("活动奖励");
                            }
                            orderNoView.setText(outTradeNo + "");
                            titleView.setText("交易金额");
                            countView.setText("¥ " + rewardCount);
                            statusView.setText("已存入余额");
                            timeView.setText(dateString + "");
                        } else {
                            if (!TextUtils.isEmpty(data.activityName)) {
                                tradeTypeView.setText(data.activityName);
                            } else {
                                tradeTypeView.setText("活动奖励");
                            }
                            orderNoView.setText(data.orderNo + "");
                            titleView.setText("交易金额");
                            countView.setText("¥ " + data.rewardAmount);
                            statusView.setText("已存入余额");
                            timeView.setText(data.createTime + "");
                        }
                    }
                });
            }

        }, data.rewardId, Variables.user_id);
    }

    /**
     * 抽奖收益详情：红包奖励内容
     */
    private void loadHongBaoRewardDetail() {
        // Unlike the other two requests, the user id goes first as a string and rewardId is
        // converted to a long; a rewardId that is not a decimal number makes Long.parseLong throw
        // NumberFormatException before any request is made.
        ServiceProvider.getHongbaoDetail(false, new INetResponse() {
            @Override
            public void onResponse(final INetRequest request, JsonValue value, final Throwable error) {
                final JsonObject response = (JsonObject) value;

                runOnUi(new Runnable() {

                    @Override
                    public void run() {
                        if (Methods.noError(request, response)) {
                            if (response == null) return;
                            JsonObject jsonObject = response.getJsonObject("hongBaoRewardDetail");
                            // The hongBaoRewardDetail object uses reward_count, order and
                            // create_time, with create_time formatted the same way as in the
                            // tokens-star callback.
                            String rewardCount = jsonObject.getString("reward_count");
                            jsonObject.getNum("status");
                            String outTradeNo = jsonObject.getString("order");
                            jsonObject.getNum("fromUserId");
                            jsonObject.getNum("toUserId");
                            long createTime = jsonObject.getNum("create_time");
                            Date date = new Date(createTime);
                            String dateString = dateFormat.format(date);

                            if (!TextUtils.isEmpty(data.activityName)) {
                                tradeTypeView.setText(data.activityName);
                            } else {
                                tradeTypeView.setText("活动奖励");
                            }
                            orderNoView.setText(outTradeNo + "");
                            titleView.setText("交易金额");
                            countView.setText("¥ " + rewardCount);
                            statusView.setText("已存入余额");
                            timeView.setText(dateString + "");
                        } else {
                            if (!TextUtils.isEmpty(data.activityName)) {
                                tradeTypeView.setText(data.activityName);
                            } else {
                                tradeTypeView.setText("活动奖励");
                            }
                            orderNoView.setText(data.orderNo + "");
                            titleView.setText("交易金额");
                            countView.setText("¥ " + data.rewardAmount);
                            statusView.setText("已存入余额");
                            timeView.setText(data.createTime + "");
                        }
                    }
                });
            }

        }, String.valueOf(Variables.user_id), Long.parseLong(data.rewardId));
    }

    /**
     * Binds every view field from the inflated root and installs the name click handler; it must
     * run before fillData.
     */
    private void initViews(View contentView) {

        titleView = contentView.findViewById(R.id.tv_title);
        countView = contentView.findViewById(R.id.tv_count);
        tradeTypeView = contentView.findViewById(R.id.tv_trade_type);
        statusView = contentView.findViewById(R.id.tv_status);
        timeView = contentView.findViewById(R.id.tv_time);
        userTypeView = contentView.findViewById(R.id.tv_user_type);
        usernameView = contentView.findViewById(R.id.tv_username);
        orderNoView = contentView.findViewById(R.id.tv_danhao);
        // The parameter contentView shadows the field of the same name, so this.contentView is
        // needed to store the note TextView while the lookup still uses the root view.
        this.contentView = contentView.findViewById(R.id.tv_content);
        contentLayout = contentView.findViewById(R.id.ll_content);
        payModeLayout = contentView.findViewById(R.id.pay_mode_layout);
        userLayout = contentView.findViewById(R.id.user_layout);
        payModeView = contentView.findViewById(R.id.tv_pay_mode);

        usernameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The profile only opens for tip records; peerUserId is set only in the tip
                // branch, so for other types it keeps its default of 0.
                if (type == 2) {
                    // The profile page receives the peer id as the string extra "uid"; for a tip
                    // record that id is toUserId or fromUserId, chosen in fillData.
                    Bundle bundle = new Bundle();
                    bundle.putString("uid", String.valueOf(peerUserId));
                    PersonalIndexActivity.Companion.start(getActivity(), bundle);
                }
            }
        });
    }

    /**
     * Returns a fixed title for this screen, the same for every record type.
     */
    @Override
    public String getTitle() {
        return "交易详情";
    }
}
