/*
 * Collects an account and a real name and hands them back to the previous screen through the
 * hosting BaseActivity's popWithResult. onCreateView wires the submit button to onClick. That
 * method checks both fields, hides the keyboard and, after 200 ms, pops with an Intent carrying
 * "zfb_account" and "zfb_name". The back key and the title-bar back button pop with the same code
 * 100 but null data, so a cancel differs from a submit only in whether the data is null.
 */
package com.fenvador.zhiboapp.reward.RewardTixian;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.ui.newui.TitleBarUtils;
import com.fenvador.zhiboapp.utils.Methods;

/**
 * 添加支付宝
 */
public class RewardAddzhifubaoFragment extends BaseFragment implements View.OnClickListener {

    /**
     * onClick requires both inputs to be non-empty, and the back handlers use their window tokens
     * to hide the keyboard.
     */
    private EditText accountInput, nameInput;
    private TextView submitButton;
    /**
     * Cached in onCreate and used by onKeyDown and onClick to pop the fragment, so it is null
     * before onCreate runs.
     */
    private BaseActivity activity;
    /**
     * Built lazily on the first createLeftView call and reused afterwards, so its click listener
     * is attached only once.
     */
    private View titleBar;
    /**
     * Assigned only inside the delayed submit runnable, from the input text at that moment.
     */
    private String name, account;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activity = getActivity();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.reward_add_zfb, container);

        //支付宝
        accountInput = (EditText) v.findViewById(R.id.et_zhifubao_account);
        //提交
        submitButton = (TextView) v.findViewById(R.id.btn_done);
        //姓名
        nameInput = (EditText) v.findViewById(R.id.et_name);

        submitButton.setOnClickListener(this);
        return v;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed; it pops with code 100 and no data and
        // skips the keyboard hiding that the title-bar button does.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            activity.popWithResult(100, null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getTitle() {
        return "添加支付宝账号";
    }

    @Override
    public View createLeftView(Context context, ViewGroup parent) {
        if (titleBar == null) {
            titleBar = TitleBarUtils.createThemedBackButton(context);
            titleBar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0); //强制隐藏键盘
                    imm.hideSoftInputFromWindow(accountInput.getWindowToken(), 0); //强制隐藏键盘
                    getActivity().popWithResult(100, null);
                }
            });
        }
        return titleBar;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_done) {
            // The account is checked first, so with both fields empty only the account prompt
            // shows; either failed check returns before the keyboard is hidden or anything is
            // popped.
            if (TextUtils.isEmpty(accountInput.getText())) {
                Methods.showToast("请填写支付宝账号", false);
                return;
            }
            if (TextUtils.isEmpty(nameInput.getText())) {
                Methods.showToast("请填写真实姓名", false);
                return;
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(accountInput.getWindowToken(), 0); //强制隐藏键盘
            imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0); //强制隐藏键盘
            // The text is read inside this runnable, 200 ms after the hide requests, so anything
            // typed in that window ends up in the result.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent();
                    account = accountInput.getText().toString();
                    name = nameInput.getText().toString();
                    i.putExtra("zfb_account", account);
                    i.putExtra("zfb_name", name);
                    activity.popWithResult(100, i);
                }
            }, 200);
        }
    }
}
