/*
 * Runs a paged dialog that either turns the young-model setting on with a new numeric code or
 * turns it off after checking the stored code. mode, read once from SettingManager, picks the
 * route. When the setting is off, page 1 leads to a code entry page and then to a page that
 * repeats the code; when it is on, page 1 jumps straight to the repeat page. The code views write
 * the shared fields password and confirmPassword, and submitPassword reads both to update
 * SettingManager and broadcast the change. savedState decides whether an intro page sits in front,
 * which shifts every other page index.
 */
package com.fenvador.zhiboapp.desktop;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.obvadex.renren.android.lib.base.utils.T;
import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.base.RenRenApplication;
import com.fenvador.zhiboapp.desktop.activitys.MainActivity;
import com.fenvador.zhiboapp.settingManager.SettingManager;
import com.fenvador.zhiboapp.utils.SharedPrefHelper;
import com.fenvador.zhiboapp.view.VerisionCodeView.VerificationCodeView;
import com.meltavex.util.ObvaDexDimensionUtilsKt;

public class YoungModelDialog extends Dialog {
    /**
     * Read in the one-argument constructor; 0 adds the intro page at index 0 and 1 leaves it out.
     * Every page index is computed as n - savedState, so the value must be 0 or 1.
     */
    private int savedState;
    private ImageView youngImage;
    private TextView nextButtonPage1;
    private TextView commitButtonPage3;
    private View commitButtonPage2;
    /**
     * Holds the page views in pager order; with savedState 1 only indices 0 to 2 are filled and
     * index 3 stays null.
     */
    private View[] pages = new View[4];
    private View rootView;
    private ViewPager viewPager;
    private VerificationCodeView codeViewPage2;
    private VerificationCodeView codeViewPage3;
    private View contentView;
    private TextView startButton;
    private View backButton;
    private PagerAdapter pagerAdapter;
    private String password;

    /**
     * Every constructor overwrites this through loadMode; MODE_ENABLED means the setting is
     * already on, so the dialog runs the turn-off route.
     */
    private int mode = MODE_DISABLED;

    private static final int MODE_ENABLED = 0;
    private static final int MODE_DISABLED = 1;
    private String confirmPassword;

