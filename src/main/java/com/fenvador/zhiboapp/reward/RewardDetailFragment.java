/*
 * Builds the result page from its arguments Bundle. One layout serves both a withdrawal and a tip,
 * and the type argument picks which texts are filled and which rows are hidden. Missing strings
 * fall back to empty text and missing numbers to 0, so an absent argument still renders. The
 * confirm button closes the page through the hosting activity.
 */
package com.fenvador.zhiboapp.reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvador.zhiboapp.databinding.RewardDetailInfoBinding;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Result page of a tip (type 3: createTime, status, rewardMoney, msg, tradeOrder, payWay) or of a
 * withdrawal (type 1: count, time, tradeOrder, alipayAccount, alipayName).
 */
public class RewardDetailFragment extends BaseFragment {
    /**
     * The pattern is applied in the device's default time zone and locale, so a missing time reads
     * as 0 and shows the epoch moment in local time.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RewardDetailInfoBinding binding = RewardDetailInfoBinding.inflate(inflater, container, false);
        // With no arguments an empty Bundle is used, so getInt returns 0 and the tip branch is
        // taken.
        Bundle args = arguments != null ? arguments : new Bundle();
        binding.tradeOrder.setText(args.getString("tradeOrder", ""));
        // Any type other than 1, such as 3 or a missing 0, falls to the tip branch.
        if (args.getInt("type") == 1) {
            binding.tradeType.setText("提现");
            binding.rewardResult.setText("提现申请已提交");
            binding.rewardCount.setText("¥ " + args.getString("count", ""));
            binding.tradeTime.setText(dateFormat.format(new Date(args.getLong("time"))));
            // Shown as name(account): for example, name "A" and account "b" give "A(b)".
            binding.tvZfbAccount.setText(args.getString("alipayName", "") + "(" + args.getString("alipayAccount", "") + ")");
            binding.tvTradeWay.setVisibility(View.GONE);
            binding.msgTitle.setVisibility(View.GONE);
            binding.msgContent.setVisibility(View.GONE);
        } else {
            binding.tradeType.setText("打赏");
            // Only status 1 reads as success; 0 or any other value reads as failure.
            binding.rewardResult.setText(args.getInt("status") == 1 ? "打赏成功" : "打赏失败");
            binding.rewardCount.setText("¥ " + args.getString("rewardMoney", ""));
            binding.tradeTime.setText(dateFormat.format(new Date(args.getLong("createTime"))));
            // payWay 2 shows WeChat Pay; any other value, including a missing 0, shows Alipay.
            binding.tvTradeWay.setText(args.getInt("payWay") == 2 ? "微信支付" : "支付宝支付");
            binding.msgContent.setText(args.getString("msg", ""));
            binding.tvZfbAccount.setVisibility(View.GONE);
        }
        binding.rewardDetailBtn.setText(com.obvadex.renren.android.lib.base.R.string.reward_detail_ok_btn);
        binding.rewardDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().popFragmentOrFinish();
            }
        });
        return binding.getRoot();
    }
}
