/*
 * First step of setting a six-digit payment password: digits from the custom keyboard build
 * inputPassword. The sixth digit opens the confirmation screen, passing on the entry, the secret
 * and the isFromRmd flag. The confirmation step reopens this screen after a mismatch or a rejected
 * reset request, and a mismatch toast appears when pwdwrong is set. Back and the title-bar back
 * button both ask before finishing the activity.
 */
package com.fenvador.zhiboapp.reward.rewardpassword;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.fenvador.zhiboapp.reward.rewardKeyboard.KeyboardUtil;
import com.fenvador.zhiboapp.ui.newui.TitleBarUtils;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.RewardDialogUtils;

public class RewardInputPasswordFragment extends RewardBasePasswordFragment implements View.OnClickListener {

    private View titleBar;
    /**
     * Reused bundle holding the arguments handed to the confirmation screen; filled only when the
     * sixth digit arrives.
     */
    Bundle nextArgs = new Bundle();
    private String inputPassword = "";
    /**
     * Set when the confirmation screen sends the user back because the two entries differed; it
     * triggers a toast once the view is created.
     */
    private boolean pwdWrong = false;
    /**
     * Only passed on here; the confirmation screen uses it to choose between setting and
     * resetting.
     */
    private String secret ;
    private boolean fromRmd = false;
    private int source = 0;

    public RewardInputPasswordFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All arguments are optional and default to no mismatch, no secret, no isFromRmd and
        // source 0.
        if(arguments != null){
            pwdWrong = arguments.getBoolean("pwdwrong",false);
            secret = arguments.getString("secret");
            fromRmd = arguments.getBoolean("isFromRmd", false);
            source = arguments.getInt("from",0);
        }

    }

    @Override
    public void onNewViewShown() {
        super.onNewViewShown();

        // Unlike the confirm screen, this has no null check, so keyboard must already exist when
        // the new view is shown.
        keyboardUtil.refresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same back handling as the confirmation screen: a visible keyboard is hidden and the key
        // consumed. Otherwise a cancel prompt appears and the event still reaches the base class.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && keyCode == KeyEvent.KEYCODE_BACK) {
            if(keyboardUtil != null){
                if(keyboardUtil.isShown()){
                    keyboardUtil.hide();
                    return true;
                }else{
                    RewardDialogUtils.showTipDialog(getActivity(),
                            "确定取消本次操作?", true, "确定",
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    RewardInputPasswordFragment.this.activity.finish();
                                }
                            },
                            true, true, "关闭", new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                }
                            }, false);
                }

            }else{
                RewardDialogUtils.showTipDialog(getActivity(),
                        "确定取消本次操作?", true, "确定",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                RewardInputPasswordFragment.this.activity.finish();
                            }
                        },
                        true, true, "关闭", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        }, false);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tipView.setText("请设置支付密码,用于支付验证");
        if(pwdWrong){
            Methods.showToast("两次输入的密码不一致",false);
        }
        // The done button stays hidden here, because reaching six digits advances on its own,
        // which is why onClick is empty.
        setDoneButtonVisible(false);
        KeyboardUtil.setClickListener(new KeyboardUtil.OnkeyboardClickListener() {
            @Override
            public void onDelete() {
                if (inputPassword.length() > 0) {
                    inputPassword = inputPassword.substring(0, inputPassword.length() - 1);
                    showMasks(inputPassword);
                }

            }

            @Override
            public void onInput(String value) {
                // Keys beyond six are dropped. Example: with 12345 entered, key 6 makes 123456,
                // which goes into nextArgs as "password", and the confirmation screen starts.
                if(inputPassword.length() == 6){
                    return;
                }
                if (inputPassword.length() < 6) {
                    inputPassword = inputPassword + value;
                }
                // 输入6位后跳转页面
                if (inputPassword.length() == 6) {
                    nextArgs.putString("password", inputPassword);
                    nextArgs.putString("secret",secret);
                    nextArgs.putBoolean("isFromRmd",fromRmd);
                    getActivity().startFragmentInternal(RewardConfirmPasswordFragment.class, nextArgs,null);
                }
                showMasks(inputPassword);
            }

            @Override
            public void onConfirm() {
                // The keyboard's confirm key clears the entry instead of submitting it.
                inputPassword = "";
                showMasks(inputPassword);
            }
        });
    }

    @Override
    public View createLeftView(Context context, ViewGroup viewGroup) {
        // The title-bar back button always asks first: its confirm button finishes the activity
        // and its close listener is empty.
        titleBar = TitleBarUtils.createThemedBackButton(context);
        titleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardDialogUtils.showTipDialog(getActivity(),
                        "确定取消本次操作?", true, "确定",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                RewardInputPasswordFragment.this.activity.finish();
                            }
                        },
                        true, true, "关闭", new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                            }
                        }, false);
            }
        });
        return titleBar;
    }


    @Override
    public String getTitle() {
        return "设置支付密码";
    }

    @Override
    public void onClick(View v) {

    }
}
