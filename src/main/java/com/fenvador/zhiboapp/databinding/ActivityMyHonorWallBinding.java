/*
 * Binds the activity_my_honor_wall layout: a ConstraintLayout root holding a RecyclerView, a
 * TextView, a plain View and a ViewStub. The inflate overloads create the layout and pass its root
 * to bind. bind finds the four children in order and either builds the binding or throws, naming
 * the first id it could not find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * 荣耀墙
 */
public final class ActivityMyHonorWallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView honorWallList;
    @NonNull
    public final TextView honorWallNumText;
    @NonNull
    public final View actionbarTopSpace;
    /**
     * Holds the stub itself. ViewStub.inflate removes the stub from its parent and puts the
     * inflated layout in its place, so this field never points to the inflated view.
     */
    @NonNull
    public final ViewStub commonActionbarStub;

    private ActivityMyHonorWallBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView honorWallList, @NonNull TextView honorWallNumText,
            @NonNull View actionbarTopSpace, @NonNull ViewStub commonActionbarStub) {
        this.rootLayout = rootLayout;
        this.honorWallList = honorWallList;
        this.honorWallNumText = honorWallNumText;
        this.actionbarTopSpace = actionbarTopSpace;
        this.commonActionbarStub = commonActionbarStub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyHonorWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyHonorWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root rather than the parent.
        // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_my_honor_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyHonorWallBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // A break jumps past the return to the exception code, with id still holding the id that
        // failed. For example, a missing text view stops the search before the two later lookups
        // run.
        missingId: {
            id = R.id.rcv_my_honor_wall;
            RecyclerView honorWallList = ViewBindings.findChildViewById(rootView, id);
            if (honorWallList == null) {
                break missingId;
            }

            id = R.id.tv_my_honor_wall_num;
            TextView honorWallNumText = ViewBindings.findChildViewById(rootView, id);
            if (honorWallNumText == null) {
                break missingId;
            }

            id = R.id.v_my_honor_wall_common_actionbar_top_space;
            View actionbarTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (actionbarTopSpace == null) {
                break missingId;
            }

            id = R.id.vs_my_honor_wall_common_actionbar;
            // This lookup succeeds only while the stub is still in the hierarchy, so bind has to
            // run before the stub is inflated.
            ViewStub commonActionbarStub = ViewBindings.findChildViewById(rootView, id);
            if (commonActionbarStub == null) {
                break missingId;
            }

            return new ActivityMyHonorWallBinding((ConstraintLayout) rootView, honorWallList,
                    honorWallNumText, actionbarTopSpace, commonActionbarStub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
