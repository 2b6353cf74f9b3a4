package com.fenvador.zhiboapp.reward;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvador.zhiboapp.databinding.RewardDetailInfoBinding;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;

/**
 * The detail of one finished payment: type 3 a reward paid (createTime, status, rewardMoney, msg,
 * tradeOrder, payWay 1 Alipay / 2 WeChat), type 1 a withdrawal (alipayAccount, alipayName, count,
 * time, tradeOrder).
 */
public class RewardDetailFragment extends BaseFragment {

    @Override
    public String getTitle() {
        return "交易详情";
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RewardDetailInfoBinding binding = RewardDetailInfoBinding.inflate(inflater);
        Bundle args = arguments != null ? arguments : new Bundle();
        binding.tradeOrder.setText(args.getString("tradeOrder", ""));
        if (args.getInt("type") == 1) {
            binding.tradeType.setText("提现");
            binding.rewardCount.setText("¥ " + args.getString("count", ""));
            binding.rewardResult.setText("提现申请已提交");
            binding.tradeTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", args.getLong("time")));
            binding.tvZfbAccount.setText(args.getString("alipayAccount", "") + "(" + args.getString("alipayName", "") + ")");
            binding.msgLayout.setVisibility(View.GONE);
            binding.tradeWayLayout.setVisibility(View.GONE);
        } else {
            binding.tradeType.setText("打赏");
            binding.rewardCount.setText("¥ " + args.getString("rewardMoney", ""));
            binding.rewardResult.setText(args.getInt("status") == 1 ? "交易成功" : "交易失败");
            binding.tradeTime.setText(DateFormat.format("yyyy-MM-dd HH:mm", args.getLong("createTime")));
            binding.tvTradeWay.setText(args.getInt("payWay") == 1 ? "支付宝支付" : "微信支付");
            String msg = args.getString("msg");
            binding.msgContent.setText(msg);
            binding.msgLayout.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
            binding.zfbLayout.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
