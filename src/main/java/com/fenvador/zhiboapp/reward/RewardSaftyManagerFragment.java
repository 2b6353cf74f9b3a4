/*
 * Security settings page with two rows: one opens the change-password fragment in the same
 * activity, and the other opens the forgot-password web page with a title bar. The fragment itself
 * is the click listener for both rows.
 */
package com.fenvador.zhiboapp.reward;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenvador.zhiboapp.databinding.RewardSafetyManagerBinding;
import com.fenvador.zhiboapp.reward.rewardpassword.RewardChangePasswordFragment;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.webview.BaseWebViewFragment;

/**
 * 安全中心: changes the payment password, or opens the forgot-password page.
 */
public class RewardSaftyManagerFragment extends BaseFragment implements View.OnClickListener {

    private RewardSafetyManagerBinding binding;

    @Override
    public String getTitle() {
        return "安全中心";
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the caller attaches the returned root.
        binding = RewardSafetyManagerBinding.inflate(inflater);
        binding.rewardChangePayPassword.setOnClickListener(this);
        binding.llForgetPwd.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only two rows get this listener, so any view other than the change-password row is the
        // forgot-password row.
        if (v == binding.rewardChangePayPassword) {
            getActivity().startFragmentInternal(RewardChangePasswordFragment.class, null, null);
        } else {
            BaseWebViewFragment.openPageWithTitleBar(getActivity(), "忘记密码", "https://pay.example/paymentpassword/h5", true, false);
        }
    }
}