    public YoungModelDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Must be read before initViews, because it decides which pages exist and where each one
        // sits.
        savedState = SharedPrefHelper.getIntYoung();
        loadMode();
        initViews();
    }

    private void loadMode() {
        if (SettingManager.getInstance().isYoungModel()) {
            mode = MODE_ENABLED;
        } else {
            mode = MODE_DISABLED;
        }
    }

    private void submitPassword(View view) {
        if (TextUtils.isEmpty(confirmPassword)) {
            T.show("密码输入不完整");
            return;
        }
        // The turn-off route sets no new code, so password is made equal to the entered code; the
        // match check below then always passes, and the real check against the stored code happens
        // further down.
        if (mode == MODE_ENABLED) {
            password = confirmPassword;
        }
        if (!TextUtils.equals(password, confirmPassword)) {
            T.show("两次密码输入不一致");
            codeViewPage2.setEmpty();
            codeViewPage3.setEmpty();
            // Both entries are wiped and the pager returns to page 1, the first page after any
            // intro: item 1 when savedState is 0, item 0 when it is 1.
            viewPager.setCurrentItem(1 - savedState);
        } else {

            Intent intent = new Intent("renren.mobile.android.live.update.youngmodel_change");
            if (mode == MODE_DISABLED) {
                SettingManager.getInstance().setYoungModel(true);
                SettingManager.getInstance().setYoungModelPassword(password);
                context.sendBroadcast(intent);
                T.show("您已进入青少年模式");
                dismiss();
                // When the dialog was opened from another screen, MainActivity is also started
                // with jump_to_live set to true.
                if (!(context instanceof MainActivity)) {
                    Intent intent1 = new Intent(context, MainActivity.class);
                    intent1.putExtra("jump_to_live", true);
                    context.startActivity(intent1);
                    intent1 = new Intent();
                    context.sendBroadcast(intent1);
                }
            } else if (mode == MODE_ENABLED) {
                String prePassword = SettingManager.getInstance().getYoungModelPassword();
                // Example: with stored code 1234, entering 1234 turns the setting off and clears
                // the stored code; entering 1235 keeps the dialog on this page and clears only the
                // last entry.
                if (TextUtils.equals(prePassword, confirmPassword)) {
                    T.show("您已退出青少年模式");
                    SettingManager.getInstance().setYoungModel(false);
                    SettingManager.getInstance().setYoungModelPassword("");
                    context.sendBroadcast(intent);
                    dismiss();
                } else {
                    T.show("与设置的密码输入不一致");
                    confirmPassword = "";
                    codeViewPage3.setEmpty();
                }
            }
        }
    }

    private Context context;
    private View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            YoungModelDialog.this.dismiss();
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void initViews() {
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        rootView = View.inflate(context, R.layout.dialog_young_model,null);
        viewPager = rootView.findViewById(R.id.view_pager);
        youngImage = rootView.findViewById(R.id.iv_young);
        // With the intro page, tapping its content moves to page 1 and hides youngImage, and its
        // start button closes the dialog; without the intro page, youngImage is hidden at once.
        if (savedState == 0) {
            pages[0] = View.inflate(context, R.layout.dialog_young_model_view0, null);
             startButton = pages[0].findViewById(R.id.commit);
             contentView = pages[0].findViewById(R.id.content);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(1);
                    youngImage.setVisibility(View.GONE);
                }
            });
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YoungModelDialog.this.dismiss();
                }
            });

        } else {
            youngImage.setVisibility(View.GONE);
        }
        // Without the intro page (savedState == 1) the remaining pages shift down by one
        pages[1 - savedState] = View.inflate(context, R.layout.dialog_young_model_view1, null);
        pages[2 - savedState] = View.inflate(context, R.layout.dialog_young_model_view2, null);
        pages[3 - savedState] = View.inflate(context, R.layout.dialog_young_model_view3, null);
        pagerAdapter = new PagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        pages[1 - savedState].findViewById(R.id.img_close).setOnClickListener(dismissListener);
        pages[2 - savedState].findViewById(R.id.img_close).setOnClickListener(dismissListener);
        pages[3 - savedState].findViewById(R.id.img_close).setOnClickListener(dismissListener);
        // Both code views use the same id and are told apart only by the page view they are looked
        // up in.
        codeViewPage2 = pages[2 - savedState].findViewById(R.id.verificationcodeview);
        codeViewPage3 = pages[3 - savedState].findViewById(R.id.verificationcodeview);
        nextButtonPage1 = pages[1 - savedState].findViewById(R.id.commit);
        commitButtonPage2 = pages[2 - savedState].findViewById(R.id.commit);
        commitButtonPage3 = pages[3-savedState].findViewById(R.id.commit);
        backButton = pages[3 - savedState].findViewById(R.id.back);

        // Example with savedState 0: when the setting is on, the pager jumps to item 3 and skips
        // code entry; when it is off, it goes to item 2.
        nextButtonPage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode == MODE_ENABLED) {
                    viewPager.setCurrentItem(3 - savedState);
                } else if (mode == MODE_DISABLED) {
                    viewPager.setCurrentItem(2 - savedState);
                }
            }
        });

        // onCodeChanged runs on every change and clears password; onCodeFinished then runs with a
        // full code and stores it.
        codeViewPage2.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeChanged(View view, String content) {
                // The page 2 commit button stays disabled and unselected until a complete code has
                // been entered.
                commitButtonPage2.setSelected(false);
                commitButtonPage2.setEnabled(false);
                password = "";
            }

            @Override
            public void onCodeFinished(View view, String content) {
                commitButtonPage2.setSelected(true);
                commitButtonPage2.setEnabled(true);
                password = content;
            }
        });
        // Works like the page 2 listener but feeds confirmPassword and toggles only the enabled
        // state.
        codeViewPage3.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onCodeChanged(View view, String content) {
                commitButtonPage3.setEnabled(false);
                confirmPassword = "";
            }

            @Override
            public void onCodeFinished(View view, String content) {
                commitButtonPage3.setEnabled(true);
                confirmPassword = content;
            }
        });
        commitButtonPage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                viewPager.setCurrentItem(3 - savedState);
            }
        });
        // Back from the last page returns to page 1 in the turn-off route, because page 2 was
        // skipped there, and to page 2 when a new code is being set.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode == MODE_ENABLED) {
                    viewPager.setCurrentItem(1 - savedState);
                } else if (mode == MODE_DISABLED) {
                    viewPager.setCurrentItem(2 - savedState);
                }
            }
        });

        commitButtonPage3.setOnClickListener(this::submitPassword);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView was built in the constructor, so the pages and listeners already exist when the
        // dialog is first created.
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        context.getResources().getDisplayMetrics();
        layoutParams.width = ObvaDexDimensionUtilsKt.dpToPx(280);
        // Fixed dialog size of 280 by 320, passed through ObvaDexDimensionUtilsKt.a.
        layoutParams.height = ObvaDexDimensionUtilsKt.dpToPx(320);
        // The window's own background is made transparent, so only the inflated layout is drawn
        // inside the fixed size.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);
    }

    @Override
    public void show() {
        super.show();
        final Window window = getWindow();
        // The entry uses the login_animations style; after 500 ms the window animations are reset
        // to 0, so later transitions such as dismissal no longer use that style.
        window.setWindowAnimations(com.obvadex.renren.android.lib.base.R.style.login_animations);
        RenRenApplication.getApplicationHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                window.setWindowAnimations(0);
            }
        }, 500);
    }


    /**
     * Serves the views already built in pages instead of inflating new ones; destroyItem only
     * detaches a view, so the same view is added back when its position returns.
     */
    public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            if (savedState == 0) {
                return 4;
            }
            return 3;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages[position];
            // In the turn-off route, the titles, prompts and button labels are rewritten for
            // closing the mode each time any page is instantiated; setting the same text again
            // changes nothing.
            if (mode == MODE_ENABLED) {
                ((TextView) pages[1 - savedState].findViewById(R.id.title)).setText("当前已开启青少年模式");
                nextButtonPage1.setText("退出青少年模式");
                ((TextView) pages[2 - savedState].findViewById(R.id.title)).setText("关闭青少年模式");
                ((TextView) pages[2 - savedState].findViewById(R.id.content)).setText("请输入当前密码");
                ((TextView) pages[3 - savedState].findViewById(R.id.title)).setText("关闭青少年模式");
                ((TextView) pages[3 - savedState].findViewById(R.id.content)).setText("请输入当前密码");
                commitButtonPage3.setText("立即验证");
            }
            container.addView(page);
            return page;
        }
    }

    /**
     * Neither this constructor nor the next one reads SharedPrefHelper, so savedState keeps its
     * default 0 and the intro page is always present.
     */
    public YoungModelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        loadMode();
        initViews();
    }

    protected YoungModelDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        loadMode();
        initViews();
    }
}
