/*
 * Gives typed access to five children of one item_my_honor_wall_exercise tree: a FrameLayout, a
 * background image, a RecyclerView, a text view and a plain View. inflate creates the tree and
 * delegates to bind, which resolves each id in turn and throws on the first one it cannot find, so
 * a returned instance has every reference filled.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_my_honor_wall_exercise; every field is non-null once bind returns.
 */
public final class ItemMyHonorWallExerciseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout clItemMyHonorWallExercise;

    @NonNull
    public final ImageView ivItemMyHonorWallExerciseBg;

    /**
     * Only located here; no adapter or layout manager is set in this class, so a caller has to
     * configure it before it can show rows.
     */
    @NonNull
    public final RecyclerView rcvItemMyHonorWallExerciseList;

    @NonNull
    public final TextView tvItemMyHonorWallExerciseMore;

    /**
     * Typed as plain View, so any element type carrying view_item_my_honor_wall_exercise_bottom
     * satisfies the lookup.
     */
    @NonNull
    public final View viewItemMyHonorWallExerciseBottom;

    private ItemMyHonorWallExerciseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout clItemMyHonorWallExercise, @NonNull ImageView ivItemMyHonorWallExerciseBg, @NonNull RecyclerView rcvItemMyHonorWallExerciseList, @NonNull TextView tvItemMyHonorWallExerciseMore, @NonNull View viewItemMyHonorWallExerciseBottom) {
        this.rootView = rootView;
        this.clItemMyHonorWallExercise = clItemMyHonorWallExercise;
        this.ivItemMyHonorWallExerciseBg = ivItemMyHonorWallExerciseBg;
        this.rcvItemMyHonorWallExerciseList = rcvItemMyHonorWallExerciseList;
        this.tvItemMyHonorWallExerciseMore = tvItemMyHonorWallExerciseMore;
        this.viewItemMyHonorWallExerciseBottom = viewItemMyHonorWallExerciseBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyHonorWallExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyHonorWallExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false for the inflater; parent only contributes layout
        // parameters, and attaching happens below through addView.
        View root = inflater.inflate(R.layout.item_my_honor_wall_exercise, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyHonorWallExerciseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each id is stored before its search, so after a break id names the first missing
            // child. With the list and the more text both absent,
            // rcv_item_my_honor_wall_exercise_list is reported.
            id = R.id.cl_item_my_honor_wall_exercise;
            FrameLayout clItemMyHonorWallExercise = ViewBindings.findChildViewById(rootView, id);
            if (clItemMyHonorWallExercise == null) {
                break missingId;
            }

            id = R.id.iv_item_my_honor_wall_exercise_bg;
            ImageView ivItemMyHonorWallExerciseBg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMyHonorWallExerciseBg == null) {
                break missingId;
            }

            id = R.id.rcv_item_my_honor_wall_exercise_list;
            RecyclerView rcvItemMyHonorWallExerciseList = ViewBindings.findChildViewById(rootView, id);
            if (rcvItemMyHonorWallExerciseList == null) {
                break missingId;
            }

            id = R.id.tv_item_my_honor_wall_exercise_more;
            TextView tvItemMyHonorWallExerciseMore = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMyHonorWallExerciseMore == null) {
                break missingId;
            }

            id = R.id.view_item_my_honor_wall_exercise_bottom;
            View viewItemMyHonorWallExerciseBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewItemMyHonorWallExerciseBottom == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all five children were found, so a wrong root
            // type fails here with ClassCastException, not with the missing-view message.
            return new ItemMyHonorWallExerciseBinding((LinearLayout) rootView, clItemMyHonorWallExercise, ivItemMyHonorWallExerciseBg, rcvItemMyHonorWallExerciseList, tvItemMyHonorWallExerciseMore, viewItemMyHonorWallExerciseBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
