/*
 * Binds one row of item_recent_visitors_list: a visit date, a date line, a group spacer, the
 * avatar, nickname, visit time, identity image, level text and a content container. inflate
 * produces the row and calls bind. bind looks up all nine children by id in a fixed order and
 * throws a NullPointerException naming the first missing one. Only when every lookup succeeds does
 * the private constructor store them, so a returned binding is fully populated.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_recent_visitors_list; every field is non-null once bind returns.
 */
public final class ItemRecentVisitorsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvVisitDate;

    /**
     * viewDateLine, viewGroupSpace and layoutContent are typed as plain View, so any widget class
     * under those ids satisfies the lookup.
     */
    @NonNull
    public final View viewDateLine;

    @NonNull
    public final View viewGroupSpace;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvVisitTime;

    @NonNull
    public final ImageView ivIdentity;

    /**
     * Typed as TextView here, so any TextView or subclass placed under level_view in this layout
     * passes the lookup.
     */
    @NonNull
    public final TextView levelView;

    @NonNull
    public final View layoutContent;

    private ItemRecentVisitorsListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVisitDate, @NonNull View viewDateLine, @NonNull View viewGroupSpace, @NonNull ImageView ivAvatar, @NonNull TextView tvNickName, @NonNull TextView tvVisitTime, @NonNull ImageView ivIdentity, @NonNull TextView levelView, @NonNull View layoutContent) {
        this.rootView = rootView;
        this.tvVisitDate = tvVisitDate;
        this.viewDateLine = viewDateLine;
        this.viewGroupSpace = viewGroupSpace;
        this.ivAvatar = ivAvatar;
        this.tvNickName = tvNickName;
        this.tvVisitTime = tvVisitTime;
        this.ivIdentity = ivIdentity;
        this.levelView = levelView;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the call returns the row, which bind needs; a true
        // flag would return parent instead.
        View root = inflater.inflate(R.layout.item_recent_visitors_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecentVisitorsListBinding bind(@NonNull View rootView) {
        // Holds the id being searched. With nine lookups the reported id depends on their order,
        // so reordering the steps changes which missing view the error names.
        int id;
        missingId: {
            id = R.id.tv_visit_date;
            TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitDate == null) {
                break missingId;
            }

            id = R.id.view_date_line;
            View viewDateLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDateLine == null) {
                break missingId;
            }

            id = R.id.view_group_space;
            View viewGroupSpace = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupSpace == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_nick_name;
            TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tv_visit_time;
            TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitTime == null) {
                break missingId;
            }

            id = R.id.iv_identity;
            ImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentity == null) {
                break missingId;
            }

            // The lookup searches only rootView's subtree, so the same id name used in other
            // layouts does not interfere with this row.
            id = R.id.level_view;
            TextView levelView = ViewBindings.findChildViewById(rootView, id);
            if (levelView == null) {
                break missingId;
            }

            id = R.id.layout_content;
            View layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            // Arguments are matched by position, not by name, so swapping two same-typed arguments
            // such as the TextViews would still compile but fill the wrong fields.
            return new ItemRecentVisitorsListBinding((LinearLayout) rootView, tvVisitDate, viewDateLine, viewGroupSpace, ivAvatar, tvNickName, tvVisitTime, ivIdentity, levelView, layoutContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
