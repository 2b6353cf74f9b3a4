/*
 * Binds the game-box bottom dialog layout: a FrameLayout root with an explain icon, a RecyclerView
 * list, a no-data tip and a title. Either inflate overload inflates
 * R.layout.dialog_live_game_box_bottm detached and hands the root to bind, optionally adding it to
 * the parent first. bind resolves the four children in order and throws an exception naming the
 * first missing ID.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogLiveGameBoxBottmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView boxList;

    @NonNull
    public final ImageView explainIcon;

    /**
     * Tip text held alongside the list; the binding only exposes it and sets no visibility or text
     * itself.
     */
    @NonNull
    public final TextView noDataTip;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order (icon, list, tip, title) matches bind's lookup order. Tip and title are both
     * TextViews, so swapping them in a call compiles but binds each field to the other view.
     */
    private DialogLiveGameBoxBottmBinding(@NonNull FrameLayout rootView2, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = rootView2;
        this.explainIcon = imageView;
        this.boxList = recyclerView;
        this.noDataTip = textView;
        this.titleText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLiveGameBoxBottmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveGameBoxBottmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the layout root itself, which bind requires; passing attach
        // true to the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.dialog_live_game_box_bottm, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveGameBoxBottmBinding bind(@NonNull View rootView2) {
        // id advances before each lookup. If only the title is missing, id is
        // tv_dialog_live_game_box_title when the throw runs.
        int id = R.id.iv_dialog_live_game_box_explain;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iv_dialog_live_game_box_explain);
        if (imageView != null) {
            id = R.id.rcv_dialog_live_game_box_list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rcv_dialog_live_game_box_list);
            if (recyclerView != null) {
                id = R.id.tv_dialog_live_game_box_list_no_data_tip;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_game_box_list_no_data_tip);
                if (textView != null) {
                    id = R.id.tv_dialog_live_game_box_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_live_game_box_title);
                    if (textView2 != null) {
                        // The root is cast to FrameLayout only after all four children are found.
                        return new DialogLiveGameBoxBottmBinding((FrameLayout) rootView2, imageView, recyclerView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
