/*
 * Binds the activity_my_notice_list layout: a ConstraintLayout root with a RecyclerView, a
 * TextView and two plain Views. The inflate overloads create the layout and pass its root to bind.
 * bind looks the four children up by id in field order, stops at the first one missing and throws
 * with its resource name, so a returned binding always has every field set.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * 直播消息
 */
public final class ActivityMyNoticeListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView noticeList;
    @NonNull
    public final TextView noticeText;
    @NonNull
    public final View noticeOneView;
    @NonNull
    public final View noticeTwoView;

    /**
     * Reachable only through bind, which passes non-null views; the constructor stores them
     * without checks.
     */
    private ActivityMyNoticeListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView noticeList, @NonNull TextView noticeText,
            @NonNull View noticeOneView, @NonNull View noticeTwoView) {
        this.rootLayout = rootLayout;
        this.noticeList = noticeList;
        this.noticeText = noticeText;
        this.noticeOneView = noticeOneView;
        this.noticeTwoView = noticeTwoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the result is the layout root that bind expects. When
        // attachToParent is true the root is added to the parent afterwards, which needs the
        // parent to be non-null.
        View root = inflater.inflate(R.layout.activity_my_notice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyNoticeListBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.rcv_my_notice;
            // findChildViewById returns null for an id not present among the root's descendants,
            // and that null is what triggers the break.
            RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
            if (noticeList == null) {
                break missingId;
            }

            id = R.id.tv_my_notice;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            id = R.id.view_my_notice_one;
            View noticeOneView = ViewBindings.findChildViewById(rootView, id);
            if (noticeOneView == null) {
                break missingId;
            }

            id = R.id.view_my_notice_two;
            View noticeTwoView = ViewBindings.findChildViewById(rootView, id);
            if (noticeTwoView == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException rather than the
            // missing-view message.
            return new ActivityMyNoticeListBinding((ConstraintLayout) rootView, noticeList,
                    noticeText, noticeOneView, noticeTwoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
