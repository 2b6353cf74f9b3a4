/*
 * Base for six-digit password screens. It builds a layout with six digit cells, a done button, a
 * tip line and a password area, and shows typed input as mask dots. The keyboard helper is created
 * once the view is shown, and touching the password area makes the keyboard visible again.
 * Subclasses keep the typed string themselves and call showMasks after each change to redraw the
 * cells.
 */
package com.fenvador.zhiboapp.reward.rewardpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.reward.rewardKeyboard.KeyboardUtil;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;

public abstract class RewardBasePasswordFragment extends BaseFragment implements View.OnClickListener {

    private static final String maskChar = "●";
    private TextView titleView;
    /**
     * The six cells are also gathered in digitViews, where index 0 is the first digit.
     */
    public TextView digitView1, digitView2, digitView3, digitView4, digitView5, digitView6;
    public TextView doneButton;
    public View passwordView;
    public TextView[] digitViews;
    public TextView tipView;
    public KeyboardUtil keyboardUtil;
    /**
     * Set in onCreate. initViews reads it to fetch the background color, so it must be set before
     * the view is built.
     */
    public BaseActivity activity;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        activity = getActivity();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        // With a non-null container, inflate attaches the layout and returns the container, so
        // initViews searches the container's tree.
        View view = inflater.inflate(R.layout.reward_input_password, container);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        digitView1 = view.findViewById(R.id.reward_tv1);
        digitView2 = view.findViewById(R.id.reward_tv2);
        digitView3 = view.findViewById(R.id.reward_tv3);
        digitView4 = view.findViewById(R.id.reward_tv4);
        digitView5 = view.findViewById(R.id.reward_tv5);
        digitView6 = view.findViewById(R.id.reward_tv6);
        doneButton = view.findViewById(R.id.btn_done);
        // The done button starts with a gray background.
        doneButton.setBackgroundResource(com.obvadex.renren.android.lib.base.R.drawable.common_btn_gray_normal);
        passwordView = view.findViewById(R.id.psw_view);
        passwordView.setBackgroundColor(activity.getResources().getColor(com.obvadex.renren.android.lib.base.R.color.default_bg));
        // The order of this array decides which cell each mask position fills.
        digitViews = new TextView[]{digitView1, digitView2, digitView3, digitView4, digitView5, digitView6};
        passwordView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // keyboardUtil is only set in onNewViewShown, so a touch before the view is
                // shown throws a NullPointerException. Consuming the touch brings the
                // keyboard back after hide().
                keyboardUtil.refresh();
                return true;
            }
        });
        tipView=view.findViewById(R.id.tv_tishi);
        // Done clicks go to onClick, which is empty here, so the subclass decides what a click
        // does.
        doneButton.setOnClickListener(this);
    }

    @Override
    public void onNewViewShown() {
        super.onNewViewShown();
        // Built once the new view is shown, so the activity's keyboard_view is looked up only once
        // the fragment is in place.
        keyboardUtil = new KeyboardUtil(getActivity(),getActivity());
        // Refreshing makes sure the keyboard is visible even if it was hidden earlier.
        keyboardUtil.refresh();
    }


    /**
     * 输入完成，出现完成按钮
     *
     * @param isVisible
     */
    public void setDoneButtonVisible(boolean isVisible) {
        // GONE, not INVISIBLE, so the hidden button also gives up its space in the layout.
        if (isVisible) {
            doneButton.setVisibility(View.VISIBLE);
        } else {
            doneButton.setVisibility(View.GONE);
        }
    }

    /**
     * 将输入的密码隐藏
     *
     * @param current
     */
    public void showMasks(String current) {
        // The first loop masks min(length, 6) cells. The second loop clears cells from the last
        // index down to the input length. For "123", cells 0 to 2 get dots and cells 3 to 5 are
        // blanked. Input longer than six masks all six cells and clears none.
        char[] temp = current.toCharArray();
        int len = temp.length;
        if (len > 6) {
            len = 6;
        }

        for (int j = 0; j < len; j++) {
            digitViews[j].setText(maskChar);
        }

        for (int j = 6 - 1; j >= temp.length; j--) {
            digitViews[j].setText("");
        }
    }
}
