/*
 * Styles a level badge TextView by finding which level band a number falls in, then setting the
 * badge background fill color and a left-hand icon for that band, and finally writing the number
 * as the badge text. Anchors and ordinary users use separate band tables with different bounds,
 * icons and colors. Only the two highest bands (100–109 and above 109) share colors across the
 * tables. Colors are resolved through the context held by ObvaDexBaseModuleHelper, so that helper
 * must already have a context when this is called.
 */
package com.meltavex.mobile.android.lib.chat.utils;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obvadex.renren.android.lib.base.R;
import com.obvadex.renren.android.lib.base.config.ObvaDexBaseModuleHelper;

/**
 * Stateless holder for the single static badge-styling method; every input comes in as a
 * parameter.
 */
public class UserLevelUtils {
    /**
     * Picks the first band whose range contains userLv, so e.g. an anchor at 30 gets the second
     * anchor icon and color (26–40), while a user at 30 also lands in the second user band
     * (26–50). For userLv of 0 or below no branch matches, so the icon and fill from any earlier
     * call stay on the view and only the text changes.
     */
    public static void applyUserLevel(int userLv, boolean isAnchor, TextView  iconLevelTv) {
        // The background is cast, not created, so the TextView must already carry a
        // GradientDrawable background; any other drawable type fails the cast with
        // ClassCastException, and setColor changes that existing drawable in place.
        GradientDrawable shape = (GradientDrawable)iconLevelTv.getBackground();
        if (isAnchor) {
            // Each anchor band is lower-exclusive and upper-inclusive and the bands are tested in
            // ascending order with no gaps from 1 upward, so exactly one branch runs for any
            // positive level.
            if (userLv > 0 && userLv <=  25) {
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF64A2));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_01, 0, 0, 0);
            }else if(userLv > 25 && userLv <=  40){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF4891));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_02, 0, 0, 0);
            } else if(userLv > 40 && userLv <=  50){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF237B));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_03, 0, 0, 0);
            }else if(userLv > 50 && userLv <= 60){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF23AA));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_04, 0, 0, 0);
            } else if(userLv > 60 && userLv <= 70){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_F418BE));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_05, 0, 0, 0);
            } else if(userLv > 70 && userLv <= 80){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_D911B6));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_06, 0, 0, 0);
            } else if(userLv > 80 && userLv <= 85){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_A411C9));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_07, 0, 0, 0);
            } else if(userLv > 85 && userLv <= 90){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_C711C9));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_08, 0, 0, 0);
            } else if(userLv > 90 && userLv <= 95){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_870EC0));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_09, 0, 0, 0);
            }else if(userLv > 95 && userLv <= 99){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_4F29CC));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_10, 0, 0, 0);
            }else if(userLv > 99 && userLv <= 109){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF9000));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_11_11, 0, 0, 0);
            }else if(userLv > 109){
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF7200));
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_anchor_levle_12_12, 0, 0, 0);
            }
            // The text is set after the chain whatever branch ran, including non-positive levels
            // that matched no band.
            iconLevelTv.setText(String.valueOf(userLv));
        }else{
            // User bands use different upper bounds from the anchor bands. For example, level 45
            // is the second user band (26–50) but the third anchor band (41–50), and level 55 is
            // the third user band (51–58) but the fourth anchor band (51–60).
            if(userLv > 0 && userLv <=  25){
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_01, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FFE400));
            }else if(userLv > 25 && userLv <=  50){
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_02, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FFB913));
            }else if(userLv > 50 && userLv <= 58){
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_03, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF8A26));
            }else if(userLv > 58 && userLv <= 67){
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_04, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF5C3D));
            }else if(userLv > 67 && userLv <= 75){
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_05, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF3451));
            }else if (userLv > 75 && userLv <= 81) {
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_06, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF226B));
            }else if (userLv > 81 && userLv <= 87) {
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_07, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_BE0DBB));
            }else if (userLv > 87 && userLv <= 92) {
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_08, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_EF1593));
            }else if (userLv > 92 && userLv <= 96) {
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_09, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_8618D7));
             }else if (userLv > 96 && userLv <= 99) {
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_10, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_5C10DC));
             }
            else if (userLv > 99 && userLv <= 109) {
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_11_11, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF9000));
            }else if (userLv > 109) {
                iconLevelTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_user_levle_12_12, 0, 0, 0);
                shape.setColor(ContextCompat.getColor(ObvaDexBaseModuleHelper.instance().getContext(), R.color.c_FF7200));
            }
            // As in the anchor path, the number is written even when no band matched.
            iconLevelTv.setText(String.valueOf(userLv));
        }
    }
}
