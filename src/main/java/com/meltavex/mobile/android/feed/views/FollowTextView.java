/*
 * Renders a follow button whose label, text colour and rounded background come from an integer
 * status; setFollowStatus applies the look and getFollowStatus reads the stored value back.
 * Construction centres the text at 11sp and starts in status 0.
 */
package com.meltavex.mobile.android.feed.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.obvadex.renren.android.lib.base.R;

public class FollowTextView extends AppCompatTextView {
    private int followStatus;

    public FollowTextView(@NonNull Context context) {
        this(context, null);
    }

    public FollowTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passing the platform textViewStyle attribute keeps the default text view styling instead
        // of an empty style.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Statuses 0 to 3 each select a label, colour and background; 1 and 3 share grey text on the
     * light background, and 2 takes its outlined background from the feed module's resources. Any
     * other value is stored but leaves the previous appearance unchanged.
     */
    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
        if (followStatus == 0) {
            setText("关注");
            setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            setBackgroundResource(R.drawable.shape_purple_radius_5);
        } else if (followStatus == 1) {
            setText("已关注");
            setTextColor(ContextCompat.getColor(getContext(), R.color.c_9FA2B6));
            setBackgroundResource(R.drawable.shape_f3f6fc_radius_5);
        } else if (followStatus == 2) {
            setText("回关");
            setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            setBackgroundResource(com.meltavex.mobile.android.feed.R.drawable.shape_stroke_grey_5);
        } else if (followStatus == 3) {
            setText("相互关注");
            setTextColor(ContextCompat.getColor(getContext(), R.color.c_9FA2B6));
            setBackgroundResource(R.drawable.shape_f3f6fc_radius_5);
        }
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public FollowTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        setFollowStatus(0);
    }
}
