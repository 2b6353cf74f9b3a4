/*
 * Gives typed access to two images, two text views and a LevelTextView in one
 * item_personal_black_list tree. inflate builds the tree and passes it to bind. bind resolves each
 * id in order, throws on the first missing one, and only then wraps the root.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_personal_black_list; every field is non-null once bind returns.
 */
public final class ItemPersonalBlackListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final ImageView ivVj;

    @NonNull
    public final TextView tvUserName;

    /**
     * Typed as LevelTextView, so the lookup for tv_user_level throws ClassCastException in bind if
     * the layout uses a different class there.
     */
    @NonNull
    public final LevelTextView tvUserLevel;

    @NonNull
    public final TextView tvAction;

    private ItemPersonalBlackListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHead, @NonNull ImageView ivVj, @NonNull TextView tvUserName, @NonNull LevelTextView tvUserLevel, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.ivUserHead = ivUserHead;
        this.ivVj = ivVj;
        this.tvUserName = tvUserName;
        this.tvUserLevel = tvUserLevel;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so root is always the item view; the optional add happens
        // afterwards.
        View root = inflater.inflate(R.layout.item_personal_black_list, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalBlackListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each search. A tree lacking tv_user_name and tv_action reports
            // tv_user_name, since it is searched third and tv_action fifth.
            id = R.id.iv_user_head;
            ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.iv_vj;
            ImageView ivVj = ViewBindings.findChildViewById(rootView, id);
            if (ivVj == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_level;
            LevelTextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevel == null) {
                break missingId;
            }

            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }

            return new ItemPersonalBlackListBinding((LinearLayout) rootView, ivUserHead, ivVj, tvUserName, tvUserLevel, tvAction);
        }
        // Maps the numeric id to its resource name for the message; this NullPointerException is
        // how every missing child is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
