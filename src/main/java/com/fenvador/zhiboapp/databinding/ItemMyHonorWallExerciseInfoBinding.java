/*
 * Gives typed access to seven children of one item_my_honor_wall_exercise_info tree: two
 * RelativeLayout containers, an image, three text views and a plain View. Both inflate overloads
 * end in bind, which checks the ids one by one and only constructs an instance once all seven are
 * found.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_my_honor_wall_exercise_info; every field is non-null once bind returns.
 */
public final class ItemMyHonorWallExerciseInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The lookup assigns to RelativeLayout, so the element with rl_content must be that type or a
     * subclass, or bind throws ClassCastException at this assignment.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final ImageView ivHonor;

    @NonNull
    public final TextView tvAwardTime;

    @NonNull
    public final TextView tvName;

    /**
     * Plain View type, so the layout may use any element type for view_bottom.
     */
    @NonNull
    public final View viewBottom;

    @NonNull
    public final RelativeLayout rlHonor;

    @NonNull
    public final TextView tvHonorName;

    /**
     * Private; only bind calls it, after confirming every argument is non-null.
     */
    private ItemMyHonorWallExerciseInfoBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlContent, @NonNull ImageView ivHonor, @NonNull TextView tvAwardTime, @NonNull TextView tvName, @NonNull View viewBottom, @NonNull RelativeLayout rlHonor, @NonNull TextView tvHonorName) {
        this.rootView = rootView;
        this.rlContent = rlContent;
        this.ivHonor = ivHonor;
        this.tvAwardTime = tvAwardTime;
        this.tvName = tvName;
        this.viewBottom = viewBottom;
        this.rlHonor = rlHonor;
        this.tvHonorName = tvHonorName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyHonorWallExerciseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyHonorWallExerciseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned tree is always the item root; parent,
        // when given, only shapes its layout parameters.
        View root = inflater.inflate(R.layout.item_my_honor_wall_exercise_info, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent ends in NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyHonorWallExerciseInfoBinding bind(@NonNull View rootView) {
        // id tracks the latest searched id, so on a break it names the first missing child. With
        // tv_name and tv_honor_name both absent, tv_name is reported because it is searched fourth
        // and tv_honor_name seventh.
        int id;
        missingId: {
            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.iv_honor;
            ImageView ivHonor = ViewBindings.findChildViewById(rootView, id);
            if (ivHonor == null) {
                break missingId;
            }

            id = R.id.tv_award_time;
            TextView tvAwardTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAwardTime == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.rl_honor;
            RelativeLayout rlHonor = ViewBindings.findChildViewById(rootView, id);
            if (rlHonor == null) {
                break missingId;
            }

            id = R.id.tv_honor_name;
            TextView tvHonorName = ViewBindings.findChildViewById(rootView, id);
            if (tvHonorName == null) {
                break missingId;
            }

            return new ItemMyHonorWallExerciseInfoBinding((LinearLayout) rootView, rlContent, ivHonor, tvAwardTime, tvName, viewBottom, rlHonor, tvHonorName);
        }
        // Resolves the numeric id to its resource name for the exception message, so the failure
        // reads as a name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
