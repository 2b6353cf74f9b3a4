/*
 * A dialog that lets the user pick one of two payment ways, shows an amount, and hands the chosen
 * way to a listener on confirm. The constructor inflates the layout and wires every click at once,
 * so setMoney and setConfirmPayListener can run before show, and onCreate later installs that
 * inflated view as content. payWay is the shared state: the constructor seeds it, the two option
 * rows overwrite it and swap the check icons, and the confirm button reads it. show and dismiss
 * take effect only when the context is an Activity that is not finishing.
 */
package com.fenvador.zhiboapp.ui.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.base.RenRenApplication;

/**
 * @Description 支付方式选择窗口
 */
public class RewardWayDialog extends android.app.Dialog {
    private Context context;
    private LayoutInflater inflater;
    private View rootView;
    private View alipayLayout;
    private View wechatLayout;
    private Button confirmButton;
    private TextView titleText;
    private TextView rewardMoneyText;
    private View alipayCheckIcon;
    private View wechatCheckIcon;
    private ImageButton closeButton;
    private IConfirmPay confirmPayListener;
    private Double amount = 0d;
    // 1: alipay, 2: wechat
    private int payWay = 2;

    /**
     * The payWay argument is stored unchanged and picks the first checked icon: 2 shows the wechat
     * check, and any other value shows the alipay check, so passing 3 shows alipay but stays 3
     * until a row is tapped.
     */
    public RewardWayDialog(Context context, int theme, int payWay) {
        super(context, theme);
        this.context = context;
        this.payWay = payWay;
        inflater = (LayoutInflater) RenRenApplication.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        initViews(inflater);
    }

    private void initViews(LayoutInflater inflater) {
        // A null parent is passed because the view is attached only later, by setContentView in
        // onCreate.
        rootView = inflater.inflate(R.layout.reward_way_dialog_layout, null);
        alipayLayout = rootView.findViewById(R.id.reward_alipay_layout);
        wechatLayout = rootView.findViewById(R.id.reward_wechat_layout);
        rewardMoneyText = (TextView) rootView.findViewById(R.id.reward_money);
        titleText = (TextView) rootView.findViewById(R.id.reward_way_title);
        alipayCheckIcon = rootView.findViewById(R.id.reward_alipay_check_icon);
        wechatCheckIcon = rootView.findViewById(R.id.reward_wetchat_check_icon);
        closeButton = (ImageButton) rootView.findViewById(R.id.reward_close_btn);
        confirmButton = (Button) rootView.findViewById(R.id.reward_confirm_btn);
        if (payWay == 2) {
            wechatCheckIcon.setVisibility(View.VISIBLE);
            alipayCheckIcon.setVisibility(View.INVISIBLE);
        } else {
            wechatCheckIcon.setVisibility(View.INVISIBLE);
            alipayCheckIcon.setVisibility(View.VISIBLE);
        }
        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row records its own way and makes its icon the only visible check; the
                // visibility tests make repeated taps on the same row change nothing.
                payWay = 1;
                if (alipayCheckIcon.getVisibility() == View.INVISIBLE) {
                    alipayCheckIcon.setVisibility(View.VISIBLE);
                }
                if (wechatCheckIcon.getVisibility() == View.VISIBLE) {
                    wechatCheckIcon.setVisibility(View.INVISIBLE);
                }
            }
        });
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWay = 2;
                if (wechatCheckIcon.getVisibility() == View.INVISIBLE) {
                    wechatCheckIcon.setVisibility(View.VISIBLE);
                }
                if (alipayCheckIcon.getVisibility() == View.VISIBLE) {
                    alipayCheckIcon.setVisibility(View.INVISIBLE);
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the overridden dismiss below, so the dialog can still stay
                // open when the Activity check fails.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the last tapped way, or the constructor value if no row was
                // tapped; with no listener set, the button only closes the dialog.
                dismiss();
                if (confirmPayListener != null) {
                    confirmPayListener.onPayConfirmed(payWay);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                super.dismiss();
            }
        }
    }

    public void setConfirmPayListener(IConfirmPay listener) {
        confirmPayListener = listener;
    }

    /**
     * Null or empty input leaves both the label and the amount unchanged. "12.5" shows "¥ 12.5"
     * and stores 12.5, while a non-numeric string updates the label and then fails in
     * Double.parseDouble with NumberFormatException.
     */
    public void setMoney(String money) {
        if (TextUtils.isEmpty(money)) {
            return;
        }
        rewardMoneyText.setText("¥ " + money);
        amount = Double.parseDouble(money);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
    }

    @Override
    public void show() {
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                super.show();
            }
        }
    }

    /**
     * This receives payWay as it stood when confirm was tapped.
     */
    public interface IConfirmPay{
        public void onPayConfirmed(int payWay);
    }
}
