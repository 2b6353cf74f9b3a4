/*
 * Inflates the sign-in dialog cell layout into this FrameLayout and sets it up from XML
 * attributes: a day label, a VIP flag, a gift count and a mode. Child views are looked up right
 * after inflation and kept in fields. The attribute values are applied only during construction,
 * so any later change must go through code that writes to the kept views.
 */
package com.fenvador.zhiboapp.profile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;

public class SignDialogItemView extends FrameLayout {

    public static final int VIEW_TYPE_NORMAL = 0;

    public static final int VIEW_TYPE_SPECIAL = 1;

    private TextView dayText;
    private TextView signText;
    private ImageView backgroundImage;
    private RelativeLayout signLayout;
    private ImageView vipIcon;
    private View dayContainer;
    private View receivedGiftContainer;
    private ImageView receivedGiftIcon;
    private View unreceiveGiftContainer;
    private View unreceiveGiftBg;
    private ImageView unreceiveGiftIcon;
    private TextView unreceiveGiftCount;
    /**
     * 模式参数，取自布局属性
     */
    private int mode;

    /**
     * Passes null attributes, so every attribute takes its default: the missing day label hides
     * the day container and mode becomes 0.
     */
    public SignDialogItemView(Context context) {
        super(context);
        this.initView(context, null);
    }

    private void initView(Context context, AttributeSet attributeSet) {
        // Passing this as the root attaches the inflated children directly under this FrameLayout,
        // which is why the findViewById calls below find them on this view.
        LayoutInflater.from(context).inflate(R.layout.sign_dialog_item_view, this);
        this.dayContainer = findViewById(R.id.sign_dialog_item_day_containner);
        this.dayText = (TextView) findViewById(R.id.sign_dialog_item_day);
        this.vipIcon = (ImageView) findViewById(R.id.sign_dialog_item_vip);
        this.signLayout = (RelativeLayout) findViewById(R.id.rl_sign_layout);
        this.receivedGiftContainer = findViewById(R.id.sign_dialog_item_received_gift_containner);
        this.receivedGiftIcon = (ImageView) findViewById(R.id.sign_dialog_item_received_gift);
        this.backgroundImage = (ImageView) findViewById(R.id.iv_sign_image_background);
        this.unreceiveGiftContainer = findViewById(R.id.sign_dialog_item_unreceive_gift_containner);
        this.unreceiveGiftBg = findViewById(R.id.sign_dialog_item_unreceive_gift_bg);
        this.unreceiveGiftIcon = (ImageView) findViewById(R.id.sign_dialog_item_unreceive_gift);
        this.unreceiveGiftCount = (TextView) findViewById(R.id.sign_dialog_item_unreceive_gift_count);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet,
                com.obvadex.renren.android.lib.base.R.styleable.SignDialogItemView);
        // Attributes are read by position in the styleable array (4 is the day label, 1 the VIP
        // flag, 3 the gift count, 0 the mode), so these indices must match that styleable's order.
        String dayLabel = typedArray.getString(4);
        boolean isVip = typedArray.getBoolean(1, false);
        String giftCount = typedArray.getString(3);
        this.mode = typedArray.getInt(0, 0);
        // Recycled before any view is touched, because the values have already been copied into
        // locals.
        typedArray.recycle();
        // An empty or missing label hides the whole day container and leaves vipIcon at its
        // inflated visibility; the VIP icon is toggled only when a label exists.
        if (TextUtils.isEmpty(dayLabel)) {
            this.dayContainer.setVisibility(View.GONE);
        } else {
            this.dayText.setText(dayLabel);
            if (isVip) {
                this.vipIcon.setVisibility(View.VISIBLE);
            } else {
                this.vipIcon.setVisibility(View.GONE);
            }
        }
        // The count is shown with an "X" prefix, so a gift count of "3" displays as "X3".
        this.unreceiveGiftCount.setText("X" + giftCount);
        this.signText = (TextView) findViewById(R.id.sign_dialog_item_tv);
    }

    public SignDialogItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.initView(context, attributeSet);
    }

    public SignDialogItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.initView(context, attributeSet);
    }
}
