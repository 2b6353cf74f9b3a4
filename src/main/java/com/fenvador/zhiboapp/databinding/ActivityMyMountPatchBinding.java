/*
 * Binds the activity_my_mount_patch layout, a FrameLayout root with a single RecyclerView child
 * stored as patchList. Either inflate overload creates the layout and passes its root to bind.
 * bind finds the list under the root by id and throws a NullPointerException naming the id when it
 * is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ActivityMyMountPatchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView patchList;

    private ActivityMyMountPatchBinding(@NonNull FrameLayout rootLayout,
            @NonNull RecyclerView patchList) {
        this.rootLayout = rootLayout;
        this.patchList = patchList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMyMountPatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyMountPatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view returned here is the layout root, not the parent, because attach is false. A
        // true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_my_mount_patch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyMountPatchBinding bind(@NonNull View rootView) {
        // id keeps the looked-up view id so a missing view can be named in the exception.
        int id;
        // The labeled block ends in a return, so reaching the code after it means the lookup
        // failed and id holds the missing id.
        missingId: {
            id = R.id.rv_my_mount_patch_list;
            RecyclerView patchList = ViewBindings.findChildViewById(rootView, id);
            if (patchList == null) {
                break missingId;
            }

            return new ActivityMyMountPatchBinding((FrameLayout) rootView, patchList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
